// Stand-in for the minified name of navigation-common's decodeArguments (used by the inlined
// toRoute<T>()): decodes a route object from a back-stack entry's arguments.
package p2;

import android.os.Bundle;
import androidx.navigation.NavType;
import androidx.navigation.serialization.RouteDeserializerKt;
import java.util.Map;
import kotlinx.serialization.KSerializer;

public final class d_2 {
    private d_2() {
    }

    public static Object b(KSerializer<?> serializer, Bundle arguments, Map<String, ? extends NavType<?>> typeMap) {
        return RouteDeserializerKt.decodeArguments(serializer, arguments, typeMap);
    }
}
