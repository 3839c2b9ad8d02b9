/*
 * Wraps the first five shared ScreenLambdas instances, variants 0 to 4, in ComposableLambda
 * objects with fixed integer keys and tracking turned off, so other code can use them as
 * composable content. Reading a field here first triggers ScreenLambdas' static initializer, which
 * creates those instances.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenComposables {

    /**
     * Names need not match contents: this wraps variant 0, which passes
     * ComposeHelpers.getAddIcon() and a string resource to t0_2.a.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-182415048, false, ScreenLambdas.previewBody);
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(205282067, false, ScreenLambdas.previewSettings);
    public static final ComposableLambda actionLambda = ComposableLambdaKt.composableLambdaInstance(91671572, false, ScreenLambdas.previewFooter);
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-659610605, false, ScreenLambdas.previewHeader);
    /**
     * Wraps variant 4, which draws an alert from two string resources.
     */
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(204100476, false, ScreenLambdas.previewDialog);
}
