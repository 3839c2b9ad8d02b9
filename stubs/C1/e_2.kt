// Holder for the minified view helper that SwitchInvokeLambda's library case 1 (content capture, which
// nothing in the app constructs) calls: j(view) marks the view important for content capture.
package C1

import android.view.View

object e_2 {
    @JvmStatic
    fun j(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
