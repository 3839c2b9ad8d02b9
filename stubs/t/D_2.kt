// Stand-in for the minified name of androidx.compose.foundation.BorderStroke (only Kotlin names it).
package t

typealias D_2 = androidx.compose.foundation.BorderStroke
