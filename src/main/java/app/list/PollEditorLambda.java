/*
 * Two Compose bodies share one Function2 class, and the kind value set by each constructor chooses
 * which one invoke runs. Kind 0 builds a scrolling column for editing a poll: a question field,
 * one row per option with a thumbnail, a text field and a remove button, an add button, duration
 * choices, and an author-votes row with a switch. Kind 1 wraps an onboarding screen in a fading,
 * scaling box. Wide landscape windows put an icon beside a scrolling column of action buttons, and
 * other windows use OnboardingFormContent. Both bodies remember their callbacks through
 * rememberedValue and close every node and replace group they open.
 */
package app.list;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import I.Z_2;


import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import Y.E1_2;
import Y.N2_2;
import Y.Q2_2;
import androidx.compose.material3.TextFieldColors;
import Y.V2_2;
import Y.Z1_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import Y.w1;
import Y.y_2;
import Y.z_2;

import a0.J_2;

import android.net.Uri;

import app.auth.AuthUiState;
import app.auth.AuthViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import app.poll.ui.PollUi;

import app.ui.AppComponents;

import java.util.Iterator;
import java.util.List;

import app.poll.ui.OnboardingComposables;
import app.poll.ui.OnboardingFormContent;

import app.poll.Duration;

import r.G0_2;

import t.w_2;

import app.ui.theme.PaletteColors;

import w0.x_2;

import window.WindowInfo;
import window.WindowSizeClass;

import androidx.compose.foundation.layout.LayoutWeightElement;
import z.l0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The Compose runtime calls invoke with a Composer and a changed mask. The five capture fields are
 * typed Object so one class can hold either kind's values, and invoke casts them back. A value
 * stored in the wrong slot for its kind therefore fails with a ClassCastException during
 * composition, not at construction.
 */
