// Stand-in for the minified name of material3's segmented-button facade: c = SingleChoiceSegmentedButtonRow(modifier,
// space, content) in compiled form; the content runs as the real lambda's scope form.
package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Z1_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun c(modifier: Modifier?, space: Float, content: ComposableLambda, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            SingleChoiceSegmentedButtonRow(modifier ?: Modifier, space.dp) {
                content.invoke(this, currentComposer, 0)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
