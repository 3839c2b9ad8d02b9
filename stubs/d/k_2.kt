// Stand-in for the minified name of androidx.activity.compose.ManagedActivityResultLauncher: wraps a real
// launcher; X(input) = launch(input).
package d

import androidx.activity.result.ActivityResultLauncher

class k_2(@JvmField val launcher: ActivityResultLauncher<Any?>) {
    fun X(input: Any?) = launcher.launch(input)
}