public final class PollEditorLambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * This is the only capture field typed MutableState. In kind 0 the holder is read through
     * getValue() many times in one pass, and each read returns whatever the holder holds at that
     * moment rather than a single snapshot.
     */
    public final MutableState state;
    public final Object third;
    public final Object fourth;
    /**
     * This is final and set only by the constructors. In invoke, 0 goes to case 0 and every other
     * value goes to default, so the kind 1 instance takes the default branch.
     */
    public final int kind;

    /**
     * Kind 0: first is the CreatePollViewModel, second the text-field colors, state the editor
     * state, third the slot an image is picked for, and fourth the image launcher handed to
     * PickMediaAction.
     */
    public PollEditorLambda(CreatePollViewModel viewModel, TextFieldColors textFieldColors,
                             MutableState optionsState, MutableIntState pickingIndex, ActivityResultLauncher imageLauncher) {
        // The five arguments are stored as given, with no checks. Kind 0 puts the picking index in
        // third and the launcher in fourth.
        this.kind = 0;
        this.first = viewModel;
        this.second = textFieldColors;
        this.state = optionsState;
        this.third = pickingIndex;
        this.fourth = imageLauncher;
    }

    /**
     * Kind 1: first holds the Animatable that is read as alpha, second the WindowInfo, third the
     * onContinue callback, fourth the AuthViewModel, and state the AuthUiState holder.
     */
    public PollEditorLambda(Animatable alpha, WindowInfo windowInfo,
                             Function0 onContinue, AuthViewModel viewModel, MutableState state) {
        // The slot order differs from the parameter order. The view model arrives fourth but is
        // stored in fourth, while the state holder arrives fifth and goes into state, not into a
        // numbered slot.
        this.kind = 1;
        this.first = alpha;
        this.second = windowInfo;
        this.third = onContinue;
        this.fourth = viewModel;
        this.state = state;
    }

    /**
     * Every path through both branches returns Unit.INSTANCE. The changed argument arrives boxed
     * and is read as a Number.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Only 0 has its own case. Any other kind value falls through to default, which holds the
        // onboarding body.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerObject;
                // The body is skipped and skipToGroupEnd() is called only when the low two bits of changed
                // equal 2 and skipping is true. Any other combination composes everything below.
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Modifier.Companion stays bare here and is reused as the base for the option
                    // rows, every fillMaxWidth call in this branch and the closing spacer.
                    Modifier modifier = Modifier.Companion;
                    // The column fills the screen and scrolls vertically with a scroll state
                    // remembered from position 0. The result is then passed through z.b_2.r with
                    // 24, 0.0F and 2.
                    Modifier columnModifier = z.b_2.r(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 24, 0.0F, 2);
                    // spacing is used twice: as the column gap through z.l_2.g, and as the last
                    // argument to z.b_2.q on the author-votes row.
                    float spacing = 14;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = z.l_2.g(spacing);
                    androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.getStart();
                    // The measure policy, key, local map and materialized modifier are all
                    // gathered before startReusableNode. The five setter calls that follow apply
                    // them to the node that opens there.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, $composer, 6);
                    // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its high
                    // and low 32 bits before it reaches setHash.
                    int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    // Each startReusableNode() that opens a layout node here is closed later by endNode(). The inserting
                    // branch chooses createNode(ctor) or useNode() before the five setter calls, which keep the
                    // same order for every node in this class.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ctor);
                    } else {
                        $composer.useNode();
                    }
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
                    RuntimeHelpers.setHash($composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    RuntimeHelpers.applyInit($composer, P0.f_2.h);
                    RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
                    // This local has the same name as the field. The question is read once here,
                    // but isSubmitting, options and authorVotes are read again from the holder
                    // further down.
                    MutableState state = this.state;
                    String question = ((CreatePollUiState) state.getValue()).question;
                    // The remember slot sits inside this keyed group, so its position in the slot
                    // table stays the same from one pass to the next. endReplaceGroup closes the
                    // group right after the callback is taken.
                    $composer.startReplaceGroup(1486070748);
                    CreatePollViewModel viewModel = (CreatePollViewModel) this.first;
                    boolean changedViewModel = $composer.changedInstance(viewModel);
                    Object value = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new callback is built and passed to updateRememberedValue only when changedInstance(viewModel) reports a
                    // change or rememberedValue() returns the marker Composer.Empty. Otherwise the object rememberedValue() returned
                    // is used as is. The same rule guards every callback below.
                    if (changedViewModel || value == empty) {
                        // The reference gets arity 1, the view model, its class, the name
                        // onQuestionChange, and the JVM descriptor for a method that takes a
                        // String and returns void, followed by 0 and 4.
                        value = new PollEditorReference(1, viewModel, CreatePollViewModel.class, "onQuestionChange",
                                "onQuestionChange(Ljava/lang/String;)V", 0, 4);
                        $composer.updateRememberedValue(value);
                    }
                    Function1 onQuestionChange = (Function1) value;
                    $composer.endReplaceGroup();
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The field is enabled exactly while isSubmitting is false. Every enabled flag
                    // in this branch uses the same negation, so the whole form locks together
                    // during a submit.
                    boolean questionEnabled = !((CreatePollUiState) state.getValue()).isSubmitting;
                    // A new Z_2 is built on every pass. The option fields build their own instance
                    // with the same three arguments.
                    Z_2 keyboardOptions = new Z_2(3, 6, 118);
                    float cornerRadius = 16;
                    // cornerRadius 16 is reused for the option field shape, as an argument to
                    // z.b_2.q on the author-votes row, and for the closing spacer.
                    androidx.compose.ui.graphics.Shape shape = H.e_2.b(cornerRadius);
                    // The supporting text lambda captures the state holder itself, not a value
                    // read from it, so it sees the current state whenever it runs.
                    ComposableLambda supportingText = ComposableLambdaKt.rememberComposableLambda(-1649619399, true, new PollEditorTexts(state, 2), $composer, 54);
                    TextFieldColors textFieldColors = (TextFieldColors) this.second;
                    // question and onQuestionChange are passed as the value and callback pair,
                    // with fillWidth and the enabled flag. textFieldColors comes from the second
                    // slot and is passed again to every option field.
                    w1.a(question, onQuestionChange, fillWidth, questionEnabled, false, null, ComposableCache.QUESTION_LABEL,
                            ComposableCache.QUESTION_PLACEHOLDER, null, null, null, null, supportingText, false, null,
                            keyboardOptions, null, false, 3, 0, null, shape, textFieldColors, $composer, 14156160,
                            100860288, 0, 1797936);
                    // The title string is looked up by resource id on every pass, so it follows
                    // the current configuration.
                    PollUi.SectionTitle(StringResources_androidKt.stringResource(2131820653, $composer, 0), $composer, 0);
                    $composer.startReplaceGroup(1486106593);
                    // index is kept by hand next to the iterator. It is the option's position and
                    // is part of the key of every callback remembered in that row.
                    Iterator iterator = ((CreatePollUiState) state.getValue()).options.iterator();
                    int index = 0;
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // One row per option: image picker, text field and an optional remove button.
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // nextIndex is computed before the guard. index can only go below zero if
                        // the count wraps past Integer.MAX_VALUE; throwIndexOverflow then throws,
                        // so the throw null after it never runs.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionDraft option = (OptionDraft) item;
                        // Each row places its children 10 apart through z.l_2.g and centers them
                        // vertically. Its modifier is the bare modifier.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(z.l_2.g(10), centerVertically, $composer, 54);
                        int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
                        Function0 rowCtor = ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(rowCtor);
                        } else {
                            $composer.useNode();
                        }
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, rowLocalMap);
                        RuntimeHelpers.setHash($composer, rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeHelpers.applyInit($composer, P0.f_2.h);
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), $composer, rowMaterialized);
                        Uri imageUri = option.imageUri;
                        // This flag is read again from the holder for each row, so the thumbnail's
                        // enabled state follows isSubmitting the same way the question field does.
                        boolean optionEnabled = !((CreatePollUiState) state.getValue()).isSubmitting;
                        $composer.startReplaceGroup(-1803548020);
                        MutableIntState pickingIndex = (MutableIntState) this.third;
                        // The changed results are combined with | rather than ||, so every changed
                        // call runs and keeps its slot. The pick action is rebuilt when the
                        // picking state, the index or the launcher differs from the last pass.
                        boolean changedPick = $composer.changed(pickingIndex) | $composer.changed(index);
                        ActivityResultLauncher launcher = (ActivityResultLauncher) this.fourth;
                        boolean changedLauncher = changedPick | $composer.changedInstance(launcher);
                        Object pickValue = $composer.rememberedValue();
                        if (changedLauncher || pickValue == empty) {
                            // PickMediaAction receives the launcher, this row's index, 0 and the
                            // shared pickingIndex holder, so the picked image can be tied to the
                            // row that started the pick.
                            pickValue = new PickMediaAction(launcher, index, 0, pickingIndex);
                            $composer.updateRememberedValue(pickValue);
                        }
                        Function0 onPickImage = (Function0) pickValue;
                        $composer.endReplaceGroup();
                        $composer.startReplaceGroup(-1803537208);
                        // The key includes the index. An option that moves to a new position
                        // therefore gets a fresh IndexedListAction rather than keeping one built
                        // for its old position.
                        boolean changedRemoveImage = $composer.changedInstance(viewModel) | $composer.changed(index);
                        Object removeImageValue = $composer.rememberedValue();
                        if (changedRemoveImage || removeImageValue == empty) {
                            // IndexedListAction with 0 as its last argument becomes the
                            // thumbnail's second callback. The remove button below builds the same
                            // class with 1.
                            removeImageValue = new IndexedListAction(viewModel, index, 0);
                            $composer.updateRememberedValue(removeImageValue);
                        }
                        Function0 onRemoveImage = (Function0) removeImageValue;
                        $composer.endReplaceGroup();
                        // PhotoThumbnail receives the option's current imageUri, so a row with no
                        // picked image passes whatever imageUri holds for that draft.
                        AppComponents.PhotoThumbnail(imageUri, optionEnabled, onPickImage, onRemoveImage, $composer, 0);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true gives the option field the row width left
                        // over after the thumbnail and the remove button. coerceAtMost leaves 1.0F
                        // unchanged.
                        Modifier optionWeight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        boolean textEnabled = !((CreatePollUiState) state.getValue()).isSubmitting;
                        Z_2 optionKeyboardOptions = new Z_2(3, 6, 118);
                        androidx.compose.ui.graphics.Shape optionShape = H.e_2.b(cornerRadius);
                        $composer.startReplaceGroup(-1803530134);
                        boolean changedOption = $composer.changedInstance(viewModel) | $composer.changed(index);
                        Object optionValue = $composer.rememberedValue();
                        if (changedOption || optionValue == empty) {
                            // OptionTextLambda takes the view model, the index and 2, and it
                            // becomes this option's text change callback.
                            optionValue = new OptionTextLambda(viewModel, index, 2);
                            $composer.updateRememberedValue(optionValue);
                        }
                        Function1 onOptionChange = (Function1) optionValue;
                        $composer.endReplaceGroup();
                        // NumberedLabelContent receives the index. For example, the first row
                        // passes 0 and the third row passes 2.
                        ComposableLambda optionLabel = ComposableLambdaKt.rememberComposableLambda(987593155, true, new NumberedLabelContent(index), $composer, 54);
                        // option.text and onOptionChange are passed as the value and callback
                        // pair. optionWeight takes the place of fillWidth so the field stays
                        // inside its row.
                        w1.a(option.text, onOptionChange, optionWeight, textEnabled, false, null, optionLabel, null, null,
                                null, null, null, null, false, null, optionKeyboardOptions, null, true, 0, 0, null,
                                optionShape, textFieldColors, $composer, 1572864, 12779520, 0, 1933232);
                        $composer.startReplaceGroup(-1803505283);
                        // The remove button is shown only when there are more than two options.
                        // With three options every row shows it; with two, no row shows it and no
                        // remove callback is remembered.
                        if (((CreatePollUiState) state.getValue()).options.size() > 2) {
                            // The inner group holds only the remember slot, nested inside the
                            // conditional group, so the slot layout stays consistent when the
                            // button appears or disappears.
                            $composer.startReplaceGroup(-1803502048);
                            boolean changedRemove = $composer.changedInstance(viewModel) | $composer.changed(index);
                            Object removeValue = $composer.rememberedValue();
                            if (changedRemove || removeValue == empty) {
                                removeValue = new IndexedListAction(viewModel, index, 1);
                                $composer.updateRememberedValue(removeValue);
                            }
                            Function0 onRemoveOption = (Function0) removeValue;
                            $composer.endReplaceGroup();
                            E1_2.e(onRemoveOption, null, !((CreatePollUiState) state.getValue()).isSubmitting, null, null,
                                    null, ComposableCache.REMOVE_OPTION_ICON, $composer, 1572864, 58);
                        }
                        // This endReplaceGroup() closes the startReplaceGroup(-1803505283) group whether or not the remove
                        // button was shown. The endNode() after it closes the row node opened at the
                        // top of the loop.
                        $composer.endReplaceGroup();
                        $composer.endNode();
                        index = nextIndex;
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(1486184280);
                    // The add button is shown only while there are fewer than four options. With
                    // three it appears, and with four it is hidden.
                    if (((CreatePollUiState) state.getValue()).options.size() < 4) {
                        $composer.startReplaceGroup(1486186069);
                        boolean changedAdd = $composer.changedInstance(viewModel);
                        Object addValue = $composer.rememberedValue();
                        if (changedAdd || addValue == empty) {
                            // SwitchInvokeLambda binds addOption on the view model with arity 0
                            // and the descriptor of a method that takes no arguments and returns
                            // void.
                            addValue = new app.ui.lambdas.SwitchInvokeLambda(0, viewModel, CreatePollViewModel.class, "addOption", "addOption()V", 0, 8);
                            $composer.updateRememberedValue(addValue);
                        }
                        Function0 onAddOption = (Function0) addValue;
                        $composer.endReplaceGroup();
                        E1_2.j(onAddOption, null, !((CreatePollUiState) state.getValue()).isSubmitting, null, null, null,
                                null, null, null, ComposableCache.ADD_OPTION_CONTENT, $composer, 805306368, 506);
                    }
                    $composer.endReplaceGroup();
                    PollUi.SectionTitle(StringResources_androidKt.stringResource(2131820648, $composer, 0), $composer, 0);
                    // The list holds three pairs in order, each a Duration constant with its label
                    // string. It is rebuilt on every pass, so the labels follow the current
                    // resources.
                    List durationOptions = CollectionsKt.listOf(new kotlin.Pair[]{
                            new kotlin.Pair(Duration.TEN_MINUTES, StringResources_androidKt.stringResource(2131820666, $composer, 0)),
                            new kotlin.Pair(Duration.ONE_HOUR, StringResources_androidKt.stringResource(2131820667, $composer, 0)),
                            new kotlin.Pair(Duration.ONE_DAY, StringResources_androidKt.stringResource(2131820668, $composer, 0))});
                    // isDark is read once. It is passed to the duration row content and also
                    // chooses the switch's checked thumb color below.
                    boolean isDark = PaletteColors.isDark($composer);
                    // SingleChoiceRowContent captures the duration list, isDark, the view model
                    // and the state holder, so the selected duration comes from current state.
                    Z1_2.c(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, ComposableLambdaKt.rememberComposableLambda(-1418076085, true, new SingleChoiceRowContent(durationOptions, isDark, viewModel, state), $composer, 54),
                            $composer, 390);
                    String authorVotesTitle = StringResources_androidKt.stringResource(2131820647, $composer, 0);
                    androidx.compose.runtime.CompositionLocal localTypography = TypographyKt.getLocalTypography();
                    // Typography is read from LocalTypography. The same local is consumed again
                    // for the toggle title and subtitle styles, both of which are read when they
                    // are used.
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) $composer.consume(localTypography)).getTitleMedium();
                    long titleColor = PaletteColors.textColor($composer);
                    V2_2.b(authorVotesTitle, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, $composer, 0, 0, 131066);
                    // The background starts from a full-width modifier clipped to H.e_2.b(18),
                    // then w_2.f receives the surface color and a rectangle shape.
                    Modifier toggleBackground = w_2.f(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), H.e_2.b(18)),
                            PaletteColors.surfaceColor($composer), RectangleShapeKt.getRectangleShape());
                    boolean authorVotes = ((CreatePollUiState) state.getValue()).authorVotes;
                    boolean toggleEnabled = !((CreatePollUiState) state.getValue()).isSubmitting;
                    X0.j_2 role = new X0.j_2(2);
                    $composer.startReplaceGroup(1486304479);
                    boolean changedVotes = $composer.changedInstance(viewModel);
                    Object votesValue = $composer.rememberedValue();
                    if (changedVotes || votesValue == empty) {
                        // This binds onAuthorVotesChange, whose descriptor takes a boolean (Z) and
                        // returns void. It is passed as the change callback for the whole row.
                        votesValue = new PollEditorReference(1, viewModel, CreatePollViewModel.class, "onAuthorVotesChange",
                                "onAuthorVotesChange(Z)V", 0, 5);
                        $composer.updateRememberedValue(votesValue);
                    }
                    Function1 onAuthorVotesChange = (Function1) votesValue;
                    $composer.endReplaceGroup();
                    // G.c_2.b receives the current authorVotes value, the enabled flag, the role
                    // and the callback, so the row itself carries the toggle state. z.b_2.q then
                    // receives 16 and 14.
                    Modifier toggleRowModifier = z.b_2.q(
                            G.c_2.b(toggleBackground, authorVotes, toggleEnabled, role, onAuthorVotesChange),
                            cornerRadius, spacing);
                    MeasurePolicy toggleRowPolicy = RowKt.rowMeasurePolicy(z.l_2.g(12), centerVertically, $composer, 54);
                    int toggleRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap toggleRowLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier toggleRowMaterialized = ComposedModifierKt.materializeModifier($composer, toggleRowModifier);
                    // The node constructor and the four setters are fetched once into locals. The
                    // label column nested inside this row reuses them.
                    Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeCtor);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    RuntimeHelpers.set(setMeasurePolicy, $composer, toggleRowPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    RuntimeHelpers.set(setLocalMap, $composer, toggleRowLocalMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    RuntimeHelpers.setHash($composer, toggleRowKey, setCompositeKey);
                    kotlin.jvm.functions.Function1 applyNode = P0.f_2.h;
                    RuntimeHelpers.applyInit($composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    RuntimeHelpers.set(setModifier, $composer, toggleRowMaterialized);
                    // The branch can never be taken here, since the weight passed is 1.0F.
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 lets the label column fill the row space left beside the
                    // switch.
                    Modifier labelWeight = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // The title and subtitle are stacked 2 apart and aligned to the start.
                    MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(z.l_2.g(2), start, $composer, 6);
                    int labelColumnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap labelColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier labelColumnMaterialized = ComposedModifierKt.materializeModifier($composer, labelWeight);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeCtor);
                    } else {
                        $composer.useNode();
                    }
                    RuntimeHelpers.set(setMeasurePolicy, $composer, labelColumnPolicy);
                    RuntimeHelpers.set(setLocalMap, $composer, labelColumnLocalMap);
                    RuntimeHelpers.setHash($composer, labelColumnKey, setCompositeKey);
                    RuntimeHelpers.applyInit($composer, applyNode);
                    RuntimeHelpers.set(setModifier, $composer, labelColumnMaterialized);
                    String toggleTitle = StringResources_androidKt.stringResource(2131820643, $composer, 0);
                    androidx.compose.ui.text.TextStyle toggleTitleStyle = ((Typography) $composer.consume(localTypography)).getTitleSmall();
                    V2_2.b(toggleTitle, null, PaletteColors.textColor($composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, toggleTitleStyle, $composer, 0, 0, 131066);
                    // The subtitle resource id depends on authorVotes, one id for true and the
                    // other for false, so the text changes together with the switch.
                    String toggleSubtitle = StringResources_androidKt.stringResource(
                            ((CreatePollUiState) state.getValue()).authorVotes ? 2131820645 : 2131820644, $composer, 0);
                    androidx.compose.ui.text.TextStyle toggleSubtitleStyle = ((Typography) $composer.consume(localTypography)).getTitleMedium();
                    V2_2.b(toggleSubtitle, null, PaletteColors.textColor($composer), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, toggleSubtitleStyle, $composer, 0, 0, 131066);
                    // Closes the label column node opened above. The toggle row stays open until
                    // the endNode() after Q2_2.a.
                    $composer.endNode();
                    // checked and switchEnabled are read again from the holder instead of reusing
                    // authorVotes and toggleEnabled from above.
                    boolean checked = ((CreatePollUiState) state.getValue()).authorVotes;
                    boolean switchEnabled = !((CreatePollUiState) state.getValue()).isSubmitting;
                    long checkedThumbColor;
                    // Each branch opens a replace group with its own key, so switching between
                    // dark and light replaces the group rather than reusing the other branch's
                    // slots. The single endReplaceGroup after the if closes whichever group was
                    // opened.
                    if (isDark) {
                        $composer.startReplaceGroup(-1040732214);
                        checkedThumbColor = PaletteColors.surfaceColor($composer);
                    } else {
                        $composer.startReplaceGroup(-1040731704);
                        checkedThumbColor = PaletteColors.buttonContentColor($composer);
                    }
                    $composer.endReplaceGroup();
                    long checkedTrackColor;
                    if (isDark) {
                        $composer.startReplaceGroup(-1040729271);
                        checkedTrackColor = PaletteColors.accentColor($composer);
                    } else {
                        $composer.startReplaceGroup(-1040728791);
                        checkedTrackColor = PaletteColors.accentColor($composer);
                    }
                    $composer.endReplaceGroup();
                    // The unchecked thumb, track and border colors come from the palette. The
                    // border is the text color passed through w0.r_2.b with 0.4.
                    long uncheckedThumbColor = PaletteColors.textColor($composer);
                    long uncheckedTrackColor = PaletteColors.avatarBackgroundColor($composer);
                    long uncheckedBorderColor = w0.r_2.b(0.4F, PaletteColors.textColor($composer));
                    // transparent fills the third and the eleventh positions of N2_2.
                    long transparent = w0.r_2.f;
                    // The two icon colors are looked up through z_2.c from J_2 fields, and each
                    // disabled color below starts the same way.
                    long checkedIconColor = z_2.c(J_2.p, $composer);
                    long uncheckedIconColor = z_2.c(J_2.w, $composer);
                    long disabledCheckedThumbBase = z_2.c(J_2.a, $composer);
                    long disabledCheckedThumbAlpha = w0.r_2.b(J_2.b, disabledCheckedThumbBase);
                    androidx.compose.runtime.CompositionLocal localColorScheme = z_2.a;
                    // Each disabled color takes a J_2 base color through z_2.c, applies w0.r_2.b
                    // with a J_2 factor, and then combines the result through x_2.l with field p
                    // of the scheme consumed from z_2.a.
                    long disabledCheckedThumbColor = x_2.l(disabledCheckedThumbAlpha,
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledCheckedTrackBase = z_2.c(J_2.e, $composer);
                    // One J_2.f value is shared by the disabled checked track, the disabled
                    // unchecked track and the disabled unchecked border.
                    float disabledTrackAlpha = J_2.f;
                    long disabledCheckedTrackColor = x_2.l(w0.r_2.b(disabledTrackAlpha, disabledCheckedTrackBase),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledCheckedIconBase = z_2.c(J_2.c, $composer);
                    long disabledCheckedIconColor = x_2.l(w0.r_2.b(J_2.d, disabledCheckedIconBase),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledUncheckedThumbBase = z_2.c(J_2.g, $composer);
                    long disabledUncheckedThumbColor = x_2.l(w0.r_2.b(J_2.h, disabledUncheckedThumbBase),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledUncheckedTrackColor = x_2.l(w0.r_2.b(disabledTrackAlpha, z_2.c(J_2.k, $composer)),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledUncheckedBorderColor = x_2.l(w0.r_2.b(disabledTrackAlpha, z_2.c(J_2.l, $composer)),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    long disabledUncheckedIconBase = z_2.c(J_2.i, $composer);
                    long disabledUncheckedIconColor = x_2.l(w0.r_2.b(J_2.j, disabledUncheckedIconBase),
                            ((y_2) $composer.consume(localColorScheme)).p);
                    // N2_2 takes sixteen colors in the order built above: four checked, four
                    // unchecked, four disabled checked and four disabled unchecked. Each group
                    // lists thumb, track, border or transparent, then icon.
                    Q2_2.a(checked, null, null, switchEnabled,
                            new N2_2(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor,
                                    uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                                    disabledCheckedThumbColor, disabledCheckedTrackColor, transparent,
                                    disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
                                    disabledUncheckedBorderColor, disabledUncheckedIconColor),
                            null, $composer, 48);
                    // This closes the author-votes row node, which was opened before the label
                    // column.
                    $composer.endNode();
                    // A spacer sized through l0_2.c with cornerRadius 16 is the last child of the
                    // column, before the column itself closes.
                    SpacerKt.Spacer(l0_2.c(modifier, cornerRadius), $composer, 0);
                    // Closes the outer column opened by the first startReusableNode() of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composerObject;
                // This mirrors the kind 0 skip test with the condition inverted: skipToGroupEnd() runs only
                // when the low two bits equal 2 and skipping is true.
                if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // fillMaxSize is kept in its own local because the single-pane path passes it
                    // again at the end. z.b_2.y wraps it with a G0_2 built from 14.
                    Modifier modifier = z.b_2.y(fillMaxSize, new G0_2(14));
                    Animatable alpha = (Animatable) this.first;
                    // alpha.getValue() is read twice, once as-is and once mapped to 0.98 + 0.02 * value.
                    // For example, 0 gives 0.98, 0.5 gives 0.99 and 1 gives 1.0, so the second
                    // value stays within 0.98 to 1.0 while the value runs from 0 to 1.
                    Modifier fadeModifier = ScaleKt.scale(AlphaKt.alpha(modifier, ((Number) alpha.getValue()).floatValue()),
                            ((Number) alpha.getValue()).floatValue() * 0.02F + 0.98F);
                    // The box centers its content and does not pass minimum constraints down to
                    // its children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, fadeModifier);
                    Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeCtor);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    RuntimeHelpers.set(setMeasurePolicy, $composer, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    RuntimeHelpers.set(setLocalMap, $composer, localMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    RuntimeHelpers.setHash($composer, compositeKey, setCompositeKey);
                    kotlin.jvm.functions.Function1 applyNode = P0.f_2.h;
                    RuntimeHelpers.applyInit($composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    RuntimeHelpers.set(setModifier, $composer, materialized);
                    WindowInfo windowInfo = (WindowInfo) this.second;
                    // Both flags are needed for the wide layout. A portrait window takes the
                    // single-pane path, and so does a landscape window whose sizeClass is Compact.
                    boolean isLandscape = windowInfo.isLandscape;
                    AuthViewModel authViewModel = (AuthViewModel) this.fourth;
                    Function0 onContinue = (Function0) this.third;
                    MutableState authState = this.state;
                    // Wide windows show the logo beside the form; otherwise the single-pane content is used.
                    if (isLandscape && windowInfo.sizeClass != WindowSizeClass.Compact) {
                        $composer.startReplaceGroup(-1677252059);
                        // The row is built on the bare modifierCompanion rather than on
                        // fadeModifier, because the fade and scale on the enclosing box already
                        // cover it. The row then goes through l0_2.l with 840, fillMaxWidth and
                        // z.b_2.q with 32 and 16.
                        Modifier rowModifier = z.b_2.q(SizeKt.fillMaxWidth(l0_2.l(modifierCompanion, 840), 1.0F), 32, 16);
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The icon and the form column are placed 40 apart and centered
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(z.l_2.g(40), centerVertically, $composer, 54);
                        int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeCtor);
                        } else {
                            $composer.useNode();
                        }
                        RuntimeHelpers.set(setMeasurePolicy, $composer, rowPolicy);
                        RuntimeHelpers.set(setLocalMap, $composer, rowLocalMap);
                        RuntimeHelpers.setHash($composer, rowKey, setCompositeKey);
                        RuntimeHelpers.applyInit($composer, applyNode);
                        RuntimeHelpers.set(setModifier, $composer, rowMaterialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The logo and the form column each get the same
                        // rowScope.weight(modifierCompanion, 1.0F, true) modifier, so they split the row
                        // between them.
                        AppComponents.drawIcon(96, 6, $composer, rowScope.weight(modifierCompanion, 1.0F, true));
                        // The form column scrolls with its own scroll state remembered from 0, so
                        // a tall form scrolls inside its half of the row instead of growing the
                        // row.
                        Modifier columnModifier = ScrollKt.verticalScroll(rowScope.weight(modifierCompanion, 1.0F, true), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
                        // The column stacks its children from the top, aligned to the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int columnKey = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeCtor);
                        } else {
                            $composer.useNode();
                        }
                        RuntimeHelpers.set(setMeasurePolicy, $composer, columnPolicy);
                        RuntimeHelpers.set(setLocalMap, $composer, columnLocalMap);
                        RuntimeHelpers.setHash($composer, columnKey, setCompositeKey);
                        RuntimeHelpers.applyInit($composer, applyNode);
                        RuntimeHelpers.set(setModifier, $composer, columnMaterialized);
                        // The AuthUiState is read once here and passed to actionButtons as a snapshot for
                        // this composition of the branch.
                        AuthUiState stateValue = (AuthUiState) authState.getValue();
                        $composer.startReplaceGroup(-202658564);
                        // continueAsGuest is wrapped on the same rebuild rule as the other
                        // callbacks: a new SwitchInvokeLambda is made only when h(authViewModel) is true or the
                        // marker is returned.
                        boolean changedAuthViewModel = $composer.changedInstance(authViewModel);
                        Object guestValue = $composer.rememberedValue();
                        if (changedAuthViewModel || guestValue == Composer.Companion.getEmpty()) {
                            guestValue = new app.ui.lambdas.SwitchInvokeLambda(0, authViewModel, AuthViewModel.class, "continueAsGuest",
                                    "continueAsGuest()V", 0, 14);
                            $composer.updateRememberedValue(guestValue);
                        }
                        Function0 onContinueAsGuest = (Function0) guestValue;
                        $composer.endReplaceGroup();
                        // actionButtons receives the snapshot, the caller's onContinue as passed
                        // to the constructor, and the remembered guest callback.
                        OnboardingComposables.actionButtons(stateValue, onContinue, onContinueAsGuest, $composer, 0);
                        // Closing order is the reverse of opening: the column node, then the row
                        // node, then the startReplaceGroup(-1677252059) group. Dropping or reordering any of these
                        // three calls breaks that pairing.
                        $composer.endNode();
                        $composer.endNode();
                        $composer.endReplaceGroup();
                    } else {
                        // The single-pane path has its own group key, so moving between layouts
                        // replaces the whole group instead of mixing slots from the two paths.
                        $composer.startReplaceGroup(-1676445346);
                        // The single-pane path passes the same onContinue, authViewModel and
                        // authState holder to OnboardingFormContent. It receives the holder rather than a
                        // value read from it.
                        z.b_2.a(fillMaxSize, null, false, ComposableLambdaKt.rememberComposableLambda(-1072261580, true, new OnboardingFormContent(onContinue, authViewModel, authState), $composer, 54), $composer, 3078);
                        $composer.endReplaceGroup();
                    }
                    // This closes the box node opened before the branch. Each branch closes its
                    // own nodes and group first, so this endNode matches the box's
                    // startReusableNode.
                    $composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
