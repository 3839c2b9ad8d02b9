/*
 * Puts a group's invite code on the clipboard as a plain-text clip labelled "invite", then shows a
 * snackbar, but only on Android versions below API 33.
 */
package app.account

import android.content.ClipData
import android.os.Build
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import app.poll.Group

class CopyInviteJob(
    private val clipboardService: Clipboard,
    private val group: Group,
    private val snackbarHost: SnackbarHostState,
    private val inviteCode: String,
) {
    suspend fun run() {
        // The clip holds group.inviteCode, while the snackbar shows the inviteCode parameter.
        val clip = ClipData.newPlainText("invite", group.inviteCode)
        clipboardService.setClipEntry(ClipEntry(clip))
        // showSnackbar suspends until the snackbar is dismissed, so on those versions run returns
        // only after that.
        if (Build.VERSION.SDK_INT < 33) snackbarHost.showSnackbar(inviteCode)
    }
}
