/*
 * Provides composable list-item bodies, each picked by the kind of the ScreenItems instance that
 * runs it. Ten shared instances cover kinds 0 to 9. Each call casts the composer and the changed
 * flags, then either skips the group or emits its content. Kind 1 builds a row holding a text
 * column and an icon by hand. The others delegate to spacer, divider, section-title,
 * title-subtitle or tour-screen helpers.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import Y.V2_2
import Y.t3_2
import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers
import com.zalbedex.app.R
import components.Icon
import components.TitleSubtitleRow
import components.dividerRowItem
import components.sectionTitleItem
import theme.bodyTextColor
import theme.headerColor
import z.V
import z.g0_2
import z.u_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * kind is fixed at construction. Kind 9 and any value outside 0 to 8 both reach the else branch.
 */
class ScreenItems(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * These shared instances let callers reuse one object per kind instead of allocating a new
     * one.
     */
    companion object {
        @JvmField val spacerItem = ScreenItems(0)
        @JvmField val headerItem = ScreenItems(1)
        @JvmField val dividerItem = ScreenItems(2)
        @JvmField val titleItem = ScreenItems(3)
        @JvmField val emptyItem = ScreenItems(4)
        @JvmField val subtitleItem = ScreenItems(5)
        @JvmField val footerItem = ScreenItems(6)
        @JvmField val hintItem = ScreenItems(7)
        @JvmField val labelsItem = ScreenItems(8)
        @JvmField val defaultItem = ScreenItems(9)
    }

    /**
     * scope is never read. composerArg must be a Composer and changedArg a Number, or the casts
     * throw. The result is always Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        // Each branch repeats the flag check: when the 0x11 bits equal 16 and skipping is true, only
        // skipToGroupEnd() runs.
        when (kind) {
            0 -> if ((flags and 0x11) != 16 || !composer.skipping)
                // Emits a fixed 8 dp vertical gap.
                z.b_2.d(composer, Modifier.height(8.dp))
            else composer.skipToGroupEnd()
            1 -> if ((flags and 0x11) != 16 || !composer.skipping) {
                val modifier = Modifier
                // The row fills the width with 20 dp horizontal and 12 dp vertical padding. Its
                // children sit 16 dp apart and are centred vertically.
                val rowModifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)
                val rowPolicy = g0_2.a(Arrangement.spacedBy(16.dp), Alignment.CenterVertically, composer, 54)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = p0.a_2.d(composer, rowModifier)
                val factory = P0.f_2.b
                // On first composition inserting is true and a new node is created. Later passes
                // reuse the existing node, and the set calls below then write the policy, locals,
                // hash and modifier onto it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = P0.f_2.f
                RuntimeHelpers.set(setPolicy, composer, rowPolicy)
                val setLocals = P0.f_2.e
                RuntimeHelpers.set(setLocals, composer, rowLocals)
                val setHash = P0.f_2.g
                RuntimeHelpers.setHash(composer, rowHash, setHash)
                val applyHash = P0.f_2.h
                RuntimeHelpers.applyInit(composer, applyHash)
                val setModifier = P0.f_2.d
                RuntimeHelpers.set(setModifier, composer, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The column's modifier comes from weight 1.0f alone, not from the row's padded
                // Modifier chain.
                val weight = V.create(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                // The column stacks its children from the top and aligns them to the start.
                val columnPolicy = u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = p0.a_2.d(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(setPolicy, composer, columnPolicy)
                RuntimeHelpers.set(setLocals, composer, columnLocals)
                RuntimeHelpers.setHash(composer, columnHash, setHash)
                RuntimeHelpers.applyInit(composer, applyHash)
                RuntimeHelpers.set(setModifier, composer, columnMaterialized)
                // The resolved string is uppercased, so a value such as "Log" shows as "LOG".
                val title = B4.b_2.J(R.string.log_title, composer).uppercase()
                val typography = t3_2.a
                // Both texts take their styles from the same typography local. Only the title gets
                // the bold weight.
                val titleStyle = composer.consume(typography).o
                val bold = e1.z_2.l
                V2_2.b(
                    title, null, headerColor(composer), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 1572864, 0, 131002
                )
                // A 6 dp gap separates the title from the body text.
                z.b_2.d(composer, modifier.height(6.dp))
                val text = B4.b_2.J(R.string.full_text, composer)
                val textStyle = composer.consume(typography).titleMedium
                V2_2.b(
                    text, null, bodyTextColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 131066
                )
                // Each startReusableNode() above is matched by one endNode(): the first ends the column, and the
                // icon then sits in the row before the second ends it.
                composer.endNode()
                // The icon is emitted after the column node closes, so it becomes the row's second
                // child.
                Icon(88, 48, composer, null)
                composer.endNode()
            } else composer.skipToGroupEnd()
            2 -> if ((flags and 0x11) != 16 || !composer.skipping)
                // Kinds 2, 4 and 6 emit identical dividers. Kinds 3, 5 and 7 each emit a section
                // title from their own string resource.
                dividerRowItem(0, composer)
            else composer.skipToGroupEnd()
            3 -> if ((flags and 0x11) != 16 || !composer.skipping)
                sectionTitleItem(
                    B4.b_2.J(R.string.startup_details_title, composer),
                    composer, 0)
            else composer.skipToGroupEnd()
            4 -> if ((flags and 0x11) != 16 || !composer.skipping)
                dividerRowItem(0, composer)
            else composer.skipToGroupEnd()
            5 -> if ((flags and 0x11) != 16 || !composer.skipping)
                sectionTitleItem(
                    B4.b_2.J(R.string.startup_options_title, composer),
                    composer, 0)
            else composer.skipToGroupEnd()
            6 -> if ((flags and 0x11) != 16 || !composer.skipping)
                dividerRowItem(0, composer)
            else composer.skipToGroupEnd()
            7 -> if ((flags and 0x11) != 16 || !composer.skipping)
                sectionTitleItem(
                    B4.b_2.J(R.string.startup_instructions_title, composer),
                    composer, 0)
            else composer.skipToGroupEnd()
            8 -> if ((flags and 0x11) != 16 || !composer.skipping)
                // Both strings are resolved from resources in the current composition before the
                // row is built.
                TitleSubtitleRow(B4.b_2.J(R.string.log_subtitle1, composer),
                    B4.b_2.J(R.string.log_subtitle2, composer), composer, 0)
            else composer.skipToGroupEnd()
            else -> if ((flags and 0x11) != 16 || !composer.skipping)
                // Reached by kind 9 and by any kind outside 0 to 8.
                TourScreens(0, composer)
            else composer.skipToGroupEnd()
        }
        // Every branch, including the skip path, falls through to this single return.
        return Unit
    }
}
