package app.account;

public abstract class SettingsComposables {

    /**
     * Wraps ScreenLambdas variants 5 and 6 and two ButtonComposable instances, each under its own
     * fixed int.
     */
    public static final j0.e_2 toggleLambda = new j0.e_2(-1758079024, ScreenLambdas.previewSample, false);
    public static final j0.e_2 switchLambda = new j0.e_2(-1125158983, ScreenLambdas.previewEmpty, false);
    public static final j0.e_2 rowLambda = new j0.e_2(2486007, ButtonComposable.primaryButton, false);
    public static final j0.e_2 listLambda = new j0.e_2(-203066448, ButtonComposable.textButton, false);
}
