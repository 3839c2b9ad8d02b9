/*
 * Runs one of eight composable bodies, chosen by caseId, and casts the captured value and the
 * three invoke arguments to the types that body needs. Most bodies read changed-flags from the
 * third argument and call composer.skipToGroupEnd() instead of emitting when the flags and the
 * composer allow it. Case 3 is the only body that returns something other than Unit: it animates
 * scale and alpha from a captured transition and wraps the incoming Modifier in graphicsLayer.
 * Cases 5 and 6 emit layout nodes directly with startReusableNode, createNode or useNode, and
 * endNode. They keep the check-circle and replay ImageVectors in static fields, building each on
 * first use and reusing it while the field stays set.
 */
package app.ui.lambdas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import runtime.RuntimeHelpers
import androidx.compose.runtime.Composer
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import app.auth.AuthUiState
import app.ui.AppComponents
import app.ui.theme.PaletteColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * captured is fixed at construction and caseId selects the body. Any caseId outside 0..6 falls
 * through to the else body, which requires captured to be an AuthUiState. A captured value of the
 * wrong type fails with ClassCastException.
 */
class DispatchLambda(val captured: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * first is read only by cases 0 and 3. Every case casts composerArg to Composer. changedArg is
     * read as an Int flag set by every case except 3 and 5.
     */
    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Evaluated before the when for every caseId, but only cases 1 and 2 call it.
        val menuIcons = t_2.a
        // Used as the starting Modifier chain by case 6 and by the else body.
        val modifier = Modifier
        return when (caseId) {
            0 -> {
                // first must be a w0.r_2, and its field a is the value that the changed-check and
                // o_2.b receive.
                val color = (first as w0.r_2).a
                val composer = composerArg as Composer
                var flags = (changedArg as Number).toInt()
                // When the bits under mask 6 are clear, nothing was supplied for color, so 4 or 2
                // is filled in from composer.changed(color).
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(color)) 4 else 2
                }
                // The first argument is false only when the masked bits are exactly 18. For
                // example, flags 18 gives 18 and allows skipping, while flags 20 gives 16 and
                // forces execution. The second argument is the lowest bit of flags.
                if (composer.shouldExecute((flags and 0x13) != 18, 1 and flags)) {
                    // Shifting left by three and masking with 0x70 moves the color's flag bits up
                    // one slot. Flags 4 becomes 32, and flags 2 becomes 16.
                    o_2.b((captured as L.d_2).c, color, composer, (flags shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The body may be skipped only when the masked bits equal 16. Flags 16 can skip,
                // while flags 17 or 0 always run.
                if (composer.shouldExecute((flags and 0x11) != 16, 1 and flags)) {
                    menuIcons.a(captured as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if (composer.shouldExecute((flags and 0x11) != 16, 1 and flags)) {
                    // captured must be a RemoteAction, and only its icon is passed on.
                    menuIcons.b((captured as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val modifierIn = first as Modifier
                val composer = composerArg as Composer
                // Each startReplaceGroup(key) in this case is closed by an endReplaceGroup() before returning, and the last
                // endReplaceGroup() above result closes this one. Keep them paired when editing.
                composer.startReplaceGroup(-1498516085)
                // scaleSpec drives the scale animation and alphaSpec drives the alpha animation
                // below. Both are read through composer inside the outer replace group.
                val scaleSpec = Y.E1_2.m(a0.v_2.FastSpatial, composer)
                val alphaSpec = Y.E1_2.m(a0.v_2.FastEffects, composer)
                val floatConverter = r.d_2.j
                val transition = captured as r.z0_2
                // The current state of the transition is read as a Boolean. The target is read
                // separately from transition.d.
                val currentVisible = transition.a.k() as Boolean
                composer.startReplaceGroup(-1553362193)
                // A visible state maps to full size and a hidden state maps to 0.8. Going from
                // hidden to visible therefore animates scale from 0.8 to 1.0.
                val initialScale = if (currentVisible) 1.0F else 0.8F
                composer.endReplaceGroup()
                val targetState = transition.d
                val targetVisible = targetState.getValue() as Boolean
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0F else 0.8F
                composer.endReplaceGroup()
                transition.f()
                composer.startReplaceGroup(386845748)
                composer.endReplaceGroup()
                // scale is built from the initial and target values using scaleSpec and
                // floatConverter. When both ends are 1.0, the value stays at 1.0.
                val scale = r.D0_2.c(
                    transition,
                    initialScale,
                    targetScale,
                    scaleSpec,
                    floatConverter,
                    composer,
                    196608
                )
                // The current state is read again rather than reusing currentVisible, so the alpha
                // animation gets its own read inside its own groups.
                val currentVisibleForAlpha = transition.a.k() as Boolean
                composer.startReplaceGroup(2073045083)
                // Hidden maps to 0.0, so the element is fully transparent while hidden and fades
                // to 1.0 when it becomes visible.
                val initialAlpha = if (currentVisibleForAlpha) 1.0F else 0.0F
                composer.endReplaceGroup()
                val targetVisibleForAlpha = targetState.getValue() as Boolean
                composer.startReplaceGroup(2073045083)
                val targetAlpha = if (targetVisibleForAlpha) 1.0F else 0.0F
                composer.endReplaceGroup()
                transition.f()
                composer.startReplaceGroup(-281714272)
                composer.endReplaceGroup()
                val alpha = r.D0_2.c(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 196608)
                // The same scale value feeds both scaleX and scaleY, so the scaling is always
                // uniform.
                val result =
                    modifierIn.graphicsLayer(
                        scaleX = (scale.n.getValue() as Number).toFloat(),
                        scaleY = (scale.n.getValue() as Number).toFloat(),
                        alpha = (alpha.n.getValue() as Number).toFloat(),
                    )
                composer.endReplaceGroup()
                // The animated Modifier is the value of this case and is returned from invoke.
                result
            }

            4 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and composer.skipping is
                // true. Any other combination re-emits the caption.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = B4.b_2.J(2131820595, composer)
                    // captured must be a Context. Its package name is shown next to the string
                    // resource loaded just above.
                    val packageName = (captured as Context).packageName
                    AppComponents.Caption(label, packageName, composer, 0)
                }
                Unit
            }

            5 -> {
                val composer = composerArg as Composer
                val base = Modifier
                // The 14dp top padding applies to the column node that wraps every feature row.
                val columnModifier = base.padding(top = 14.dp)
                // The same 10 is used twice: as the vertical gap between rows and as the
                // horizontal gap between each icon and its text.
                val spacing = 10.0F
                val columnPolicy = z.u_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 6)
                // The key and the local map are read before startReusableNode, so they describe
                // the position where the column node is emitted.
                val compositeKey = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = p0.a_2.d(composer, columnModifier)
                val factory = P0.f_2.b
                // startReusableNode opens a node that the final endNode() closes. The if/else picks createNode(factory) or
                // useNode() based on composer.inserting, and the five setters must follow in this order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(P0.f_2.f, composer, columnPolicy)
                RuntimeHelpers.set(P0.f_2.e, composer, localMap)
                RuntimeHelpers.setHash(composer, compositeKey, P0.f_2.g)
                RuntimeHelpers.applyInit(composer, P0.f_2.h)
                RuntimeHelpers.set(P0.f_2.d, composer, materialized)
                // Rows are emitted inside this startReplaceGroup group. An empty feature array leaves the column
                // with no rows.
                composer.startReplaceGroup(1853806961)
                // One row with a check icon per feature line.
                for (feature in captured as Array<String>) {
                    // Each row lays out its children from the start and aligns them to the top. It
                    // uses the unpadded base Modifier.
                    val rowPolicy = z.g0_2.a(Arrangement.Start, Alignment.Top, composer, 48)
                    val rowKey = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = p0.a_2.d(composer, base)
                    val rowFactory = P0.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(P0.f_2.f, composer, rowPolicy)
                    RuntimeHelpers.set(P0.f_2.e, composer, rowLocalMap)
                    RuntimeHelpers.setHash(composer, rowKey, P0.f_2.g)
                    RuntimeHelpers.applyInit(composer, P0.f_2.h)
                    RuntimeHelpers.set(P0.f_2.d, composer, rowMaterialized)
                    // The cached vector is checked on every row. Only a null field triggers the
                    // build below, and later rows and later compositions reuse the stored vector.
                    var imageVector = AppComponents.checkCircleIcon
                    if (imageVector == null) {
                        // The path coordinates below are in a 24 by 24 viewport that is drawn at
                        // 24dp by 24dp.
                        val builder = ImageVector.Builder("Filled.CheckCircle", 24.dp, 24.dp, 24.0F, 24.0F)
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(12.0F, 2.0F)
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F)
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F)
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F)
                        path.close()
                        path.moveTo(10.0F, 17.0F)
                        path.lineToRelative(-5.0F, -5.0F)
                        path.lineToRelative(1.41F, -1.41F)
                        path.lineTo(10.0F, 14.17F)
                        path.lineToRelative(7.59F, -7.59F)
                        path.lineTo(19.0F, 8.0F)
                        path.lineToRelative(-9.0F, 9.0F)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        val built = builder.build()
                        AppComponents.checkCircleIcon = built
                        imageVector = built
                    }
                    val tint = PaletteColors.accentColor(composer)
                    val iconModifier = base.size(16.dp)
                    // The icon is drawn at 16dp with a 2dp top inset, tinted with the accent
                    // color, and has a null content description.
                    Y.t0_2.a(imageVector, null, iconModifier.padding(top = 2.dp), tint, composer, 432, 0)
                    // The width comes from spacing, so the icon-to-text gap always matches the
                    // column's row gap.
                    z.b_2.d(composer, Modifier.width(spacing.dp))
                    val textColor = PaletteColors.textColor(composer)
                    val style = composer.consume(Y.t3_2.a).titleMedium
                    // Each feature string is drawn in the titleMedium style from the consumed
                    // theme value, using the palette text color.
                    Y.V2_2.b(feature, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                    // Closes the row node opened by startReusableNode at the top of this iteration, once per
                    // feature.
                    composer.endNode()
                }
                // endReplaceGroup() ends the startReplaceGroup(1853806961) group, then endNode() closes the column node
                // opened by startReusableNode.
                composer.endReplaceGroup()
                composer.endNode()
                Unit
            }

            6 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // Skipped only when (flags and 0x11) is exactly 16 and composer.skipping is true. For
                // example, flags 17 always draws.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The innermost call is applied to modifier first, and padding(16.dp) is
                    // applied last. Reordering the chain changes the result.
                    val cardModifier = t.w_2.f(
                        modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)), PaletteColors.surfaceColor(composer), RectangleShape
                    ).padding(16.dp)
                    // The card's children are separated by 12dp.
                    val columnPolicy = z.u_2.a(Arrangement.spacedBy(12.0F.dp), Alignment.Start, composer, 6)
                    val compositeKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, cardModifier)
                    val factory = P0.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(P0.f_2.f, composer, columnPolicy)
                    RuntimeHelpers.set(P0.f_2.e, composer, localMap)
                    RuntimeHelpers.setHash(composer, compositeKey, P0.f_2.g)
                    RuntimeHelpers.applyInit(composer, P0.f_2.h)
                    RuntimeHelpers.set(P0.f_2.d, composer, materialized)
                    // The card title and the button label are both string resources, resolved
                    // through composer on every run of this body.
                    val title = B4.b_2.J(
                        2131820756,
                        composer
                    )
                    val style = composer.consume(Y.t3_2.a).titleMedium
                    Y.V2_2.b(title, null, PaletteColors.textColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                    val buttonLabel = B4.b_2.J(
                        2131820757,
                        composer
                    )
                    // The replay vector is cached in a.a_2.b and built the same way as the
                    // check-circle icon: only when the field is null.
                    var replayIcon = a.a_2.b
                    if (replayIcon == null) {
                        val builder = ImageVector.Builder("Filled.Replay", 24.dp, 24.dp, 24.0F, 24.0F)
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(12.0F, 5.0F)
                        path.verticalLineTo(1.0F)
                        path.lineTo(7.0F, 6.0F)
                        path.lineToRelative(5.0F, 5.0F)
                        path.verticalLineTo(7.0F)
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F)
                        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F)
                        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F)
                        path.horizontalLineTo(4.0F)
                        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F)
                        path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F)
                        path.reflectiveCurveToRelative(-3.58F, -8.0F, -8.0F, -8.0F)
                        path.close()
                        builder.addPath(path.nodes, fill = fill)
                        val built = builder.build()
                        a.a_2.b = built
                        replayIcon = built
                    }
                    AppComponents.LabeledIconButton(
                        buttonLabel,
                        captured as Function0<Any?>,
                        null,
                        false,
                        replayIcon,
                        null,
                        null,
                        composer,
                        0,
                        108
                    )
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode()
                }
                Unit
            }

            else -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // This uses the same skip rule as cases 4 and 6: masked bits of 16 with
                // composer.skipping true.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each branch opens and closes its own startReplaceGroup group with a distinct key, so the
                    // loading and idle content are kept apart.
                    if ((captured as AuthUiState).isLoading) {
                        composer.startReplaceGroup(1504752253)
                        val indicatorColor = PaletteColors.accentColor(composer)
                        // In the loading branch, the accent color, a 20dp size and a stroke value
                        // of 2.0F are passed to Y.C1_2.a.
                        val indicatorModifier = modifier.size(20.dp)
                        Y.C1_2.a(
                            indicatorModifier,
                            indicatorColor,
                            2.0F,
                            0L,
                            0,
                            0.0F,
                            composer,
                            390,
                            56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1504897643)
                        // In the idle branch, a drawable resource is loaded through composer and
                        // drawn at the same 20dp size as the loading content.
                        val painter = e4.h_2.y(2131230841, composer)
                        val iconModifier = modifier.size(20.dp)
                        t.w_2.c(
                            painter,
                            iconModifier,
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            440,
                            120
                        )
                        composer.endReplaceGroup()
                    }
                    // This runs after either branch, so both states are followed by the same
                    // 10dp-wide call.
                    z.b_2.d(composer, Modifier.width(10.dp))
                }
                Unit
            }
        }
    }
}
