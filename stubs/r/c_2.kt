// Stand-in for the minified name of compose-animation-core's Animatable (of a Float): d() = its current value.
package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class c_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    fun d(): Any? = animatable.value
}
