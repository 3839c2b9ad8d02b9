// Stand-in for the minified name of androidx.core's NotificationCompat.Builder, with the fields the app sets
// directly: s = the notification whose icon is set, o = colour, e/f = title/text, g = content intent, j = priority;
// e(style), c(autoCancel); a() builds through the real builder. b() is limitCharSequenceLength, which the real
// setters apply in a().
package s1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class l_2(private val context: Context, private val channelId: String) {
    @JvmField val s = Notification()
    @JvmField var o = 0
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: PendingIntent? = null
    @JvmField var j = 0
    private var style: NotificationCompat.Style? = null
    private var autoCancel = false

    fun e(style: j_2) {
        this.style = NotificationCompat.BigTextStyle().bigText(style.c)
    }

    fun c(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    fun a(): Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(s.icon)
        .setColor(o)
        .setContentTitle(e)
        .setContentText(f)
        .setStyle(style)
        .setAutoCancel(autoCancel)
        .setContentIntent(g)
        .setPriority(j)
        .build()

    companion object {
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = text
    }
}
