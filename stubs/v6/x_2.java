// Stand-in for the minified name of kotlin.Unit.
package v6;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {
    }
}
