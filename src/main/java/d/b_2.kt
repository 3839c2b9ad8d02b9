/*
 * One-argument function whose behavior is selected by mode a, with fields b to f holding captured
 * values whose meaning depends on that mode. Mode 0 obtains a launcher from c, stores it in holder
 * b and returns an A_2 for it. Mode 1 hands a navigator a slice of back-stack entries. Mode 2 adds
 * popup b to its parent view before configuring it.
 */
package d

import D.A_2
import android.os.Bundle
import b0.H_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import p1.C_2
import p1.y_2
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.u_2
import java.io.Serializable

class b_2 : kotlin.jvm.internal.m_2, Function1<Any?, Any?> {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Serializable?
    @JvmField val e: Any?
    @JvmField val f: Any?

    constructor(
        owner: Any?,
        argument: Any?,
        tag: Serializable?,
        callbacks: Any?,
        params: Any?,
        mode: Int
    ) : super(1) {
        a = mode
        b = owner
        c = argument
        d = tag
        e = callbacks
        f = params
    }

    /**
     * Always mode 2, the popup branch.
     */
    constructor(popup: y_2, callback: Function0<Any?>, options: C_2, tag: String, extra: m1.n_2) : super(1) {
        a = 2
        b = popup
        c = callback
        e = options
        d = tag
        f = extra
    }

    override fun invoke(value: Any?): Any? {
        return when (a) {
            0 -> {
                val h = value as H_2
                val effect = A3.h_2(f as MutableState<Any?>, 14)
                val listener = e as c4.b_2
                val launcher = (c as c.i).c(
                    d as String,
                    listener,
                    effect
                )
                val holder = b as a_2
                holder.a = launcher
                A_2(holder, 9)
            }
            1 -> {
                val entry = value as androidx.navigation.NavBackStackEntry
                (b as s_2).a = true

                val entries = c as ArrayList<androidx.navigation.NavBackStackEntry>
                var savedEntries = emptyList<androidx.navigation.NavBackStackEntry>()
                // Entries from the counter up to this one are passed along and the counter moves
                // past it; e.g. counter 1 with the entry at index 3 gives indices 1 to 3 and a new
                // counter of 4. An entry not in the list gives an empty slice and leaves the
                // counter unchanged.
                val savedEntryIndex = entries.indexOf(entry)
                if (savedEntryIndex != -1) {
                    val counter = d as u_2
                    savedEntries = entries.subList(counter.a, savedEntryIndex + 1)
                    counter.a = savedEntryIndex + 1
                }

                val navigator = entry.b
                (e as NavController).a(navigator, f as Bundle?, entry, savedEntries)
                Unit
            }
            else -> {
                val h = value as H_2

                val popup = b as y_2
                popup.s.addView(popup, popup.t)

                popup.l(c as Function0<Any?>, e as C_2, d as String, f as m1.n_2)
                A_2(popup, 13)
            }
        }
    }
}
