/*
 * Completes a Play services task when a FIDO call reports back. zzb hands the status and pending
 * intent, with the captured completion source, to JsonEncoder.completeTask.
 */
package fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

import results.JsonEncoder;

public final class PendingIntentCallback extends zzq {
    public final TaskCompletionSource completionSource;

    public PendingIntentCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pi) {
        JsonEncoder.completeTask(status, pi, completionSource);
    }
}
