// Stand-in for the minified name of the Compose runtime's merged statics that decompiled composables
// call: B = Updater.set, t = the compositeKeyHash setter, x = Updater.reconcile, E = updateChangedFlags,
// v = mutableStateOf. Each hands on to the real runtime through the composer.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class r_2 {
    private r_2() {
    }

    static Object unwrap(Object value) {
        if (value instanceof p0.p_2) {
            return ((p0.p_2) value).modifier;
        }
        if (value instanceof N0.S_2) {
            return ((N0.S_2) value).policy;
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(Function2 setter, Composer c, Object value) {
        Object real = unwrap(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, setter);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(Composer c, int hash, Function2 setter) {
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), hash)) {
            c.updateRememberedValue(hash);
            c.apply(hash, setter);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void x(Composer c, Function1 block) {
        c.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static int E(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState v(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
