/*
 * One-argument function whose branch is chosen by mode a over captured values b, c and d. Modes 0
 * and 1 pass c and callback d to z_2.a and return an A_2 for the callback, modes 2 and 3 call
 * Z.b_2, mode 4 writes values from optional states, mode 5 picks a transform origin, modes 6 and 7
 * run drag-and-drop traversal steps, and mode 8 filters focus-search results.
 */
package d

import D.A_2
import P0.D0_2
import P0.E0_2
import Q0.v_2
import androidx.lifecycle.u_2
import b0.H_2
import c.z_2
import kotlin.jvm.internal.s_2
import kotlin.jvm.internal.w_2
import q.B_2
import q.M_2
import q.N_2
import q.r_2
import r.s0_2
import u0.y_2
import w0.J_2
import w0.P_2

class e_2 : kotlin.jvm.internal.m_2, Function1<Any?, Any?> {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(receiver: Any?, first: Any?, second: Any?, mode: Int) : super(1) {
        a = mode
        b = receiver
        c = first
        d = second
    }

    /**
     * Always mode 8, the focus-search branch handled by else.
     */
    constructor(target: y_2, owner: u0.o_2, predicate: Function1<Any?, Any?>) : super(1) {
        a = 8
        b = target
        c = owner
        d = predicate
    }

    override fun invoke(value: Any?): Any? {
        return when (a) {
            0 -> {
                val h = value as H_2
                val callback = d as g_2
                (b as z_2).a(c as u_2, callback)
                A_2(callback, 10)
            }
            1 -> {
                val h = value as H_2
                val callback = d as n_2
                (b as z_2).a(c as u_2, callback)
                A_2(callback, 11)
            }
            2 -> {
                val h = value as H_2
                val info = c as androidx.navigation.NavBackStackEntry
                val list = b as n0.p_2
                // The entry is added to the list before Z.b_2 receives both.
                list.add(info)
                Z.b_2(d as o2.p_2, info, list, 2)
            }
            3 -> {
                val h = value as H_2
                Z.b_2(b as n0.p_2, c, d as r_2, 3)
            }
            4 -> {
                val j = value as J_2
                // Missing state values default to 1.0 for each float and to P_2.b for the
                // transform origin.
                j.d((b as s0_2?)?.let { (it.value as Number).toFloat() } ?: 1.0f)
                // The same state feeds both j.h and j.k, so the two always get equal values.
                val scale = c as s0_2?
                j.h(scale?.let { (it.value as Number).toFloat() } ?: 1.0f)
                j.k(scale?.let { (it.value as Number).toFloat() } ?: 1.0f)
                val transformOrigin = (d as s0_2?)?.let { (it.value as P_2).a } ?: P_2.b
                j.t(transformOrigin)
                Unit
            }
            5 -> {
                val ordinal = (value as B_2).ordinal
                var origin: P_2? = null
                val initial = c as M_2
                val target = d as N_2
                // Ordinal 0 prefers the initial state's origin, then the target's; ordinal 2 the
                // reverse; ordinal 1 takes b as is; any other ordinal throws. E.g. ordinal 0 with
                // no initial scale but a target scale yields the target's origin.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw M4.j_2()
                        }
                        val targetScale = target.a.c
                        if (targetScale != null) {
                            origin = P_2(targetScale.b)
                        } else {
                            val initialScale = initial.a.c
                            if (initialScale != null) {
                                origin = P_2(initialScale.b)
                            }
                        }
                    } else {
                        origin = b as P_2?
                    }
                } else {
                    val initialScale = initial.a.c
                    if (initialScale != null) {
                        origin = P_2(initialScale.b)
                    } else {
                        val targetScale = target.a.c
                        if (targetScale != null) {
                            origin = P_2(targetScale.b)
                        }
                    }
                }
                // If no source supplied an origin, P_2.b is used.
                val targetState = origin?.a ?: P_2.b
                P_2(targetState)
            }
            6 -> {
                val f = value as s0.f_2
                // Nodes with r_3 false are skipped along with their subtree.
                if (!f.r_3) {
                    D0_2.SkipSubtreeAndContinueTraversal
                } else {
                    if (f.u != null) {
                        throw IllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = f.s
                    // Without a factory s the node gets no drop target and is not added to the
                    // manager.
                    val dropTarget = if (factory != null) factory.invoke(b as f0.e_2) as s0.f_2? else null
                    f.u = dropTarget

                    if (dropTarget != null) {
                        val eventManager = (P0.k_2.w(c as s0.f_2) as v_2).dragAndDropManager as s0.b_2
                        eventManager.b.add(f)
                    }

                    val anyAccepted = d as s_2
                    // Once any visited node yields a drop target the flag stays true.
                    anyAccepted.a = anyAccepted.a || dropTarget != null
                    D0_2.ContinueTraversal
                }
            }
            7 -> {
                val node = value as E0_2
                val target = node as s0.f_2
                val root = c as s0.f_2
                val eventManager = (P0.k_2.w(root) as v_2).dragAndDropManager as s0.b_2
                // Only nodes added in mode 6 qualify; the first one passing the l3.o_2.c check
                // with the event is stored in b and traversal stops.
                if (eventManager.b.contains(target) &&
                    l3.o_2.c(target, l3.p_2.t(d as f0.e_2))) {
                    (b as w_2).a = node
                    D0_2.CancelTraversal
                } else {
                    D0_2.ContinueTraversal
                }
            }
            else -> {
                val result = value as y_2
                // A result equal to the start node b is rejected, reaching root c throws, and any
                // other node is judged by predicate d.
                when {
                    result == (b as y_2) -> false
                    result == (c as u0.o_2).c -> throw IllegalStateException("Focus search landed at the root.")
                    else -> (d as Function1<Any?, Any?>).invoke(result) as Boolean
                }
            }
        }
    }
}
