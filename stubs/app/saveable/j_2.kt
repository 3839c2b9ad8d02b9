// Stand-in for the minified name of androidx.compose.runtime.saveable.Saver: the real Saver it is made from.
package app.saveable

import androidx.compose.runtime.saveable.Saver

class j_2(saver: Saver<Any?, Any>) : Saver<Any?, Any> by saver
