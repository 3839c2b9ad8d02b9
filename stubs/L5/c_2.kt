// Stand-in for the minified name of firebase-messaging's NotificationParams: the notification keys of a message
// bundle (read by Y4.c_2).
package L5

import android.os.Bundle

class c_2(@JvmField val bundle: Bundle)
