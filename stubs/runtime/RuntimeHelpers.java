// Stand-in for the Compose runtime statics under the invented names the decompiled Java uses (the same
// as the minified b0.r_2): set = Updater.set, setHash = the compositeKeyHash setter, applyInit =
// Updater.reconcile, updateChangedFlags.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        b0.r_2.B(setter, composer, value);
    }

    public static void setHash(Composer composer, int hash, Function2 setter) {
        b0.r_2.t(composer, hash, setter);
    }

    public static void applyInit(Composer composer, Function1 block) {
        b0.r_2.x(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return b0.r_2.E(flags);
    }
}
