// Stand-in for the minified name of androidx.activity.result.PickVisualMediaRequest as its builder fills it:
// a = the default tab, b = the media type; real() builds the real request.
package f

import androidx.activity.result.PickVisualMediaRequest

class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null

    fun real(): PickVisualMediaRequest = PickVisualMediaRequest.Builder()
        .setDefaultTab((a as g.b_2).tab)
        .setMediaType((b as g.a_2).type)
        .build()
}
