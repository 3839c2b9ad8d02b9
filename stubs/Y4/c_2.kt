// Stand-in for the minified name of firebase-messaging's RemoteMessage.Notification, read by its fields: a/b/c =
// title, its string-resource key and format args; d/e/f = the same for the body; g = tag. Built by the real library
// from the message bundle.
package Y4

import com.google.firebase.messaging.RemoteMessage

class c_2(params: L5.c_2) {
    private val notification = RemoteMessage(params.bundle).notification!!

    @JvmField val a: String? = notification.title
    @JvmField val b: String? = notification.titleLocalizationKey
    @JvmField val c: Array<String>? = notification.titleLocalizationArgs
    @JvmField val d: String? = notification.body
    @JvmField val e: String? = notification.bodyLocalizationKey
    @JvmField val f: Array<String>? = notification.bodyLocalizationArgs
    @JvmField val g: String? = notification.tag
}
