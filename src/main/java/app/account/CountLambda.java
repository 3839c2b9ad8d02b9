/*
 * Draws a counter badge whose number is the current size of a shared list, with the label taken
 * from one of two string resources picked by the variant. The size is read each time the body runs
 * instead of at construction, and an empty list shows 0.
 */
package app.account;

import androidx.compose.runtime.Composer;
import app.ui.helpers.ComposeHelpers;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountLambda implements Function2 {
    public final int variant;
    /**
     * Only size() is read here; the list is shared with whoever built the lambda, not copied.
     */
    public final ArrayList items;

    public CountLambda(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The badge is drawn unless the low two bits of changedArg equal 2 and the
                    // composer is skipping, in which case skipToGroupEnd() runs instead.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        ComposeHelpers.CounterBadge(ComposeHelpers.stringResource(2131820752, composer), this.items.size(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 uses the second resource; the rest of the call matches case
            // 0.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        ComposeHelpers.CounterBadge(ComposeHelpers.stringResource(2131820750, composer), this.items.size(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
