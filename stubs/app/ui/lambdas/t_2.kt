// Holder for the minified text-toolbar menu icon facade that DispatchLambda's library kinds 1 and 2 (which
// nothing in the app constructs) call: a = an icon from a Drawable, b = one from an android Icon.
package app.ui.lambdas

import androidx.compose.runtime.Composer
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon

class t_2 {
    fun a(drawable: Drawable, composer: Composer, changed: Int) = Unit

    fun b(icon: Icon, composer: Composer, changed: Int) = Unit

    companion object {
        @JvmField val a = t_2()
    }
}
