// Stand-in for the minified name of androidx.compose.ui.graphics.vector.ImageVector (only Kotlin names it).
package C0

typealias g_2 = androidx.compose.ui.graphics.vector.ImageVector
