// Holder for the minified content-capture helper that SwitchInvokeLambda's library case 1 (which nothing in
// the app constructs) uses: b_2 = the view's ContentCaptureSession paired with its view.
package T0

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class b_2(@JvmField val session: ContentCaptureSession, @JvmField val view: View)
