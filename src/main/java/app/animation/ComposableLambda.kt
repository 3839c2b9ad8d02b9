/*
 * Holds three composable bodies in one Function3, where kind picks the body and contentSlot and
 * payload are cast to whatever that body needs. Kind 0 emits one layout node whose measure policy
 * comes from g0_2.a. Inside that node it can place an inner content lambda followed by a 10.dp
 * spacer, and then it draws payload as centered text in the titleLarge style. Kind 1 and every
 * other kind build a full-size modifier from the a0_2 scope and pass a remembered list-content
 * lambda to u0_2.e. Each body reads p3 as a flag word and can skip its whole group when the
 * composer allows it.
 */
package app.animation


import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import runtime.RuntimeHelpers
import androidx.compose.runtime.CompositionLocalMap
import V4.u0_2

import Y.V2_2
import Y.t3_2

import a1.N_2

import android.content.Context

import androidx.compose.runtime.MutableState

import app.lambdas.LambdaDispatch

import screen.ListContent

import z.a0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import z.g0_2
import z.h0_2
import z.i0_2
import z.j0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign

/**
 * kind is read on each invoke. A kind paired with contentSlot or payload values of the wrong type
 * fails at the cast in its branch.
 */
class ComposableLambda(
    val kind: Int,
    val contentSlot: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 or 1 takes the else body.
        when (kind) {
            0 -> {
                val scope = p1 as i0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer is skipping.
                // So flags 0x10 can skip, while 0x11 or 0 always composes.
                if ((flags and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment: p0.g_2 = Alignment.CenterVertically
                    val horizontalArrangement: z.g_2 = Arrangement.Center
                    val modifier: Modifier = Modifier
                    val fillModifier: Modifier = modifier.fillMaxWidth()
                    val measurePolicy: h0_2 = g0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    // Long.hashCode folds the high half into the low one, e.g. 0x1_0000_0002 gives
                    // 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = p0.a_2.d(composer, fillModifier)
                    val constructor = P0.f_2.b
                    // The node opened here is closed by composer.endNode at the end of this
                    // branch. Every property set and child emitted in between belongs to it.
                    composer.startReusableNode()
                    // On first composition a fresh node is built from constructor; on
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Properties go to the node in this order: measure policy, composition locals,
                    // key hash, init step, then the modifier.
                    RuntimeHelpers.set(P0.f_2.f, composer, measurePolicy)
                    RuntimeHelpers.set(P0.f_2.e, composer, localMap)
                    RuntimeHelpers.setHash(composer, keyHash, P0.f_2.g)
                    RuntimeHelpers.applyInit(composer, P0.f_2.h)
                    RuntimeHelpers.set(P0.f_2.d, composer, materialized)
                    val rowScope: j0_2 = j0_2.a
                    composer.startReplaceGroup(-497662884)
                    // With a null contentSlot, neither the content nor the 10f spacer from z.b_2.d
                    // is emitted.
                    val content = contentSlot as Function3<Any?, Any?, Any?, Any?>?
                    if (content != null) {
                        // The inner content gets rowScope and a fixed flag word of 6, not this
                        // call's flags.
                        content.invoke(rowScope, composer, 6)
                        z.b_2.d(composer, Modifier.width(10.dp))
                    }
                    // Runs on both paths after composer.startReplaceGroup(-497662884), so it must stay outside the
                    // null check.
                    composer.endReplaceGroup()
                    val style: N_2 = composer.consume(t3_2.a).titleLarge
                    val textModifier: Modifier = rowScope.a(modifier, false)
                    val textAlign = TextAlign.Center
                    // payload must be a String here. Most other arguments are zero, null or false,
                    // apart from the modifier, the alignment and the style.
                    V2_2.b(
                        payload as String, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 130044
                    )
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as a0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // When bits 0x6 of flags are clear, 4 or 2 is added from composer.changed(scope); e.g.
                // flags 0 with f true gives 4.
                val changed = if ((flags and 0x6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // Trace with flags 0x10: an unchanged scope merges to 0x12, which can skip. A
                // changed scope gives 0x14, which masks to 0x10 and composes.
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = z.b_2.o(Modifier.fillMaxSize(), scope)
                    val contentPadding: PaddingValues = z.b_2.c(40f)
                    composer.startReplaceGroup(853909641)
                    // contentSlot must be a Context and payload a String in this body.
                    val context = contentSlot as Context
                    val contextChanged = composer.changedInstance(context)
                    // This is Composer.Empty the first time the slot is read, which forces a
                    // LambdaDispatch to be built and stored.
                    var listContent = composer.rememberedValue()
                    // Only a changed context or an empty slot rebuilds this; a new payload alone
                    // keeps the stored LambdaDispatch.
                    if (contextChanged || listContent == Composer.Empty) {
                        listContent = LambdaDispatch(29, payload as String, context)
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // The remembered lambda is the tenth argument, and contentPadding comes from
                    // z.b_2.c(40f).
                    u0_2.e(modifier, null, contentPadding, false, null, null, null, false, null, content, composer, 0x180, 0x1FA)
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here. It uses the same scope cast, flag
                // merge and skip test as kind 1.
                val scope = p1 as a0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val changed = if ((flags and 0x6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same base modifier as kind 1, with navigation bar insets added as padding.
                    val modifier: Modifier = z.b_2.o(Modifier.fillMaxSize(), scope).navigationBarsPadding()
                    val sidePadding = 16f
                    // Start and end share 16.dp, the top is 8.dp and the bottom 32.dp.
                    val contentPadding = PaddingValues(sidePadding.dp, 8.dp, sidePadding.dp, 32.dp)
                    val spacedBy: z.j_2 = z.l_2.g(12f)
                    composer.startReplaceGroup(-579054938)
                    val state = contentSlot as MutableState<Any?>
                    val stateChanged = composer.changed(state)
                    val action = payload as Function0<Any?>
                    // The non-short-circuit or always calls composer.changed(action), even when state
                    // already changed; swapping in || would skip it.
                    val inputsChanged = stateChanged or composer.changed(action)
                    var listContent = composer.rememberedValue()
                    // A new ListContent is built when state or action differ from the previous
                    // composition, or on first use.
                    if (inputsChanged || listContent == Composer.Empty) {
                        listContent = ListContent(0, state, action)
                        composer.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // Unlike kind 1, spacedBy is passed as the fifth argument, and the two
                    // trailing flag words differ.
                    u0_2.e(modifier, null, contentPadding, false, spacedBy, null, null, false, null, content, composer, 0x6000, 0x1EA)
                }
                return Unit
            }
        }
    }
}
