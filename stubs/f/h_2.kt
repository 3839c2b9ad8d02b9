// Stand-in for the minified name of androidx.activity.result.PickVisualMediaRequest as its builder fills it:
// a = the default tab, b = the media type; real() builds the real request.
package f

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    fun real(): PickVisualMediaRequest = PickVisualMediaRequest.Builder()
        .setDefaultTab(a as PickVisualMedia.DefaultTab)
        .setMediaType(b as PickVisualMedia.VisualMediaType)
        .build()
}
