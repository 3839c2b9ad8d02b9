package app.services

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Matches the system bars to the theme: light icons over a dark theme ([darkTheme]), dark ones otherwise. */
class PreferenceEffect(
    private val activity: ComponentActivity,
    private val darkTheme: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val style = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { darkTheme }
        activity.enableEdgeToEdge(style, style)
    }
}
