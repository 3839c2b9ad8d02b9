/*
 * Composable body that draws text in one of four ways chosen by i: 0 Caption, 1 SubtitleText, 2
 * UppercaseTitle, and anything else PollUi.SectionTitle. Each branch sets bit 0 of the saved
 * changed flags and passes the result through RuntimeHelpers.updateChangedFlags before calling.
 */
package app.list;

import runtime.RuntimeHelpers;
import app.poll.ui.PollUi;
import app.ui.AppComponents;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSlot implements Function2 {
    public final String text;
    /**
     * Flags from the original call, reused unchanged each time invoke runs.
     */
    public final int changed;
    public final int i;

    public TitleSlot(String text, int changed, int i) {
        this.i = i;
        this.text = text;
        this.changed = changed;
    }

    /**
     * The second argument is not read; only the composer is used.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.i) {
            case 0:
                Composer composer = (Composer) o;
                AppComponents.Caption(this.text, composer, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                AppComponents.SubtitleText(this.text, composer2, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o;
                AppComponents.UppercaseTitle(this.text, composer3, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) o;
                PollUi.SectionTitle(this.text, composer4, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
