/*
 * Wraps a single onClick callback in a Compose body that takes a Composer and changed flags, and
 * draws one of four controls chosen by a fixed variant. Variant 0 draws an icon button labelled
 * from a string resource. Variant 1 passes onClick and SettingsComposables.listLambda to E1_2.j.
 * Variant 2 and the default each draw a back navigation bar, titled by HeaderLambdas.title or
 * AltHeaderLambdas.title. Every branch returns Unit.INSTANCE, and the callback is only handed on,
 * never invoked here.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import Y.E1_2;
import app.header.AltHeaderLambdas;
import app.header.HeaderLambdas;
import app.ui.NavigationIcon;
import app.ui.AppComponents;
import app.ui.helpers.ComposeHelpers;
import z.l0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    /**
     * Chooses the branch in invoke; it is set once in the constructor and never changes, so an
     * instance always draws the same control.
     */
    public final int variant;
    /**
     * Forwarded unchanged to whichever control the variant draws; this class does not call it
     * itself.
     */
    public final Function0 onClick;

    public ButtonLambda(Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg to Composer, so a caller must pass a Composer as the first
        // argument and a Number as the second.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when changedArg's low two bits equal 2 and
                    // composer.getSkipping() is true.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        String stringResource = ComposeHelpers.stringResource(2131820587, composer);
                        Modifier modifier = l0_2.l(Modifier.Companion, 280);
                        // The string resource result is the first argument and onClick the second;
                        // the trailing integers are passed as given.
                        AppComponents.iconButton(stringResource, this.onClick, modifier, false, null, null, null, composer, 384, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // Uses the same skip test as variant 0: the body runs unless the low two bits
                    // of changedArg equal 2 while the composer is skipping.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // The content is the shared ComposableLambda instance from
                        // SettingsComposables, so every variant 1 instance passes the same object.
                        ComposableLambda content = SettingsComposables.listLambda;
                        E1_2.j(this.onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        NavigationIcon direction = NavigationIcon.Back;
                        ComposableLambda lambda = HeaderLambdas.title;
                        // Variant 2 and the default branch make the same call and differ only in
                        // the title lambda.
                        AppComponents.showNavIconBar(direction, this.onClick, null, lambda, null, false, composer, 3078, 52);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Handles variant 3 and any other value outside 0 to 2, all with
            // AltHeaderLambdas.title.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        NavigationIcon direction = NavigationIcon.Back;
                        ComposableLambda lambda = AltHeaderLambdas.title;
                        AppComponents.showNavIconBar(direction, this.onClick, null, lambda, null, false, composer, 3078, 52);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
