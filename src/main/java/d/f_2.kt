package d

import V4.u0_2
import b0.q_2
import b0.r_2
import v6.x_2

class f_2(
    @JvmField val a: Boolean,
    @JvmField val b: I6.a_2,
    @JvmField val c: Int,
    @JvmField val d: Int
) : kotlin.jvm.internal.m_2(2), I6.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerState = composer as q_2
        (changed as Number).toInt()

        // Forces the lowest bit of c on before passing it; for example, 4 becomes 5.
        val i = r_2.E(c or 0x1)
        u0_2.a(a, b, composerState, i, d)
        return x_2.a
    }
}
