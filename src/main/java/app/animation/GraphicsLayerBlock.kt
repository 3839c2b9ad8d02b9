/*
 * Reads d() from five c_2 holders, casts each result to Number and writes it as a Float to a J_2
 * layer; both translations are multiplied by translationScale first.
 */
package app.animation

import r.c_2
import w0.J_2

class GraphicsLayerBlock(
    @JvmField val scaleX: c_2,
    @JvmField val scaleY: c_2,
    @JvmField val alpha: c_2,
    @JvmField val translationX: c_2,
    @JvmField val translationScale: Float,
    @JvmField val translationY: c_2
) : Function1<Any?, Any> {

    override fun invoke(graphicsLayer: Any?): Any {
        // An argument that is not a J_2 throws ClassCastException here.
        val layer = graphicsLayer as J_2
        layer.u((scaleX.d() as Number).toFloat())
        layer.w((scaleY.d() as Number).toFloat())
        layer.g((alpha.d() as Number).toFloat())
        layer.h((translationX.d() as Number).toFloat() * translationScale)
        layer.k((translationY.d() as Number).toFloat() * translationScale)
        return Unit
    }
}
