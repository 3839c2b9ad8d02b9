// Stand-in for the minified name of animation-core's converter statics: j = Float.VectorConverter.
package r

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object d_2 {
    @JvmField val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
