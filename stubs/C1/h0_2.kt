// Stand-in for the minified SDK-extension check the photo picker makes: r() = the R extension version.
package C1

import android.os.Build
import android.os.ext.SdkExtensions

object h0_2 {
    @JvmStatic
    fun r(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
