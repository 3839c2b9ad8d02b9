/*
 * Draws the home screen content and picks the layout from the window width class. An expanded
 * window gets a full-size column: a fixed-height bottom sheet sits on top, and a poll detail pane
 * under it takes the remaining height. Any other width gets a single full-size sheet. The three
 * mutable states are read on each composition. The refresh, selection and action callbacks are
 * remembered, so they are rebuilt only when the objects they capture change.
 */
package app.account;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.helpers.ComposeHelpers;

import app.ui.lambdas.SwitchInvokeLambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import app.handlers.ClickHandler;

import app.handlers.PairedLambda;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.handlers.StateUpdateLambda;



import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import layout.InsetsLimit;
import layout.LayoutModifiers;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;


import androidx.compose.ui.ComposedModifierKt;


import app.poll.Group;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeHelpers;

import window.Sizes;
import window.WindowSizeClass;
import window.WindowSizeInfo;

/**
 * The fields are captured at creation and read on every invoke; the composable content owns none
 * of them.
 */
public final class HomeContent implements Function2 {
	public final WindowSizeInfo windowSize;
	public final ClickHandler clickHandler;
	public final SnackbarHostState snackbarHost;
	public final PollViewModel viewModel;
	public final MutableState screenState;
	public final MutableState homeState;
	public final MutableState timestampState;

	public HomeContent(WindowSizeInfo windowSize,ClickHandler clickHandler, SnackbarHostState snackbarHost, PollViewModel viewModel, MutableState screenState, MutableState homeState, MutableState timestampState) {
		this.windowSize = windowSize;
		this.clickHandler = clickHandler;
		this.snackbarHost = snackbarHost;
		this.viewModel = viewModel;
		this.screenState = screenState;
		this.homeState = homeState;
		this.timestampState = timestampState;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// When the two low flag bits equal 2 and the composer allows skipping, the body is skipped
		// and the previous output is kept.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Only the Expanded class gets the two-pane column; every other width class takes the
			// else branch.
			boolean expanded = windowSize.widthClass == WindowSizeClass.Expanded;

			Object empty = Composer.Companion.getEmpty();
			if (expanded) {
				// expanded width: results column with the detail pane below
				composer.startReplaceGroup(238180963);

				Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
				MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);

				// The hash and composition locals are read before the node is opened, so the
				// values set on the node are the parent's.
				int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

				Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);

