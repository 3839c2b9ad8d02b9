package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icon names. */
object AppIcons {
    /** The check mark on a selected row. */
    val selectedMark: ImageVector get() = Icons.Filled.Check
}
