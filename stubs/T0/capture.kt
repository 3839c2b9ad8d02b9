// Holders for the minified content-capture helpers that SwitchInvokeLambda's library case 1 (which
// nothing in the app constructs) uses: a_2.a(view) = the view's ContentCaptureSession, b_2 = the session
// paired with its view.
package T0

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object a_2 {
    @JvmStatic
    fun a(view: View): ContentCaptureSession? = view.contentCaptureSession
}

class b_2(@JvmField val session: ContentCaptureSession, @JvmField val view: View)
