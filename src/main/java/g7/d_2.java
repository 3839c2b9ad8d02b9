/*
 * Nine shared instances, each built with 27 and passed up through e_2 to B4.b_2; they are distinct
 * objects with equal arguments.
 */
package g7;

public final class d_2 extends e_2 {
    public static final d_2 l = new d_2(27);
    public static final d_2 m = new d_2(27);
    public static final d_2 n = new d_2(27);
    public static final d_2 o = new d_2(27);
    public static final d_2 p = new d_2(27);
    public static final d_2 q = new d_2(27);
    public static final d_2 r = new d_2(27);
    public static final d_2 s = new d_2(27);
    public static final d_2 t = new d_2(27);

    public d_2(int i) {
        super(i);
    }
}
