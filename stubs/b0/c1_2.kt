// Stand-in for the minified name of androidx.compose.runtime.State.
package b0

import androidx.compose.runtime.State

interface c1_2 : State<Any?>
