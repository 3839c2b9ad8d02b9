/*
 * Holds two composable lambdas, for the loading and onboarding content, each created once with a
 * fixed integer key and not tracked.
 */
package app.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda loading = ComposableLambdaKt.composableLambdaInstance(-699507400, false, LoadingContent.INSTANCE);
    public static final ComposableLambda onboarding = ComposableLambdaKt.composableLambdaInstance(972286409, false, OnboardingRouteContent.instance);
}
