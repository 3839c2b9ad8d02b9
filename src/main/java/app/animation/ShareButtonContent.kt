/*
 * Provides two composable content lambdas, chosen by kind and exposed as companion instances. Kind
 * 0 emits nothing; any other kind passes an outlined share ImageVector to t0_2.a, an 8 dp width
 * modifier to z.b_2.d and the share_bottom_sheet_title string to V2_2.b, in that order. Both
 * branches first test changed and composer.skipping, and they may call skipToGroupEnd instead. The
 * vector is built on the first call that is not skipped and kept in c4.b_2.k for later calls.
 */
package app.animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import Y.V2_2
import Y.t0_2
import Y.t3_2
import androidx.compose.runtime.Composer
import z.i0_2

/**
 * kind is fixed for each instance; 0 selects the empty branch and every other value selects the
 * share branch.
 */
class ShareButtonContent(private val kind: Int) : Function3<i0_2, Composer, Int, Unit> {
    companion object {
        /**
         * kind 0: only the skip check runs.
         */
        @JvmField
        val noOpContent = ShareButtonContent(0)
        /**
         * kind 1: takes the else branch.
         */
        @JvmField
        val shareButtonContent = ShareButtonContent(1)
    }

    override fun invoke(scope: i0_2, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // Nothing to draw; only skips when the composer allows it
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Example: changed 0x10 masks to 16, so a skipping composer jumps to the group
                // end; changed 0x11 masks to 17, so the content is emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outlined share icon is built once and then cached
                    var icon = c4.b_2.k
                    if (icon == null) {
                        // The default size is 24 by 24 dp over a 24 by 24 viewport, so the path
                        // coordinates are viewport units from 0 to 24.
                        val builder = ImageVector.Builder("Outlined.Share", 24.dp, 24.dp, 24.0F, 24.0F)
                        // One solid black fill is used for the whole path.
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // Outer contour, traced from (18, 16.08) and closed back to that point.
                        path.moveTo(18.0f, 16.08f)
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.lineTo(8.91f, 12.7f)
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.lineToRelative(7.05f, -4.11f)
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.lineTo(8.04f, 9.81f)
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.lineToRelative(7.12f, 4.16f)
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f)
                        path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                        path.close()
                        // Closed loop of radius 1 around (18, 5).
                        path.moveTo(18.0f, 4.0f)
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                        path.close()
                        // Closed loop of radius 1 around (6, 12).
                        path.moveTo(6.0f, 13.0f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.close()
                        // Closed loop of radius 1 around (18, 19.02).
                        path.moveTo(18.0f, 20.02f)
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.close()
                        // All four contours go into a single path entry that shares this fill.
                        builder.addPath(path.nodes, fill = fill)
                        icon = builder.b()
                        // Stored so that the next invoke skips all of the path building above.
                        c4.b_2.k = icon
                    }
                    // The cached or newly built vector goes to t0_2.a along with an 18 dp size
                    // modifier.
                    t0_2.a(icon, null, Modifier.size(18.dp), 0L, composer, 432, 8)
                    z.b_2.d(composer, Modifier.width(8.dp))
                    // The text comes from B4.b_2.J with the share_bottom_sheet_title resource, and
                    // the style argument is labelMedium from composer.consume(t3_2.a).
                    V2_2.b(B4.b_2.J(R.string.share_bottom_sheet_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(t3_2.a).labelMedium, composer, 0, 0, 131070)
                }
            }
        }
    }
}
