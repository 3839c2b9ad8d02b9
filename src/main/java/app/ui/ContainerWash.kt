package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Kind 3: the draw block of AppComponents.drawContainer, a faint wash of the theme's accent colour. */
class ContainerWash(private val kind: Int, private val color: Long) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawRect(Color(color.toULong()).copy(alpha = 0.06f))
        return Unit
    }
}
