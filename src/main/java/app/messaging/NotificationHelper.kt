package app.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.zalbedex.app.R

/**
 * Owns the notification channel that poll notifications are posted on ("zalbedex_picks").
 */
class NotificationHelper(val context: Context) {
    /** Creating a channel that already exists only updates its name, so this is safe to call before each post. */
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            "zalbedex_picks",
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
