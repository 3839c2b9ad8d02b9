/*
 * Function taking a Composer that forwards captured a, b and d with the current composer to
 * u0_2.a, passing c with bit 0 set through RuntimeHelpers.updateChangedFlags.
 */
package d

import V4.u0_2
import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers

class f_2(
    @JvmField val a: Boolean,
    @JvmField val b: Function0<Any?>,
    @JvmField val c: Int,
    @JvmField val d: Int
) : kotlin.jvm.internal.m_2(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerState = composer as Composer
        (changed as Number).toInt()

        val i = RuntimeHelpers.updateChangedFlags(c or 0x1)
        u0_2.a(a, b, composerState, i, d)
        return Unit
    }
}
