// Stand-in for the minified name of material3's ButtonDefaults.buttonColors(container, content,
// disabledContainer, disabledContent) in compiled form; colours packed.
package Y

import androidx.compose.runtime.Composer
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer) = ButtonColors(
        Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
    )
}
