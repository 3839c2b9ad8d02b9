// Stand-in for the minified name of kotlin.coroutines.intrinsics.CoroutineSingletons: its one used
// constant is the real suspension marker.
package A6;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
