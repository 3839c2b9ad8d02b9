package app.account;

/**
 * Reading any field here first initialises ScreenLambdas, and each field wraps one of its
 * instances with a fixed int.
 */
public abstract class ScreenComposables {

    public static final j0.e_2 titleLambda = new j0.e_2(-182415048, ScreenLambdas.previewBody, false);
    public static final j0.e_2 bodyLambda = new j0.e_2(205282067, ScreenLambdas.previewSettings, false);
    public static final j0.e_2 actionLambda = new j0.e_2(91671572, ScreenLambdas.previewFooter, false);
    public static final j0.e_2 iconLambda = new j0.e_2(-659610605, ScreenLambdas.previewHeader, false);
    public static final j0.e_2 footerLambda = new j0.e_2(204100476, ScreenLambdas.previewDialog, false);
}
