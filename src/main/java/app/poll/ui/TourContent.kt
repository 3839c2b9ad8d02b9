/*
 * Builds a Compose body chosen by kind. Kind 0 emits a column holding a top row with the skip
 * button, a weighted pager, a row of page dots and a column with the main button. Kind 1 emits a
 * panel through Panels.panel. Both constructors pack their arguments into the same generic fields,
 * and invoke casts them back per kind, so each branch must read only the fields its constructor
 * filled. The skip and main buttons get remembered FinishAction and ContinueAction handlers.
 */
package app.poll.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import Y.E1_2
import app.common.Panels
import app.preferenceview.PreferenceViewModel
import app.screen.RouteContent
import app.ui.theme.PaletteColors
import app.ui.AppComponents
import app.vote.DidSelectOption
import app.vote.VoteUiState
import app.vote.VoteViewModel
import app.vote.panel.VotePanelContent
import androidx.compose.runtime.MutableState
import runtime.RuntimeHelpers
import r.G0_2
import z.G_2
import z.V
import z.g0_2
import z.u_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable content with two uses: [kind] 0 renders the tour (skip button, pager, page indicator and main
 * button), [kind] 1 renders the vote panel while the vote state is not set.
 */
class TourContent : Function2<Any?, Any?, Any?> {
    /**
     * What each field holds depends on kind. For 0, first is the pager state, second the
     * PreferenceViewModel, third onDone, fourth the coroutine scope and flag isLastPage. For 1, first is
     * the session, second the ui state, third the VoteViewModel and fourth the handler.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the PagerState for kind 0 or the nullable session for kind 1; under kind 1 a null here
     * makes invoke emit nothing.
     */
    @JvmField
    val first: Any?

    @JvmField
    val flag: Boolean

    /**
     * Holds the PreferenceViewModel for kind 0 or the MutableState of the vote ui state for kind
     * 1.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(pagerState: PagerState, onDone: Function0<Any?>, scope: CoroutineScope, viewModel: PreferenceViewModel, isLastPage: Boolean) {
        // flag keeps isLastPage, and that one value decides both whether the skip button is built
        // and which label the main button shows.
        kind = 0
        first = pagerState
        flag = isLastPage
        second = viewModel
        third = onDone
        fourth = scope
    }

    /**
     * flag is passed on to VotePanelContent as its embedded argument.
     */
    constructor(session: Z2.c_2?, uiState: MutableState<Any?>, embedded: Boolean, viewModel: VoteViewModel, handler: DidSelectOption) {
        // The session is read only for its null check in invoke; it is not passed on to the panel.
        kind = 1
        first = session
        second = uiState
        flag = embedded
        third = viewModel
        fourth = handler
    }

