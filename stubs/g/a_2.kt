// Stand-in for the minified name of ActivityResultContracts.PickVisualMedia.ImageOnly: a = the instance, type = the real one.
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class a_2 private constructor(@JvmField val type: PickVisualMedia.VisualMediaType) {
    companion object {
        @JvmField val a = a_2(PickVisualMedia.ImageOnly)
    }
}
