// Stand-in for kotlin.Unit under the invented name the decompiled Java uses; the value is only returned
// where the result is ignored.
package v6;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
