package app.list;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The keys are created once at class load, so every caller gets the same key objects. Each one
 * pairs a fixed int with one shared lambda; ButtonContent's composable lambdas are keyed already.
 */
public abstract class ComposableCache {
    public static final ComposableLambda SUBMIT_ICON, QUESTION_LABEL, QUESTION_PLACEHOLDER, REMOVE_OPTION_ICON, ADD_OPTION_CONTENT;
    static {
        SUBMIT_ICON = (ComposableLambda) (Object) ButtonContent.goosyCta;
        QUESTION_LABEL = ComposableLambdaKt.composableLambdaInstance(-1691535770, false, EditorSlotContent.QUESTION_LABEL);
        QUESTION_PLACEHOLDER = ComposableLambdaKt.composableLambdaInstance(-1469624089, false, EditorSlotContent.QUESTION_PLACEHOLDER);
        REMOVE_OPTION_ICON = ComposableLambdaKt.composableLambdaInstance(1964287522, false, EditorSlotContent.REMOVE_OPTION_ICON);
        ADD_OPTION_CONTENT = (ComposableLambda) (Object) ButtonContent.addOptionContent;
    }
}
