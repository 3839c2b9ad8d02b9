/*
 * Three shared instances, all built with 27 and passed to B4.b_2.
 */
package g7;

public final class c_2 extends B4.b_2 {
    public static final c_2 l = new c_2(27);
    public static final c_2 m = new c_2(27);
    public static final c_2 n = new c_2(27);

    public c_2(int i) {
        super(i);
    }
}
