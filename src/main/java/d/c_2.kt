/*
 * Zero-argument function: mode 0 returns a fresh random UUID string, and any other mode returns
 * null; the companion holds one shared instance per mode.
 */
package d

import java.util.UUID

class c_2(arity: Int, @JvmField val a: Int) : kotlin.jvm.internal.m_2(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return when (a) {
            0 -> UUID.randomUUID().toString()
            1 -> null
            else -> null
        }
    }

    companion object {
        @JvmField val b = c_2(0, 0)
        @JvmField val c = c_2(0, 1)
        @JvmField val d = c_2(0, 2)
    }
}
