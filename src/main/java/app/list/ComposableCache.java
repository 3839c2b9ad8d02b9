package app.list;

/**
 * The keys are created once at class load, so every caller gets the same key objects. Each one
 * pairs a fixed int with one shared lambda.
 */
public abstract class ComposableCache {
    public static final j0.e_2 SUBMIT_ICON, QUESTION_LABEL, QUESTION_PLACEHOLDER, REMOVE_OPTION_ICON, ADD_OPTION_CONTENT;
    static {
        SUBMIT_ICON = new j0.e_2(538891892, ButtonContent.goosyCta, false);
        QUESTION_LABEL = new j0.e_2(-1691535770, EditorSlotContent.QUESTION_LABEL, false);
        QUESTION_PLACEHOLDER = new j0.e_2(-1469624089, EditorSlotContent.QUESTION_PLACEHOLDER, false);
        REMOVE_OPTION_ICON = new j0.e_2(1964287522, EditorSlotContent.REMOVE_OPTION_ICON, false);
        ADD_OPTION_CONTENT = new j0.e_2(-1466950552, ButtonContent.addOptionContent, false);
    }
}
