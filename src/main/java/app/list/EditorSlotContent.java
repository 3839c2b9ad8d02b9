/*
 * Composable slot bodies for the poll editor, with one shared instance per index made in the
 * static block for ComposableCache to key. Each branch draws only when the composer cannot skip.
 * The label and placeholder pass string resources to V2_2.b. The close icon passes the Filled
 * Close vector, with a resource string as content description, to t0_2.a, tinted with
 * PaletteColors.textColor.
 */
package app.list;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

import Y.V2_2;
import Y.t0_2;

import app.ui.theme.PaletteColors;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Three composable bodies of the poll editor selected by index: 0 the question field's label, 1 its
 * placeholder; any other index draws the remove-option icon.
 */
public final class EditorSlotContent implements Function2 {
    public final int index;
    /**
     * Created once in the static block, so every use shares these three objects.
     */
    public static final EditorSlotContent QUESTION_LABEL, QUESTION_PLACEHOLDER, REMOVE_OPTION_ICON;

    public EditorSlotContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Drawing happens unless the low two bits equal 2 and skipping is true. In that case
                // only skipToGroupEnd() runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    V2_2.b(StringResources_androidKt.stringResource(2131820654, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Unlike the label, the placeholder passes a color built by w0.r_2.b from 0.6
                    // and the palette text color.
                    V2_2.b(StringResources_androidKt.stringResource(2131820655, composer2, 0), null, w0.r_2.b(0.6F, PaletteColors.textColor(composer2)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0 and 1 lands here, not only 2.
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    t0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(2131820615, composer3, 0), null, PaletteColors.textColor(composer3), composer3, 0, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    static {
        // Index 2 has no case of its own and reaches the default branch, the close icon.
        QUESTION_LABEL = new EditorSlotContent(0);
        QUESTION_PLACEHOLDER = new EditorSlotContent(1);
        REMOVE_OPTION_ICON = new EditorSlotContent(2);
    }
}
