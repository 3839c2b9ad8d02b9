// Stand-in for the minified name of firebase-messaging's NotificationParams: the notification keys of a message
// bundle; A(bundle) tells whether the bundle carries a notification at all.
package L5

import android.os.Bundle
import com.google.firebase.messaging.NotificationParams

class c_2(@JvmField val bundle: Bundle) {
    companion object {
        @JvmStatic
        fun A(bundle: Bundle): Boolean = NotificationParams.isNotification(bundle)
    }
}
