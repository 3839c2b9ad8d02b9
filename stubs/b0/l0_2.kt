// Stand-in for the minified name of androidx.compose.runtime.CompositionLocalMap (the composer's current
// locals), wrapped so that it can go back to the real layout node setters.
package b0

import androidx.compose.runtime.CompositionLocalMap

open class l0_2(@JvmField val map: CompositionLocalMap)
