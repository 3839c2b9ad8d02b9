/*
 * Extends TextPaint with setters that take Compose types and remember the last value applied, so a
 * call with an equal value leaves the framework paint untouched. A solid colour and a shader brush
 * exclude each other: setting a colour clears the brush and shader fields, and a ShaderBrush
 * clears the cached colour. Blend mode, shader and stroke writes go through a lazily made
 * AndroidPaint built on this paint, so they land on this object.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import app.ui.text.style.ColorUtils

class PaintDelegate(flags: Int) : TextPaint(flags) {
    private var androidPaint: AndroidPaint? = null
    /** Starts at SrcOver, the paint's own default, so a first setBlendMode(BlendMode.Clear) applies. */
    private var blendMode: BlendMode = BlendMode.SrcOver
    /**
     * The last ShaderBrush applied; together with shaderSize it decides whether a new shader must
     * be built.
     */
    private var brush: Brush? = null
    private var shaderState: State<Shader?>? = null
    private var shaderSize: Size? = null
    /**
     * Null after a ShaderBrush is applied, so a later setColor with the previous colour is not
     * skipped by the equality check.
     */
    private var color: Color? = null
    private var drawStyle: DrawStyle? = null
    private var shadow: Shadow? = null
    private var textDecoration: TextDecoration? = null

    /** The Compose Paint over this paint, made on first use. */
    fun getAndroidPaint(): AndroidPaint {
        return androidPaint ?: AndroidPaint(this).also { androidPaint = it }
    }

    /** Sets the blend mode. */
    fun setBlendMode(mode: BlendMode) {
        if (blendMode == mode) return
        getAndroidPaint().blendMode = mode
        blendMode = mode
    }

    /** Sets the brush. */
    fun setBrush(brush: Brush?, size: Size, alpha: Float) {
        // A null brush drops the brush, its size, the cached shader and the framework shader, but
        // leaves the current colour and alpha as they were.
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            shader = null
            return
        }
        if (brush is SolidColor) {
            setColor(ColorUtils.applyAlpha(alpha, brush.value))
        } else if (brush is ShaderBrush) {
            // Rebuilds only when the brush or size differs and the size is known: the same brush
            // at 100x40 twice reuses the shader, a change to 200x40 builds a new one, and
            // Size.Unspecified keeps the previous shaderState, which is null if none was built.
            if ((this.brush != brush || shaderSize != size) && size != Size.Unspecified) {
                this.brush = brush
                shaderSize = size
                shaderState = derivedStateOf { brush.createShader(size) }
            }
            // derivedStateOf keeps its last shader and reruns createShader only when snapshot
            // state read inside it changes.
            getAndroidPaint().shader = shaderState?.value
            color = null
            PaintUtils.setAlphaClamped(this, alpha)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /** Sets a solid colour. */
    fun setColor(color: Color) {
        // Color.Unspecified is ignored entirely and leaves the colour and any shader in place.
        if (this.color != color) {
            if (color != Color.Unspecified) {
                this.color = color
                // Calls the framework setColor(Int), not this overload.
                setColor(color.toArgb())
                shaderState = null
                brush = null
                shaderSize = null
                shader = null
            }
        }
    }

    /** Sets the draw style (Fill or Stroke). */
    fun setDrawStyle(style: DrawStyle?) {
        if (style == null) return
        if (this.drawStyle != style) {
            this.drawStyle = style
            when (style) {
                // Fill sets only the style; stroke width, cap, join, miter and path effect from an
                // earlier Stroke stay on the paint.
                Fill -> {
                    setStyle(Paint.Style.FILL)
                }
                is Stroke -> {
                    getAndroidPaint().style = PaintingStyle.Stroke
                    getAndroidPaint().strokeWidth = style.width
                    getAndroidPaint().asFrameworkPaint().strokeMiter = style.miter
                    getAndroidPaint().strokeJoin = style.join
                    getAndroidPaint().strokeCap = style.cap
                    getAndroidPaint().pathEffect = style.pathEffect
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /** Sets the shadow. */
    fun setShadow(shadow: Shadow?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // Shadow.None removes the layer; any other shadow passes its offset and its colour as
            // ARGB to setShadowLayer.
            if (shadow == Shadow.None) {
                clearShadowLayer()
            } else {
                val radius = shadow.blurRadius
                setShadowLayer(
                    // a radius of 0 becomes the smallest positive value
                    if (radius == 0f) Float.MIN_VALUE else radius,
                    shadow.offset.x,
                    shadow.offset.y,
                    shadow.color.toArgb()
                )
            }
        }
    }

    /** Sets the text decoration (underline, line-through). */
    fun setTextDecoration(decoration: TextDecoration?) {
        if (decoration == null) return
        if (this.textDecoration != decoration) {
            this.textDecoration = decoration
            // Both flags are recomputed on each change, so TextDecoration.None clears both and a
            // combined decoration sets both.
            isUnderlineText = decoration.contains(TextDecoration.Underline)
            isStrikeThruText = decoration.contains(TextDecoration.LineThrough)
        }
    }
}
