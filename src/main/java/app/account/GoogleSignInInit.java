package app.account;

import android.app.Activity;
import android.content.Context;
import app.auth.AuthViewModel;
import app.signin.GoogleSignInAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Both variants do the same thing: they start the "google" sign-in through options.
 */
public final class GoogleSignInInit implements Function0 {
    public final int variant;
    public final Context context;
    public final AuthViewModel options;

    public GoogleSignInInit(Context context, AuthViewModel options, int variant) {
        this.variant = variant;
        this.context = context;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Context current = this.context;
                    // Only an Activity context starts the flow. Any other context, such as an
                    // application context, makes this a silent no-op.
                    Activity activity = current instanceof Activity ? (Activity) current : null;
                    if (activity != null) {
                        AuthViewModel optionsState = this.options;
                        optionsState.signIn("google", new GoogleSignInAction(optionsState, activity, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context current = this.context;
                    Activity activity = current instanceof Activity ? (Activity) current : null;
                    if (activity != null) {
                        AuthViewModel optionsState = this.options;
                        optionsState.signIn("google", new GoogleSignInAction(optionsState, activity, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
