package app.ui.text;

import functions.ZeroArgFunction;

import graphics.PaintBrush;
import graphics.ShaderPaintBrush;

public final class ValueInvoker implements ZeroArgFunction {
    public final PaintBrush source;
    public final long size;

    public ValueInvoker(PaintBrush source, long size) {
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // Source must be a ShaderPaintBrush; any other brush throws ClassCastException here.
        return ((ShaderPaintBrush) source).makeShader(size);
    }
}
