/*
 * Captures every argument of one of two poll composables so the call can be replayed later as a
 * Function2 body that takes a Composer and changed flags. The constructor that is used fixes the
 * variant. Variant 0 replays PollCards.PollCard with a Modifier, and variant 1 replays
 * PollUi.PollFooter with a String label. The argument field holds whichever of the two was given,
 * and invoke casts it back according to the variant.
 */
package app.account;

import androidx.compose.ui.Modifier;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.Composer;
import app.poll.Poll;
import app.poll.ui.PollUi;
import app.pollcard.PollCards;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Poll poll;
    public final long timestamp;
    /**
     * Holds the Modifier for variant 0 or the String label for variant 1; the cast in invoke is
     * only correct because variant and argument are set together by the same constructor.
     */
    public final Object argument;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Flags captured from the original call, used in place of the changedArg that invoke receives.
     */
    public final int changed;

    /**
     * Sets variant 1 (footer); its parameters are ordered label, onClick, enabled, unlike the
     * variant 0 constructor, which takes enabled, onClick, modifier.
     */
    public ComposableWrapper(Poll poll, long timestamp, String label, Function0 onClick, boolean enabled, int changed) {
        this.variant = 1;
        this.poll = poll;
        this.timestamp = timestamp;
        this.argument = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Sets variant 0 (card); it has the same parameter count as the other constructor, and the
     * order of the boolean and the Function0 tells the two apart.
     */
    public ComposableWrapper(Poll poll, long timestamp, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.variant = 0;
        this.poll = poll;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.onClick = onClick;
        this.argument = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant value other than 0 takes the footer branch, though the constructors only
        // ever set 0 or 1.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg is ignored. The stored flags get bit 0 set before RuntimeHelpers.updateChangedFlags, so 4
                    // becomes 5.
                    int changedFlags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                    Poll poll = this.poll;
                    Function0 onClick = this.onClick;
                    Modifier modifier = (Modifier) this.argument;
                    PollCards.PollCard(poll, this.timestamp, this.enabled, onClick, modifier, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Adjusts the flags exactly as the card branch does.
                    int changedFlags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
                    // Casting the argument to String relies on the variant 1 constructor having
                    // stored the label there.
                    PollUi.PollFooter(this.poll, this.timestamp, (String) this.argument, this.onClick, this.enabled, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
