package app.screen;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final j0.e_2 lambdaOne = new j0.e_2(-699507400, ScaffoldContent.INSTANCE, false);
    public static final j0.e_2 lambdaTwo = new j0.e_2(972286409, EmptyRouteContent.instance, false);
}
