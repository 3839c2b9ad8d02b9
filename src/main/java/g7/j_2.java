/*
 * Abstract layer that only forwards its int to B4.b_2.
 */
package g7;

public abstract class j_2 extends B4.b_2 {
    public j_2(int i) {
        super(i);
    }
}
