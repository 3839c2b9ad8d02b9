/*
 * Text span that, on each draw, applies its alpha to the paint and then installs the shader held
 * by shaderLazy. The shader is produced by an ActionLambda that holds this span, and sizeState
 * holds the size value it starts from.
 */
package app.text;

import app.lambdas.ActionLambda;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.E_2;
import b0.g0_2;
import b0.r_2;

import app.ui.text.j_2;

import v0.e_2;

import w0.K_2;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
  public final K_2 colors;
  public final g0_2 sizeState;
  public final float alpha;
  public final E_2 shaderLazy;

  public GradientTextSpan(K_2 colors, float alpha) {
    super();
    this.colors = colors;
    this.alpha = alpha;
    // packed size value with both components NaN (size not known yet)
    this.sizeState = r_2.v(new e_2(9205357640488583168L));
    this.shaderLazy =
        r_2.o(
            new ActionLambda(this, 25));
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    j_2.c(textPaint, alpha);
    textPaint.setShader((Shader) shaderLazy.getValue());
  }
}
