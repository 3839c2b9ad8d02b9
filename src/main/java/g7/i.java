/*
 * Four shared instances, each built with 27 and handed to j_2.
 */
package g7;

public final class i extends j_2 {
    public static final i l = new i(27);
    public static final i m = new i(27);
    public static final i n = new i(27);
    public static final i o = new i(27);

    public i(int i) {
        super(i);
    }
}
