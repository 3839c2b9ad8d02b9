/*
 * Interface with six abstract methods; f and isInline default to false.
 */
package g7;

public interface f_2 {
    String a();

    B4.b_2 b();

    int c();

    String d(int index);

    default boolean f() {
        return false;
    }

    f_2 g(int index);

    boolean h(int index);

    default boolean isInline() {
        return false;
    }
}
