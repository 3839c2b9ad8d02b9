/*
 * Decides once, inside a coroutine, whether to ask for the notification permission. It acts only
 * when the current HomeUiState asks for notifications and is not loading. If the permission is
 * needed and not yet granted, it launches the permission request. Otherwise it records through the
 * view model that notifications were asked. The lambda has no suspension point, so a single call
 * to invokeSuspend completes it.
 */
package app.account;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.MutableState;
import androidx.activity.result.ActivityResultLauncher;

public final class NotificationPermissionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ActivityResultLauncher permissionLauncher;
    public final PollViewModel viewModel;
    /**
     * Read twice in invokeSuspend; the value must be a HomeUiState, or the cast fails.
     */
    public final MutableState uiState;

    public NotificationPermissionEffect(Context context, ActivityResultLauncher permissionLauncher, PollViewModel viewModel, MutableState uiState, Continuation completion) {
        // Arity 2 matches Function2: a CoroutineScope and a Continuation.
        super(2, completion);
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is not used; a fresh copy is made with the same captured values and
        // the new completion, so each run starts from a clean state.
        return new NotificationPermissionEffect(this.context, this.permissionLauncher, this.viewModel, this.uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts its arguments to CoroutineScope and Continuation, then starts the new copy with
        // Unit as its result.
        return ((NotificationPermissionEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the stored exception if the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(result);
        if (((HomeUiState) this.uiState.getValue()).askNotifications && !((HomeUiState) this.uiState.getValue()).isLoading) {
            // The runtime permission only exists from API 33 on; older versions go straight on.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                // Only the request is launched here; markNotificationsAsked is not called on this
                // path.
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                // Reached both on API levels below 33 and when checkSelfPermission already returns
                // 0, which is PackageManager.PERMISSION_GRANTED.
                this.viewModel.markNotificationsAsked();
            }
        }
        return Unit.INSTANCE;
    }
}
