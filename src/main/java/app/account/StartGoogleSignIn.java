/*
 * Starts the Google sign-in through the auth view model when invoked, but only when the held
 * context is an Activity.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import app.auth.AuthViewModel;
import app.signin.GoogleSignInAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Both variants do the same thing: they start the "google" sign-in through the view model.
 */
public final class StartGoogleSignIn implements Function0 {
    public final int variant;
    public final Context context;
    public final AuthViewModel viewModel;

    public StartGoogleSignIn(Context context, AuthViewModel viewModel, int variant) {
        this.variant = variant;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The Google action needs an Activity, so any other context makes the call do
                    // nothing, and no loading state or error is shown.
                    Activity activity = this.context instanceof Activity ? (Activity) this.context : null;
                    if (activity != null) {
                        // signIn first sets the loading state, then runs the action and logs a
                        // "login" event with method "google" only on success.
                        this.viewModel.signIn("google", new GoogleSignInAction(this.viewModel, activity, null));
                    }
                    // Function0 must return an Object, so Unit stands for no result.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = this.context instanceof Activity ? (Activity) this.context : null;
                    if (activity != null) {
                        this.viewModel.signIn("google", new GoogleSignInAction(this.viewModel, activity, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
