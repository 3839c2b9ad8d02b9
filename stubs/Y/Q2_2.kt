// Stand-in for the minified name of material3's Switch facade: a = Switch(checked, onCheckedChange, modifier,
// enabled, colors, interactionSource) in compiled form.
package Y

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Q2_2 {
    /**
     * No thumbContent is passed, so the Switch always draws its plain thumb, though material3's
     * Switch accepts one.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean, colors: N2_2,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { f -> { f.invoke(it) } },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = colors.colors,
                interactionSource = interactionSource,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
