/*
 * Composable content for the poll-creation footer. It reads CreatePollUiState from the shared
 * MutableState on each pass, so the error, label and button state follow the latest question,
 * options and isSubmitting. The outer kind hands Panels.panel a remembered lambda built from an
 * inner kind-0 instance with the same fields. The inner kind emits a column node, fills it with
 * the optional error text and the button, and closes it. The submit action is a remembered
 * callable bound to the view model and is rebuilt only when the view model instance changes.
 */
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
import Y.V2_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import Y.y_2;
import Y.z_2;

import app.common.Panels;
import app.text.ErrorText;
import app.ui.AppComponents;
import app.ui.lambdas.SwitchInvokeLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r.G0_2;

import kotlin.text.StringsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Index 0 draws the form footer with the error and the submit button. Any other index wraps an
 * index-0 panel in Panels.panel.
 */
public final class ContentPanel implements Function2 {
    /**
     * When true, navigationBarsPadding is left out of the footer's modifier.
     */
    public final boolean embedded;
    public final CreatePollViewModel viewModel;
    public final MutableState state;
    /**
     * 0 draws the footer column; any other value draws the panel wrapper.
     */
    public final int kind;

    public ContentPanel(boolean embedded, CreatePollViewModel viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.embedded = embedded;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(final Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Runs the body unless the low two bits of changed are 2 and the composer may
                // skip; in that case skipToGroupEnd keeps the earlier output.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    // Order of the chain: full width, then navigation-bar padding only when not
                    // embedded, then z.b_2.y with G0_2(15), then z.b_2.q with 24 and 12.
                    Modifier modifier = z.b_2.q(z.b_2.y(SizeKt.fillMaxWidth(companion, 1.0f).then(this.embedded ? companion : WindowInsetsPadding_androidKt.navigationBarsPadding(companion)), new G0_2(15)), 24, 12);
                    // Children stack from the top, aligned to the start edge.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Emit the column node, then set its measure policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused and updated by the setters below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentContext);
                    RuntimeHelpers.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    RuntimeHelpers.applyInit(composer, P0.f_2.h);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    ErrorText errorText = ((CreatePollUiState) this.state.getValue()).error;
                    // Matched by the endReplaceGroup() after the error block. The pair runs whether or not
                    // an error exists.
                    composer.startReplaceGroup(1486025687);
                    if (errorText != null) {
                        String errorMessage = errorText.resolve(composer);
                        // The color and the titleMedium style are read from composition locals
                        // through consume, so they follow whatever the surrounding tree provides.
                        long textColor = ((y_2) composer.consume(z_2.a)).w;
                        androidx.compose.ui.text.TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        V2_2.b(errorMessage, z.b_2.t(companion, 0.0f, 0.0f, 0.0f, 8, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                    }
                    composer.endReplaceGroup();
                    // The label resource switches while isSubmitting is true, so the button text
                    // changes during a submit.
                    String label = StringResources_androidKt.stringResource(((CreatePollUiState) this.state.getValue()).isSubmitting ? 2131820658 : 2131820657, composer, 0);
                    composer.startReplaceGroup(1486046034);
                    final CreatePollViewModel viewModel = this.viewModel;
                    // The cached lambda is rebuilt only if changedInstance sees a different
                    // viewModel or nothing has been stored yet.
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The arguments name CreatePollViewModel.submit with signature submit()V,
                        // bound to this viewModel.
                        SwitchInvokeLambda switchInvokeLambda = new SwitchInvokeLambda(0, viewModel, CreatePollViewModel.class, "submit", "submit()V", 0, 7);
                        composer.updateRememberedValue(switchInvokeLambda);
                        rememberedValue = switchInvokeLambda;
                    }
                    composer.endReplaceGroup();
                    final Function0 onSubmit = (Function0) rememberedValue;

                    CreatePollUiState value = (CreatePollUiState) this.state.getValue();
                    // Submitting needs a question and at least two filled-in options.
                    boolean enabled;
                    if (!StringsKt.isBlank(value.question)) {
                        List options = value.options;
                        int filled;
                        // An empty list counts as zero without building an iterator.
                        if (options != null && options.isEmpty()) {
                            filled = 0;
                        } else {
                            Iterator iterator = options.iterator();
                            filled = 0;
                            while (iterator.hasNext()) {
                                // Counts options with non-blank text; for the texts Red, a blank
                                // string and Blue, filled ends at 2. The overflow throw fires only
                                // if the count wraps below zero.
                                if (!StringsKt.isBlank(((OptionDraft) iterator.next()).text) && ++filled < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Example: a set question with filled 2 and no submit in progress gives
                        // true; filled 1, or any count while submitting, gives false.
                        enabled = filled >= 2 && !value.isSubmitting;
                    } else {
                        enabled = false;
                    }
                    AppComponents.drawButton(label, onSubmit, null, enabled, ComposableCache.SUBMIT_ICON, composer, 24576);
                    // Closes the node opened by startReusableNode, after the error text and button
                    // have been emitted inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The footer is handed over as a remembered composable lambda built from a
                    // kind-0 ContentPanel with the same embedded, viewModel and state.
                    Panels.panel(null, 0.0f, ComposableLambdaKt.rememberComposableLambda(-2133445744, true, new ContentPanel(this.embedded, this.viewModel, this.state, 0), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
