/*
 * Defers shader creation. Each invoke casts the source to ShaderPaintBrush and makes a new shader
 * at the captured size, so a source of any other type throws ClassCastException.
 */
package app.ui.text;

import kotlin.jvm.functions.Function0;

import graphics.PaintBrush;
import graphics.ShaderPaintBrush;

public final class ValueInvoker implements Function0 {
    public final PaintBrush source;
    public final long size;

    public ValueInvoker(PaintBrush source, long size) {
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        return ((ShaderPaintBrush) source).makeShader(size);
    }
}
