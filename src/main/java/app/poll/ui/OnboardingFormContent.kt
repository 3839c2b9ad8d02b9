/*
 * Composes the welcome screen as a vertically scrolling root column that fills its box and holds a
 * content column, centered and capped at 440 dp wide, whose minimum height comes from the box's
 * height. The content column spaces evenly an element given an 8 dp height modifier, the icon and
 * the action buttons. uiState supplies the AuthUiState for the buttons, and the guest action is a
 * remembered reference to the view model's continueAsGuest.
 */
package app.poll.ui

import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import app.auth.AuthUiState
import app.auth.AuthViewModel
import app.ui.AppComponents
import app.ui.lambdas.SwitchInvokeLambda
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import z.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Scrollable, width-limited content of the welcome screen inside a BoxWithConstraints.
 */
class OnboardingFormContent(
    @JvmField val onSignInWithGoogle: Function0<Any?>,
    @JvmField val viewModel: AuthViewModel,
    @JvmField val uiState: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Unless the skip check holds, each call emits both nested layout nodes; they are opened in
     * order root then content, and the two endNode calls at the end close them in reverse.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as z.t_2
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // When bits 1 and 2 are clear, the scope's bits are filled in here: 4 when
        // composer.changed(scope) is true, else 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The value 18 means only bits 1 and 4 are set, and
        // together with composer.skipping that skips the body.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val constraints = scope.b
            // Use the box's maximum height as the minimum content height when it is bounded.
            val maxHeight: Float = if (constraints.hasBoundedHeight) {
                scope.a.q0(constraints.maxHeight)
            } else {
                // An unbounded box yields POSITIVE_INFINITY, which then reaches heightIn(min)
                // below as an infinite minimum height.
                Float.POSITIVE_INFINITY
            }
            val modifier = Modifier
            // fillMaxSize comes before verticalScroll, so the scroll container takes the box's
            // size while its content may grow taller than it.
            val rootModifier = Modifier.fillMaxSize().verticalScroll(t.w_2.n(composer))
            val centerHorizontally = Alignment.CenterHorizontally
            val rootPolicy: MeasurePolicy = u_2.a(Arrangement.Top, centerHorizontally, composer, 48)
            val rootHash = composer.compositeKeyHashCode.hashCode()
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = p0.a_2.d(composer, rootModifier)
            val nodeConstructor = P0.f_2.b
            // Node setup keeps a fixed order: start a reusable node, create it when inserting or
            // reuse the existing one, then set measure policy, composition locals and key hash,
            // run applyInit and set the materialized modifier; the content column repeats these
            // steps.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = P0.f_2.f
            RuntimeHelpers.set(setMeasurePolicy, composer, rootPolicy)
            val setLocals = P0.f_2.e
            RuntimeHelpers.set(setLocals, composer, rootLocals)
            val setHash = P0.f_2.g
            RuntimeHelpers.setHash(composer, rootHash, setHash)
            val applyNode = P0.f_2.h
            RuntimeHelpers.applyInit(composer, applyNode)
            val setModifier = P0.f_2.d
            RuntimeHelpers.set(setModifier, composer, rootMaterialized)
            // widthIn(max = 440) before fillMaxWidth caps the fill: in a 600 dp wide box the
            // column is 440 dp wide, in a 360 dp box it is 360 dp.
            val cardModifier = modifier.widthIn(max = 440.dp).fillMaxWidth().heightIn(min = maxHeight.dp)
            val verticalPadding = 24f
            val paddedModifier = cardModifier.padding(horizontal = 28.dp, vertical = verticalPadding.dp)
            // SpaceEvenly shares any spare height left by the minimum-height constraint evenly
            // around the children.
            val contentPolicy: MeasurePolicy = u_2.a(Arrangement.SpaceEvenly, centerHorizontally, composer, 54)
            val contentHash = composer.compositeKeyHashCode.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = p0.a_2.d(composer, paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.set(setMeasurePolicy, composer, contentPolicy)
            RuntimeHelpers.set(setLocals, composer, contentLocals)
            RuntimeHelpers.setHash(composer, contentHash, setHash)
            RuntimeHelpers.applyInit(composer, applyNode)
            RuntimeHelpers.set(setModifier, composer, contentMaterialized)
            z.b_2.d(composer, modifier.height(8.dp))
            AppComponents.drawIcon(148f, 54, composer, modifier.padding(vertical = verticalPadding.dp))
            val state = uiState.value as AuthUiState
            composer.startReplaceGroup(-692361861)
            val model = viewModel
            // The guest reference is rebuilt only when the view model instance changes or the slot
            // is still empty, so recompositions hand actionButtons the same Function0.
            val modelChanged = composer.changedInstance(model)
            var continueAsGuest = composer.rememberedValue()
            if (modelChanged || continueAsGuest === Composer.Empty) {
                continueAsGuest = SwitchInvokeLambda(0, model, AuthViewModel::class.java, "continueAsGuest", "continueAsGuest()V", 0, 15)
                composer.updateRememberedValue(continueAsGuest)
            }
            composer.endReplaceGroup()
            // The state comes from reading uiState.value during composition, so a change to that
            // state recomposes this content with the new value.
            OnboardingComposables.actionButtons(state, onSignInWithGoogle, continueAsGuest as Function0<Any?>, composer, 0)
            // Closes the content column first, then the root column, the reverse of their start
            // order.
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }
}
