// Stand-in for the minified name of the picker builder's default tab (the same PhotosTab as b_2): a = the instance.
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class c_2 private constructor() : b_2(PickVisualMedia.DefaultTab.PhotosTab) {
    companion object {
        @JvmField val a = c_2()
    }
}
