// Stand-in for the minified name of kotlin.ResultKt.throwOnFailure.
package m;

public final class c_2 {
    private c_2() {
    }

    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
