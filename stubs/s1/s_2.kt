// Stand-in for the minified name of androidx.core's NotificationManagerCompat: b = the real manager, a(tag, n) =
// notify(tag, 0, n) (one notification per tag).
package s1

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class s_2(context: Context) {
    @JvmField val b: NotificationManagerCompat = NotificationManagerCompat.from(context)

    @Suppress("MissingPermission")
    fun a(tag: String, notification: Notification) {
        b.notify(tag, 0, notification)
    }
}
