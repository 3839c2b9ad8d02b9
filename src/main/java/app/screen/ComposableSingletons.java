package app.screen;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final j0.e_2 loading = new j0.e_2(-699507400, LoadingContent.INSTANCE, false);
    public static final j0.e_2 onboarding = new j0.e_2(972286409, OnboardingRouteContent.instance, false);
}
