/*
 * Runs one callback per kind, casting the single argument to whatever that kind expects, so an
 * argument of the wrong type throws ClassCastException. Kinds 0 to 6 configure NavOptionsBuilder
 * or PopUpToBuilder pop-ups and return Unit. Kinds 7 to 15 pass values through, read fields or run
 * callbacks. Kinds 16 upward convert Compose geometry values to and from AnimationVector1D or
 * AnimationVector2D in matched pairs.
 */
package app.screen

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

import app.poll.PollOption

import com.zalbedex.app.ui.navigation.HomeRoute
import com.zalbedex.app.ui.navigation.ResultsRoute
import com.zalbedex.app.ui.navigation.TourRoute
import com.zalbedex.app.ui.navigation.VoteRoute

import kotlin.math.roundToLong

import n0.m_2
import n0.s_2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import r.D0_2
import r.h0_2
import com.google.firebase.auth.FirebaseUser

/**
 * Single-argument callbacks selected by [kind]: navigation option builders, snapshot observers
 * and conversions between values and animation vectors.
 */
class NavActions(val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      // Kinds 0, 3 and 5 all pop up to HomeRoute, but only kind 0 also sets launchSingleTop, so a
      // second copy of the destination is not stacked on top of one already there.
      0 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(HomeRoute)
        builder.launchSingleTop = true
        return Unit
      }
      1 -> {
        val builder = arg as NavOptionsBuilder
        // The pop-up to TourRoute uses the options of kind 2, which set inclusive to true.
        builder.popUpTo(TourRoute, NavActions(2) as PopUpToBuilder.() -> Unit)
        return Unit
      }
      2 -> {
        val popUpTo = arg as PopUpToBuilder
        popUpTo.inclusive = true
        return Unit
      }
      3 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(HomeRoute)
        return Unit
      }
      4 -> {
        val builder = arg as NavOptionsBuilder
        // Popping up to VoteRoute inclusively also removes the vote destination itself from the
        // back stack; kind 6 does the same for ResultsRoute.
        builder.popUpTo(VoteRoute::class) { inclusive = true }
        return Unit
      }
      5 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(HomeRoute)
        return Unit
      }
      6 -> {
        val builder = arg as NavOptionsBuilder
        builder.popUpTo(ResultsRoute::class) { inclusive = true }
        return Unit
      }
      7 -> {
        val map = arg as Map<Any?, Any?>
        return m0.d_2(map)
      }
      8 -> {
        return arg
      }
      9 -> {
        val option = arg as PollOption
        return option.text
      }
      10 -> {
        // Each entry of m_2.i is called in list order with arg while the lock on m_2.c is held, so
        // other code synchronized on that lock cannot run between the calls.
        synchronized(m_2.c) {
          val observers = m_2.i
          val size = (observers as Collection<*>).size
          var i = 0
          while (i < size) {
            ((observers as List<*>)[i] as (Any?) -> Any?).invoke(arg)
            i++
          }
        }
        return Unit
      }
      11 -> {
        return Unit
      }
      12 -> {
        // A null user maps to null instead of throwing; otherwise the user's uid is returned.
        val user = arg as FirebaseUser?
        return if (user != null) user.uid else null
      }
      13 -> {
        return Unit
      }
      14 -> {
        val state = arg as h0_2
        // Records k, lets the lazily created s_2 update the state, and acts only if k changed:
        // with s set, a larger s.a calls A(); otherwise g takes the new k and, when b is null, h
        // becomes round((1 - e.a(0)) * k), so e.a(0) = 0.25 and k = 1000 give 750. Without s, a
        // nonzero k calls D().
        val before = state.k
        ((D0_2.b as Lazy<*>).value as s_2).c(state, D0_2.a, state.l)
        val after = state.k
        if (before != after) {
          val seeking = state.s
          if (seeking != null) {
            if (seeking.a > after) {
              state.A()
            } else {
              seeking.g = after
              if (seeking.b == null) {
                seeking.h = ((1.0 - seeking.e.a(0)) * state.k).roundToLong()
              }
            }
          } else if (after != 0L) {
            state.D()
          }
        }
        return Unit
      }
      15 -> {
        val action = arg as () -> Any?
        action.invoke()
        return Unit
      }
      16 -> {
        val value = arg as Float
        return AnimationVector1D(value)
      }
      17 -> {
        val value = arg as Int
        return AnimationVector1D(value.toFloat())
      }
      18 -> {
        val vector = arg as AnimationVector1D
        // toInt truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2, unlike the rounding
        // in kind 28.
        return vector.value.toInt()
      }
      19 -> {
        val dp = arg as Dp
        return AnimationVector1D(dp.value)
      }
      20 -> {
        val vector = arg as AnimationVector1D
        return Dp(vector.value)
      }
      21 -> {
        val offset = arg as DpOffset
        return AnimationVector2D(offset.x.value, offset.y.value)
      }
      22 -> {
        val vector = arg as AnimationVector2D
        return DpOffset(Dp(vector.v1), Dp(vector.v2))
      }
      23 -> {
        val size = arg as Size
        return AnimationVector2D(size.width, size.height)
      }
      24 -> {
        val vector = arg as AnimationVector2D
        return Size(vector.v1, vector.v2)
      }
      25 -> {
        val offset = arg as Offset
        return AnimationVector2D(offset.x, offset.y)
      }
      26 -> {
        val vector = arg as AnimationVector2D
        return Offset(vector.v1, vector.v2)
      }
      27 -> {
        val offset = arg as IntOffset
        return AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
      }
      28 -> {
        val vector = arg as AnimationVector2D
        // Math.round rounds halves up, so 2.5f becomes 3 and -2.5f becomes -2.
        return IntOffset(Math.round(vector.v1), Math.round(vector.v2))
      }
      else -> {
        // Every kind not matched above, including values past 28 or below 0, treats the argument
        // as an IntSize.
        val size = arg as IntSize
        return AnimationVector2D(size.width.toFloat(), size.height.toFloat())
      }
    }
  }
}
