/*
 * Text drawing helpers. They decide visibility from a paragraph's emoji match setting, paint
 * stacked paragraphs onto a canvas, and set a paint's alpha from a 0 to 1 fraction. falseState is
 * the single false state instance that other code shares.
 */
package app.ui.text;

import android.text.TextPaint;

import decoration.TextDecorationSpec;

import drawing.DrawStyleSpec;

import graphics.DrawCanvas;
import graphics.PaintBrush;
import graphics.ShadowSpec;

import java.util.ArrayList;

import textlayout.EmojiMatchMode;
import textlayout.ParagraphEntry;
import textlayout.ParagraphList;
import textlayout.ParagraphOptions;
import textlayout.PlatformStyle;
import textlayout.TextStyleSpec;

public abstract class PaintUtils {

	public static final ConstantState falseState = new ConstantState(false);

    /**
     * A missing platform style or missing paragraph options gives a match value of 0, which counts
     * as visible. Only a value of 1 returns false.
     */
    public static final boolean isVisible(TextStyleSpec paragraph) {
        PlatformStyle style = paragraph.platformStyle;
		ParagraphOptions options = null;
		EmojiMatchMode emojiMatch = null;

        if (style != null && (options = style.paragraphOptions) != null) {
			emojiMatch = new EmojiMatchMode(options.emojiMatch);
        }

		int matchValue = 0;
		if (emojiMatch != null) {
			matchValue = emojiMatch.value;
		}

		if (matchValue == 1) {
			return false;
		}
		return true;
    }

	 public static final void drawRuns(ParagraphList textLayout, DrawCanvas canvas,
                              PaintBrush brush,
                              float alpha,
                              ShadowSpec shadow,
                              TextDecorationSpec decoration,
                              DrawStyleSpec drawStyle,
                              int blendMode) {
		ArrayList runs = textLayout.entries;
		 int runCount = runs.size();
		 // The save is paired with the restore after the loop, so the translations made per run do
		 // not leak to later drawing.
		 canvas.save();

		 int index = 0;
		// With three runs of heights 10, 20 and 30, they start at y offsets 0, 10 and 30 from the
		// original origin.
		while (index < runCount) {
			ParagraphEntry run = (ParagraphEntry) runs.get(index);
			var paragraph = run.paragraph;
			paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
			float height = paragraph.height();
			// Each run paints at the current origin, then the canvas moves down by its height. The
			// translation is undone afterwards.
			canvas.translate(0.0f, height);
			index = index + 1;
        }
		canvas.restore();
     }

     public static final void setAlphaClamped(TextPaint paint, float value) {
         // A NaN value returns early and leaves the paint's alpha unchanged.
         if (Float.isNaN(value)) {
             return;
         }

         float clamped = value;

         if (clamped < 0.0f) {
             clamped = 0.0f;
         }

         if (clamped > 1.0f) {
             clamped = 1.0f;
         }

         // Values are clamped to 0..1 and then scaled: 0.5 gives 127.5, which rounds to 128, and
         // 1.5 is clamped to 1 and gives 255.
         int alpha = Math.round(clamped * 255);
         paint.setAlpha(alpha);
     }

}
