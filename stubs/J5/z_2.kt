// Stand-in for the minified name of firebase-messaging's RemoteMessage, wrapping the real message the service is
// handed: a = its raw bundle, c = its notification part once built from that bundle (null until then), e() = its data.
package J5

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

class z_2(private val message: RemoteMessage) {
    @JvmField val a: Bundle = message.toIntent().extras ?: Bundle()
    @JvmField var c: Y4.c_2? = null

    fun e(): Map<String, String> = message.data
}
