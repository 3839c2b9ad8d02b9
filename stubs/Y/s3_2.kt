// Stand-in for the minified name of material3's Typography, as the decompiled code reads its styles:
// g = titleLarge, h = titleSmall, k = titleMedium, l = bodyMedium, m = labelMedium, n = labelLarge.
package Y

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

class s3_2(typography: Typography) {
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleSmall
    @JvmField val k: TextStyle = typography.titleMedium
    @JvmField val l: TextStyle = typography.bodyMedium
    @JvmField val m: TextStyle = typography.labelMedium
    @JvmField val n: TextStyle = typography.labelLarge
}
