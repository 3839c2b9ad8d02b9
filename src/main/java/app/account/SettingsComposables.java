/*
 * Wraps four more composable bodies in ComposableLambda objects with fixed keys and tracking off:
 * variants 5 and 6 of ScreenLambdas, plus two ButtonComposable bodies. Reading any field triggers
 * static initialization of ScreenLambdas and ButtonComposable first.
 */
package app.account;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SettingsComposables {

    /**
     * Wraps variant 5, which draws the literal "ABC123".
     */
    public static final ComposableLambda toggleLambda = ComposableLambdaKt.composableLambdaInstance(-1758079024, false, ScreenLambdas.previewSample);
    public static final ComposableLambda switchLambda = ComposableLambdaKt.composableLambdaInstance(-1125158983, false, ScreenLambdas.previewEmpty);
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(2486007, false, ButtonComposable.primaryButton);
    /**
     * ButtonLambda variant 1 passes this instance as content, so every such button shares this
     * single wrapper.
     */
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-203066448, false, ButtonComposable.textButton);
}
