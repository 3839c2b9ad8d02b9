package app.list;


import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.NavigationIcon;
import app.poll.Poll;
import app.poll.reveal.ResultsUiState;
import app.poll.ui.PollUi;
import app.text.ErrorText;
import app.ui.AppComponents;
import app.vote.VoteContentKt;
import app.vote.VoteUiState;
import app.vote.VoteViewModel;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Three composable bodies selected by kind. first and second hold different types per branch, so
 * their casts hold only for the constructor that matches.
 */
public final class ActionRow implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean embedded;
    public final State state;
    public final int kind;

    public ActionRow(Object first, Function0 second, boolean embedded, State state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.embedded = embedded;
        this.state = state;
    }

    /**
     * This constructor always sets kind to 2, pairing first with a VoteViewModel and second with a
     * DidSelectOption.
     */
    public ActionRow(boolean embedded, State state, VoteViewModel voteViewModel, app.vote.DidSelectOption stateDispatcher) {
        this.kind = 2;
        this.embedded = embedded;
        this.state = state;
        this.first = voteViewModel;
        this.second = stateDispatcher;
    }

    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) composerArg;
                // Drawing happens unless the low two bits equal 2 and skipping is true. In that case
                // only skipToGroupEnd() runs.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppComponents.showNavIconBar((NavigationIcon) this.first, (Function0) this.second, null, ComposableLambdaKt.rememberComposableLambda(-658585204, true, new PollEditorTexts(this.state, 1), composer, 54), null, this.embedded, composer, 3072, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    long remainingMs = ((ResultsUiState) this.state.getValue()).getRemainingMs();
                    ErrorText error = ((ResultsUiState) this.state.getValue()).getError();
                    // The startReplaceGroup call is matched by the endReplaceGroup() below. Keep both around the lookup,
                    // even when error is null.
                    composer2.startReplaceGroup(-1120799140);
                    // A null error passes a null message to PollFooter.
                    String errorMessage = error == null ? null : error.resolve(composer2);
                    composer2.endReplaceGroup();
                    PollUi.PollFooter((Poll) this.first, remainingMs, errorMessage, (Function0) this.second, this.embedded, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    // Full-width modifier. When embedded is false, navigationBarsPadding is chained on before the
                    // 24 and 16 arguments are applied.
                    Modifier modifier = z.b_2.q(SizeKt.fillMaxWidth(companion, 1.0f).then(this.embedded ? companion : WindowInsetsPadding_androidKt.navigationBarsPadding(companion)), 24, 16);
                    androidx.compose.ui.Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer3, 48);
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emit the column node, then set its measure policy, locals, key hash and modifier.
                    composer3.startReusableNode();
                    // The node constructor is passed only when inserting is true; otherwise useNode() is
                    // called.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, policy);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, parentContext);
                    RuntimeHelpers.setHash(composer3, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    RuntimeHelpers.applyInit(composer3, P0.f_2.h);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized);
                    // The first argument is true once myVote is set or the user is an observer.
                    q.i.a(((VoteUiState) this.state.getValue()).getMyVote() != null || ((VoteUiState) this.state.getValue()).isObserver(), null, null, null, "voteAction", null, VoteContentKt.VoteContent((VoteViewModel) this.first, (app.vote.DidSelectOption) this.second, this.state), composer3, 1597440);
                    // Pairs with startReusableNode() above and must come after all child content.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
