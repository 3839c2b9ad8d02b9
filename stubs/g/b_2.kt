// Stand-in for the minified name of the picker request's default tab (PickVisualMedia.DefaultTab.PhotosTab):
// a = the instance, tab = the real one.
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

open class b_2(@JvmField val tab: PickVisualMedia.DefaultTab) {
    companion object {
        @JvmField val a = b_2(PickVisualMedia.DefaultTab.PhotosTab)
    }
}