				ComposeUiNode.Companion.getClass();
				Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
				// On the first composition a new layout node is created; later passes reuse the
				// existing one. This node must be closed by endNode before its replace group ends.
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeConstructor);
				} else {
					composer.useNode();
				}

				// Measure policy, locals, key hash, init block and modifier are written into the
				// node in this order on every pass.
				RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
				RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
				RuntimeHelpers.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
				RuntimeHelpers.applyInit(composer, P0.f_2.h);
				RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);

				HomeUiState uiState = (HomeUiState) homeState.getValue();
				long timestamp = ((Number) timestampState.getValue()).longValue();

				ScreenState selection = (ScreenState) screenState.getValue();

				String selectedPollId = null;
				PollDetail detail = null;
				// The selected id stays null unless the screen state currently holds a PollDetail.
				if (selection instanceof PollDetail) {
					detail = (PollDetail) selection;
				}
				if (detail != null) {
					selectedPollId = detail.pollId;
				}

				composer.startReplaceGroup(1624937398);
				// The refresh callback is rebuilt when a different viewModel instance arrives or
				// when nothing has been remembered yet, which the empty sentinel marks.
				boolean shouldCreate = composer.changedInstance(viewModel);
				Object remembered = composer.rememberedValue();
				if (!shouldCreate) {
					shouldCreate = remembered == empty;
				}
				if (shouldCreate) {
					// Wraps the viewModel's refresh method as the sheet's refresh callback.
					SwitchInvokeLambda action = new SwitchInvokeLambda(0, viewModel, PollViewModel.class, "refresh", "refresh()V", 0, 12);
					composer.updateRememberedValue(action);
					remembered = action;
				}
				composer.endReplaceGroup();
				Function0 onRefresh = (Function0) remembered;

				// The sheet's height is fixed by Sizes.panelHeight, and it spans the full width.
				Modifier panelHeight = SizeModifiers.sized(Sizes.panelHeight);
				Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

				Modifier sheetModifier = panelHeight.then(fillWidth);

				// The expanded sheet gets true and the selected poll id. The compact call below
				// passes false and null.
				ComposeHelpers.BottomSheetSurface(uiState, timestamp, clickHandler, this.snackbarHost, true, selectedPollId, onRefresh, sheetModifier, composer, 12610560);

				// The screen state and group are read again after the sheet, so the detail pane gets
				// their current values.
				ScreenState detailState = (ScreenState) screenState.getValue();
				Group group = ((HomeUiState) homeState.getValue()).group;

				composer.startReplaceGroup(1624947283);
				boolean screenStateChanged = composer.changed(screenState);
				Object rememberedSetter = composer.rememberedValue();
				// The setter is recreated only when the screen state object itself changes.
				if (screenStateChanged || rememberedSetter == empty) {
					rememberedSetter = new StateUpdateLambda(screenState, 5);
					composer.updateRememberedValue(rememberedSetter);
				}
				Function1 onSelect = (Function1) rememberedSetter;
				composer.endReplaceGroup();

				composer.startReplaceGroup(1624948844);
				// Both changed calls are evaluated with a non-short-circuit OR, so the composer
				// records both inputs on every pass. The action is rebuilt if either one changed.
				boolean backChanged = composer.changed(homeState) | composer.changed(clickHandler);
				Object rememberedAction = composer.rememberedValue();
				if (backChanged || rememberedAction == empty) {
					rememberedAction = new PairedLambda(19, clickHandler, homeState);
					composer.updateRememberedValue(rememberedAction);
				}
				Function0 onAction = (Function0) rememberedAction;
				composer.endReplaceGroup();

				if (!(1.0F > 0.0)) {
					InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
				}
				// A weight of 1 with fill set lets the detail pane take the column height left
				// over after the fixed-height sheet.
				Modifier weighted = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true).then(fillWidth);
				WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composer, 0);
				// Only the horizontal and bottom system-bar insets are applied, so the top inset
				// is not added above the pane.
				int sides = LayoutModifiers.sidesHorizontal | LayoutModifiers.sidesBottom;
				Modifier insetPadded = WindowInsetsPaddingKt.windowInsetsPadding(weighted, new InsetsLimit(insets.getSystemBars(), sides).limited);
				float spacing = 16;
				ComposeHelpers.PollDetailPane(detailState, group, onSelect, onAction, LayoutModifiers.padding(insetPadded, 0.0F, spacing, spacing, spacing, 1), composer, 0);

				// endNode closes the node started at startReusableNode. endReplaceGroup then
				// closes the expanded branch's group.
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				// This group key differs from the expanded branch's, so a change in width class
				// replaces the content instead of mixing the two layouts' slots.
				composer.startReplaceGroup(239299288);

				HomeUiState uiState = (HomeUiState) homeState.getValue();
				long timestamp = ((Number) timestampState.getValue()).longValue();

				composer.startReplaceGroup(-1931935241);
				boolean shouldCreate = composer.changedInstance(viewModel);
				Object remembered = composer.rememberedValue();
				if (!shouldCreate) {
					shouldCreate = remembered == empty;
				}
				if (shouldCreate) {
					SwitchInvokeLambda action = new SwitchInvokeLambda(0, viewModel, PollViewModel.class, "refresh", "refresh()V", 0, 13);
					composer.updateRememberedValue(action);
					remembered = action;
				}
				composer.endReplaceGroup();
				Function0 onRefresh = (Function0) remembered;

				// In compact layout the sheet fills the whole screen, and no poll id is passed as
				// selected.
				ComposeHelpers.BottomSheetSurface(uiState, timestamp, clickHandler, this.snackbarHost, false, null, onRefresh, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), composer, 12807168);
				composer.endReplaceGroup();
			}
		}

		return Unit.INSTANCE;
	}
}
