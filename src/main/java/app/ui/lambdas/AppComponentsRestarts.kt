/*
 * Each restart class stores the arguments of one AppComponents call. When invoked with a composer,
 * it calls the same function again with bit 1 set in the stored changed flags, which
 * updateChangedFlags then adjusts. ButtonLabel draws the button's icon, an 8dp gap and the text.
 */
package app.ui.lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.AppComponents
import runtime.RuntimeHelpers

// Restart lambdas of AppComponents' compiled composables: a recomposition calls the composable again
// with the same arguments and the changed flags marked forced.

class IconRestart(private val modifier: Modifier, private val size: Float, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * drawIcon takes its arguments in a different order from the others: size and flags before the
     * composer, and the modifier last.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawIcon(size, RuntimeHelpers.updateChangedFlags(changed or 1), composer as Composer, modifier)
}

class StatusTextRestart(
    private val text: String, private val modifier: Modifier, private val color: Long, private val showIcon: Boolean,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored defaults mask is passed through unchanged, so parameters left at their defaults
     * stay defaulted on the redraw.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawStatusText(text, modifier, color, showIcon, composer, RuntimeHelpers.updateChangedFlags(changed or 1), defaults)
}

class ButtonRestart(
    private val text: String, private val onClick: Function0<Any?>, private val modifier: Modifier?, private val enabled: Boolean,
    private val icon: Function3<*, *, *, *>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * modifier may be null here, and it reaches drawButton exactly as stored.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawButton(text, onClick, modifier, enabled, icon, composer, RuntimeHelpers.updateChangedFlags(changed or 1))
}

class AlertRestart(
    private val title: String, private val body: String, private val modifier: Modifier, private val actions: Function2<Any?, Any?, Any?>?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppComponents.drawAlert(title, body, modifier, actions, composer, RuntimeHelpers.updateChangedFlags(changed or 1), defaults)
}

/** The label of AppComponents.drawButton: its icon content, then its text. */
class ButtonLabel(private val kind: Int, private val icon: Any?, private val text: Any?) : (Any?, Any?, Any?) -> Any? {
    /**
     * icon may be a ComposableLambda or any three-argument function. text must be a String and
     * changed an Int, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            // ComposableLambda is also a Function2, so a cast to a three-argument function type would refuse it.
            if (icon is ComposableLambda) icon.invoke(scope, currentComposer, 0) else (icon as (Any?, Any?, Any?) -> Any?).invoke(scope, currentComposer, 0)
            Spacer(Modifier.width(8.dp))
            Text(text as String)
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        // The return value is Unit because this class implements a function type that returns
        // Any?.
        return Unit
    }
}
