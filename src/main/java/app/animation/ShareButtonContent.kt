package app.animation

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import Y.V2_2
import Y.t0_2
import Y.t3_2
import androidx.compose.runtime.Composer
import w0.O_2
import z.i0_2

/**
 * kind 0 yields the empty content and any other value draws the icon, spacer and title row; both
 * shared instances exist in the companion.
 */
class ShareButtonContent(private val kind: Int) : Function3<i0_2, Composer, Int, Unit> {
    companion object {
        @JvmField
        val noOpContent = ShareButtonContent(0)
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
                // Same mask test as the empty branch, so a skip here leaves icon, spacer and title
                // all undrawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The outlined share icon is built once and then cached
                    var icon = c4.b_2.k
                    // Only the first call with a null cache builds the path; every later call from
                    // either instance reuses the stored icon.
                    if (icon == null) {
                        val builder = C0.f_2("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = O_2(w0.r_2.b)
                        val path = C0.h_2(0)
                        path.j(18.0f, 16.08f)
                        path.e(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.h(8.91f, 12.7f)
                        path.e(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.l(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.i(7.05f, -4.11f)
                        path.e(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.l(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.l(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.e(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.h(8.04f, 9.81f)
                        path.d(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.l(1.34f, 3.0f, 3.0f, 3.0f)
                        path.e(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.i(7.12f, 4.16f)
                        path.e(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.e(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.l(2.92f, -1.31f, 2.92f, -2.92f)
                        path.e(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
                        // Each c() closes one of the four subpaths; the next j() starts the
                        // following one.
                        path.c()
                        path.j(18.0f, 4.0f)
                        path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        path.l(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.l(-1.0f, -0.45f, -1.0f, -1.0f)
                        path.l(0.45f, -1.0f, 1.0f, -1.0f)
                        path.c()
                        path.j(6.0f, 13.0f)
                        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.l(0.45f, -1.0f, 1.0f, -1.0f)
                        path.l(1.0f, 0.45f, 1.0f, 1.0f)
                        path.l(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.c()
                        path.j(18.0f, 20.02f)
                        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.l(0.45f, -1.0f, 1.0f, -1.0f)
                        path.l(1.0f, 0.45f, 1.0f, 1.0f)
                        path.l(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.c()
                        C0.f_2.a(builder, path.a, fill)
                        icon = builder.b()
                        // The cache is a static field, so the built icon outlives this instance.
                        c4.b_2.k = icon
                    }
                    t0_2.a(icon, null, Modifier.size(18.dp), 0L, composer, 432, 8)
                    z.b_2.d(composer, Modifier.width(8.dp))
                    V2_2.b(B4.b_2.J(R.string.share_bottom_sheet_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(t3_2.a).labelMedium, composer, 0, 0, 131070)
                }
            }
        }
    }
}
