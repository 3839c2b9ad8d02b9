// Stand-in for kotlin.Unit under the invented name the decompiled Java uses (the same as v6.Unit, which it
// extends); the value is only returned where the result is ignored.
package base;

public final class Unit extends v6.Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
