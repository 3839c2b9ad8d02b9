// Stand-in for the minified name of material3's OutlinedTextField facade: a = OutlinedTextField(value: String, …)
// in compiled form, the default mask (last int) choosing the defaults of the parameters the call leaves out.
package Y

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.TextFieldColors

object w1 {
    private fun slot(content: ComposableLambda?): (@Composable () -> Unit)? =
        content?.let { c -> { c.invoke(currentComposer, 0) } }

    /**
     * Only default bits 3, 4, 5, 13, 17, 18 and 19 are read, for enabled, readOnly, textStyle,
     * isError, singleLine, maxLines and minLines; every other left-out parameter takes its default
     * only when passed as null, whereas the compiled OutlinedTextField reads a bit for each. The
     * three changed masks are ignored.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?, trailingIcon: ComposableLambda?,
        prefix: ComposableLambda?, suffix: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: I.Z_2?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val oneLine = default and (1 shl 17) == 0 && singleLine
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier ?: Modifier,
                enabled = if (default and (1 shl 3) != 0) true else enabled,
                readOnly = default and (1 shl 4) == 0 && readOnly,
                textStyle = if (default and (1 shl 5) != 0 || textStyle == null) LocalTextStyle.current else textStyle,
                label = slot(label),
                placeholder = slot(placeholder),
                leadingIcon = slot(leadingIcon),
                trailingIcon = slot(trailingIcon),
                prefix = slot(prefix),
                suffix = slot(suffix),
                supportingText = slot(supportingText),
                isError = default and (1 shl 13) == 0 && isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = oneLine,
                maxLines = if (default and (1 shl 18) != 0) (if (oneLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (default and (1 shl 19) != 0) 1 else minLines,
                interactionSource = interactionSource,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
