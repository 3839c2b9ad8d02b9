/*
 * Zero-argument function that writes flag b into holder a's field a, then calls the holder's
 * callback c when one is set.
 */
package d

import c.s_2

class d_2(@JvmField val a: g_2, @JvmField val b: Boolean) : kotlin.jvm.internal.m_2(0), Function0<Any?> {
    override fun invoke(): Any {
        val holder: s_2 = a
        holder.a = b
        val callback = holder.c
        if (callback != null) {
            (callback as Function0<Any?>).invoke()
        }
        return Unit
    }
}