    /**
     * Both branches return Unit whether the body is skipped, emitted or left empty.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Mask 3 equal to 2, together with composer.skipping, skips the whole tour body through
                // composer.skipToGroupEnd().
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // navigationBarsPadding comes last, so the navigation bar insets are applied
                    // inside the full-size area after the z.b_2.y step.
                    val rootModifier = z.b_2.y(Modifier.fillMaxSize(), G0_2(17)).navigationBarsPadding()
                    val verticalArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // The root column stacks its children from the top, aligned to the start edge;
                    // the button column below repeats this policy.
                    val rootPolicy: MeasurePolicy = u_2.a(verticalArrangement, startAlignment, composer, 0)
                    val rootHash = composer.compositeKeyHashCode.hashCode()
                    val rootLocals = composer.currentCompositionLocalMap
                    val rootMaterialized = p0.a_2.d(composer, rootModifier)
                    val nodeConstructor = P0.f_2.b
                    // Every startReusableNode here is paired with an endNode: the top row closes
                    // at 507, the indicator row at 559, the button column at 598 and this root
                    // column at 599.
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

                    // Top row with the skip button.
                    val fullWidth = modifier.fillMaxWidth()
                    // spacing (8) and smallSpacing (4) are shared: the top row padding, the dots'
                    // size and gaps, the indicator row's bottom padding and the button column's
                    // top padding all use them.
                    val spacing = 8f
                    val smallSpacing = 4f
                    val topRowModifier = fullWidth.padding(horizontal = spacing.dp, vertical = smallSpacing.dp)
                    // Arrangement.End places the skip button at the end edge of the full-width top
                    // row.
                    val topRowPolicy = g0_2.a(Arrangement.End, Alignment.Top, composer, 6)
                    val topRowHash = composer.compositeKeyHashCode.hashCode()
                    val topRowLocals = composer.currentCompositionLocalMap
                    val topRowMaterialized = p0.a_2.d(composer, topRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(setMeasurePolicy, composer, topRowPolicy)
                    RuntimeHelpers.set(setLocals, composer, topRowLocals)
                    RuntimeHelpers.setHash(composer, topRowHash, setHash)
                    RuntimeHelpers.applyInit(composer, applyNode)
                    RuntimeHelpers.set(setModifier, composer, topRowMaterialized)
                    // The replace group wraps the conditional skip button, so the group structure
                    // stays consistent when isLastPage flips between compositions.
                    composer.startReplaceGroup(-1148580031)
                    val empty = Composer.Empty
                    val isLastPage = flag
                    val viewModel = second as PreferenceViewModel
                    val onDone = third as Function0<Any?>
                    // The last page gets no skip button, so the top row is laid out empty there.
                    if (!isLastPage) {
                        composer.startReplaceGroup(-1148578360)
                        // Non-short-circuit or lets both changed checks run every time, keeping
                        // the composer's recorded slot values for viewModel and onDone current.
                        val finishChanged = composer.changedInstance(viewModel) or composer.changed(onDone)
                        var finishAction = composer.rememberedValue()
                        // A new FinishAction is built only when viewModel or onDone changed, or on
                        // first composition when the slot holds Composer.Empty.
                        if (finishChanged || finishAction === empty) {
                            finishAction = FinishAction(viewModel, onDone)
                            composer.updateRememberedValue(finishAction)
                        }
                        composer.endReplaceGroup()
                        // The remembered FinishAction and TourScreenLambdas.skipButtonContent go
                        // to E1_2.j.
                        E1_2.j(
                            finishAction as Function0<Any?>, null, false, null, null, null, null, null, null,
                            TourScreenLambdas.skipButtonContent, composer, 805306368, 510
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()

                    // Pager taking the remaining height.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    val pagerModifier = V.create(weight, true).fillMaxWidth()
                    // The same PagerState feeds the pager content, the dot loop and
                    // ContinueAction, so all three read one currentPage.
                    val pagerState = first as PagerState
                    a.a_2.a(
                        0.0f, 0, 0, 24576, pagerState, null, null, null, composer,
                        j0.j_2.c(480871975, RouteContent(pagerState, 6), composer),
                        null, pagerModifier, null, null, null, null, false, false
                    )

                    // Page indicator row.
                    val indicatorRowModifier = modifier.fillMaxWidth().padding(bottom = spacing.dp)
                    // The dots sit centered both ways in a full-width row with spacing below it.
                    val indicatorRowPolicy = g0_2.a(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val indicatorRowHash = composer.compositeKeyHashCode.hashCode()
                    val indicatorRowLocals = composer.currentCompositionLocalMap
                    val indicatorRowMaterialized = p0.a_2.d(composer, indicatorRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(setMeasurePolicy, composer, indicatorRowPolicy)
                    RuntimeHelpers.set(setLocals, composer, indicatorRowLocals)
                    RuntimeHelpers.setHash(composer, indicatorRowHash, setHash)
                    RuntimeHelpers.applyInit(composer, applyNode)
                    RuntimeHelpers.set(setModifier, composer, indicatorRowMaterialized)
                    composer.startReplaceGroup(-1148553649)
                    // The dot count follows PagerScreen.pages. An empty list yields no dots, because
                    // 0..-1 is an empty range.
                    val pages: Collection<*> = PagerScreen.pages
                    // Worked example: with 3 pages and currentPage 1, indices 0, 1 and 2 each draw
                    // a dot; dot 1 is 10 dp with the accent color, dots 0 and 2 are 8 dp with the
                    // color from w0.r_2.b(0.35f, textColor), and each has 4 dp padding on both
                    // sides.
                    for (index in 0..pages.size - 1) {
                        val isCurrent = index == pagerState.currentPage
                        val dotModifier = modifier.padding(horizontal = smallSpacing.dp).size((if (isCurrent) 10f else spacing).dp)
                            .clip(CircleShape)
                        val dotColor: Long
                        if (isCurrent) {
                            // Each color branch has its own replace group key, so the composer can
                            // tell them apart when a dot switches between current and not current.
                            composer.startReplaceGroup(1066137000)
                            dotColor = PaletteColors.accentColor(composer)
                        } else {
                            composer.startReplaceGroup(1066137810)
                            dotColor = w0.r_2.b(0.35f, PaletteColors.textColor(composer))
                        }
                        composer.endReplaceGroup()
                        // The color and RectangleShape apply after the CircleShape clip in
                        // dotModifier, so each dot is filled within that circular clip.
                        z.p_2.a(t.w_2.f(dotModifier, dotColor, RectangleShape), composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()

                    // Main button column.
                    val buttonModifier = modifier.fillMaxWidth().padding(horizontal = 28.dp).padding(top = spacing.dp, bottom = 24.dp).widthIn(max = 440.dp)
                    // The button column's modifier is combined with the result of G_2.create for
                    // horizontal centering through then.
                    val centerHorizontally = Alignment.CenterHorizontally
                    val buttonColumnModifier = buttonModifier.then(G_2.create(centerHorizontally))
                    val buttonColumnPolicy: MeasurePolicy = u_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val buttonColumnHash = composer.compositeKeyHashCode.hashCode()
                    val buttonColumnLocals = composer.currentCompositionLocalMap
                    val buttonColumnMaterialized = p0.a_2.d(composer, buttonColumnModifier)
                    // The node constructor is read again from P0.f_2.b, the same source the other
                    // nodes use.
                    val buttonNodeConstructor = P0.f_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonNodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(P0.f_2.f, composer, buttonColumnPolicy)
                    RuntimeHelpers.set(P0.f_2.e, composer, buttonColumnLocals)
                    RuntimeHelpers.setHash(composer, buttonColumnHash, P0.f_2.g)
                    RuntimeHelpers.applyInit(composer, P0.f_2.h)
                    RuntimeHelpers.set(P0.f_2.d, composer, buttonColumnMaterialized)
                    // The label id is chosen by isLastPage alone.
                    val label = B4.b_2.J(if (isLastPage) 2131820903 else 2131820904, composer)
                    composer.startReplaceGroup(-1148523097)
                    // ContinueAction is rebuilt when isLastPage, the view model, onDone, the scope or
                    // the pager state changes, or when the slot is empty. A stale one would keep
                    // an old last-page flag or scope.
                    val partlyChanged = composer.changed(isLastPage) or composer.changedInstance(viewModel) or composer.changed(onDone)
                    val scope = fourth as CoroutineScope
                    val continueChanged = partlyChanged or composer.changedInstance(scope) or composer.changed(pagerState)
                    var continueAction = composer.rememberedValue()
                    // Reusing the remembered ContinueAction is correct only while all five inputs
                    // are unchanged; on first composition the slot holds Composer.Empty and one is
                    // built.
                    if (continueChanged || continueAction === empty) {
                        continueAction = ContinueAction(pagerState, onDone, scope, viewModel, isLastPage)
                        composer.updateRememberedValue(continueAction)
                    }
                    val onContinue = continueAction as Function0<Any?>
                    composer.endReplaceGroup()
                    // The label chosen by isLastPage and the remembered ContinueAction are passed
                    // to LabeledIconButton.
                    AppComponents.LabeledIconButton(label, onContinue, null, false, null, null, null, composer, 0, 124)
                    // Closes the button column, then the root column at the next line, ending the
                    // node nesting begun at the root.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Kind 1 uses the same mask-3 skip check as kind 0.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (first != null) {
                    val uiState = second as MutableState<Any?>
                    // Reading uiState.value here in composition means a change to isLoading
                    // recomposes this branch; while it is true no panel is emitted.
                    if (!(uiState.value as VoteUiState).isLoading) {
                        val viewModel = third as VoteViewModel
                        val embedded = flag
                        val handler = fourth as DidSelectOption
                        // The panel content is VotePanelContent built from embedded, uiState, the
                        // VoteViewModel and the handler, passed through j0.j_2.c with its own key.
                        Panels.panel(
                            null, 0.0f,
                            j0.j_2.c(844416536, VotePanelContent(embedded, uiState, viewModel, handler), composer),
                            composer, 384, 3
                        )
                    }
                }
                return Unit
            }
        }
    }
}
