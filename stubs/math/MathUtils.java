// Stand-in for kotlin.ranges.RangesKt.coerceAtMost under the invented name the decompiled Java uses.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceAtMost(float value, float max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }
}
