/*
 * Sets fill or stroke on the TextPaint each time the span's draw state is updated, copying stroke
 * width, miter, join and cap from an i value and throwing j_2 for any style other than h_2.a or an
 * i.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import M4.j_2

import w0.x_2

import y0.f_2
import y0.h_2
import y0.i

class PaintStyleSpan(val drawStyle: f_2) : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(paint: TextPaint?) {
    if (paint != null) {
      when (drawStyle) {
        h_2.a -> paint.style = Paint.Style.FILL
        is i -> {
          paint.style = Paint.Style.STROKE
          paint.strokeWidth = drawStyle.a
          paint.strokeMiter = drawStyle.b
          val join = drawStyle.d
          paint.strokeJoin = when {
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER, just as cap codes fall back to BUTT.
            x_2.s(join, 0) -> Paint.Join.MITER
            x_2.s(join, 1) -> Paint.Join.ROUND
            x_2.s(join, 2) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
          }
          val cap = drawStyle.c
          paint.strokeCap = when {
            x_2.r(cap, 0) -> Paint.Cap.BUTT
            x_2.r(cap, 1) -> Paint.Cap.ROUND
            x_2.r(cap, 2) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
          }
          paint.pathEffect = null
        }
        else -> throw j_2()
      }
    }
  }
}
