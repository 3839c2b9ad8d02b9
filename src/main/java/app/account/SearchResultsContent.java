package app.account;

import app.ui.helpers.ComposeHelpers;

import app.ui.lambdas.SwitchInvokeLambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import app.handlers.ClickHandler;

import callbacks.PairedLambda;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import handlers.StateUpdateLambda;


import java.util.WeakHashMap;

import layout.BoxPolicy;
import layout.FillModifier;
import layout.InsetsAccess;
import layout.InsetsHolder;
import layout.InsetsLimit;
import layout.LayoutModifiers;
import layout.SizeModifiers;
import layout.StackMeasurePolicy;
import layout.WeightModifier;


import modifier.ModifierMaterializer;
import modifier.UiModifier;

import node.NodeConstructor;
import node.NodeSetters;

import app.poll.Group;

import kotlin.jvm.internal.FunctionReferenceImpl;

import runtime.ComposerRef;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeHelpers;
import runtime.SnapshotWrapper;
import androidx.compose.runtime.State;

import window.Sizes;
import window.WidthClass;
import window.WindowSizeInfo;

public final class SearchResultsContent implements Function2 {
	public final WindowSizeInfo windowSize;
	public final ClickHandler clickHandler;
	public final SnackbarHostState actionCache;
	public final PollViewModel viewModel;
	public final MutableState registryState;
	public final MutableState homeState;
	public final MutableState timestampState;

	public SearchResultsContent(WindowSizeInfo windowSize,ClickHandler clickHandler, SnackbarHostState actionCache, PollViewModel viewModel, MutableState registryState, MutableState homeState, MutableState timestampState) {
		this.windowSize = windowSize;
		this.clickHandler = clickHandler;
		this.actionCache = actionCache;
		this.viewModel = viewModel;
		this.registryState = registryState;
		this.homeState = homeState;
		this.timestampState = timestampState;
	}

	@Override
	public Object invoke(Object composer, Object flags) {
		SnapshotWrapper snapshot = (SnapshotWrapper) composer;
		int changed = ((Number) flags).intValue();
		// Low bits equal to 2 mean the inputs are unchanged. When the composer is also skipping,
		// the whole body is reused.
		if ((changed & 3) == 2 && snapshot.isSkipping()) {
			snapshot.skipToGroupEnd();
		} else {
			WindowSizeInfo windowClass = windowSize;
			windowClass.getClass();
			WidthClass isExpanded = WidthClass.Expanded;
			// Only the Expanded width class takes the two-pane branch; every other width class
			// uses the single sheet.
			int expand = windowClass.widthClass == isExpanded ? 1 : 0;

			Object empty = Composer.Companion.getEmpty();
			State preview = homeState;
			ClickHandler sort = clickHandler;
			PollViewModel refresh = viewModel;
			State ts = timestampState;
			if (expand != 0) {
				// expanded width: results column with the detail pane below
				snapshot.startGroup(238180963);

				FillModifier cardPadding = SizeModifiers.fillMaxSize;
				var row = Arrangement.INSTANCE.getTop();
				var curveDown = Alignment.Companion.getStart();
				StackMeasurePolicy cardModifier = BoxPolicy.create(row, curveDown, snapshot, 0);

				long scheme = snapshot.compoundKeyHash;
				int addPadding = Long.hashCode(scheme);
				ComposerRef derives = snapshot.currentLocalMap();

				UiModifier toggle = ModifierMaterializer.materialize(snapshot, cardPadding);

				ComposeUiNode.Companion.getClass();
				NodeConstructor updateTransience = NodeSetters.constructor;
				snapshot.startReusableNode();
				// A new layout node is created only while inserting. On recomposition the existing
				// node is reused.
				if (snapshot.inserting) {
					snapshot.createNode(updateTransience);
				} else {
					snapshot.useNode();
				}

				var ctaParams = NodeSetters.setMeasurePolicy;
				var freezeFlags = NodeSetters.setLocalMap;
				var playRating = NodeSetters.setCompositeKeyHash;
				var propsBinder = NodeSetters.applyOnAttach;
				var expandTransition = NodeSetters.setModifier;

				// These setters run after the node exists, so they apply to the node that was just
				// created or reused.
				RuntimeHelpers.set(ctaParams, snapshot, cardModifier);
				RuntimeHelpers.set(freezeFlags, snapshot, derives);
				RuntimeHelpers.setHash(snapshot, addPadding, playRating);
				RuntimeHelpers.applyInit(snapshot, propsBinder);
				RuntimeHelpers.set(expandTransition, snapshot, toggle);

				HomeUiState uiState = (HomeUiState) preview.getValue();
				Object state = ts.getValue();
				long stamp = ((Number) state).longValue();

				MutableState screenState = registryState;
				Object currentState = screenState.getValue();
				ScreenState poll = (ScreenState) currentState;

				String id = null;
				PollDetail detail = null;
				// The selected id stays null unless the registry currently holds a PollDetail.
				if (poll instanceof PollDetail) {
					detail = (PollDetail) poll;
				}
				if (detail != null) {
					id = detail.pollId;
				}
				String target = id;

				snapshot.startGroup(1624937398);
				boolean count = snapshot.changedInstance(refresh);
				Object suspended = snapshot.rememberedValue();
				Object cached = suspended;

				boolean scope = count;
				boolean marker = scope;
				boolean shouldCreate = marker;
				if (!shouldCreate) {
					// The refresh reference is rebuilt only when the view model instance changed
					// or nothing has been remembered yet.
					shouldCreate = suspended == empty;
				}
				if (shouldCreate) {
					SwitchInvokeLambda action = new SwitchInvokeLambda(0, refresh, PollViewModel.class, "refresh", "refresh()V", 0, 12);
					snapshot.updateRememberedValue(action);
					cached = action;
				}
				FunctionReferenceImpl lambda = (FunctionReferenceImpl) cached;
				snapshot.endGroup(false);
				Function0 target1 = (Function0) lambda;

				UiModifier innerPadding = SizeModifiers.sized(Sizes.panelHeight);
				FillModifier fillWidth = SizeModifiers.fillMaxWidth;

				UiModifier endPadding = innerPadding.then(fillWidth);

				boolean minLines = true;

				SearchResultsContent self = this;

				// This sheet gets the selected poll id; the other branch passes null.
				ComposeHelpers.BottomSheetSurface(uiState, stamp, sort, self.actionCache, minLines, target, target1, endPadding, snapshot, 12610560);

				// Registry and group are read again after the sheet, so the detail pane gets their
				// current values.
				ScreenState detailState = (ScreenState) screenState.getValue();
				Group group = ((HomeUiState) preview.getValue()).group;

				snapshot.startGroup(1624947283);
				boolean registryChanged = snapshot.changed(screenState);
				Object rememberedSetter = snapshot.rememberedValue();
				// The setter is recreated only when the registry state object itself changes.
				if (registryChanged || rememberedSetter == empty) {
					rememberedSetter = new StateUpdateLambda(screenState, 5);
					snapshot.updateRememberedValue(rememberedSetter);
				}
				Function1 onSelect = (Function1) rememberedSetter;
				snapshot.endGroup(false);

				snapshot.startGroup(1624948844);
				// Non-short-circuit or, so both changed checks always run and keep their slots in
				// step.
				boolean sortChanged = snapshot.changed(preview) | snapshot.changed(sort);
				Object rememberedAction = snapshot.rememberedValue();
				if (sortChanged || rememberedAction == empty) {
					rememberedAction = new PairedLambda(19, sort, preview);
					snapshot.updateRememberedValue(rememberedAction);
				}
				Function0 onAction = (Function0) rememberedAction;
				snapshot.endGroup(false);

				// The constant weight 1 always passes, so this never throws.
				if (!(1.0F > 0.0)) {
					InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
				}
				// Capping 1 at Float.MAX_VALUE leaves it at 1.
				UiModifier weighted = new WeightModifier(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true).then(fillWidth);
				WeakHashMap viewInsets = InsetsHolder.viewMap;
				InsetsHolder insets = InsetsAccess.current(snapshot);
				// Only the horizontal and bottom system-bar insets are applied; the top inset is
				// not.
				int sides = LayoutModifiers.sidesHorizontal | LayoutModifiers.sidesBottom;
				UiModifier insetPadded = LayoutModifiers.insetsPadding(weighted, new InsetsLimit(insets.systemBars, sides));
				float spacing = 16;
				ComposeHelpers.PollDetailPane(detailState, group, onSelect, onAction, LayoutModifiers.padding(insetPadded, 0.0F, spacing, spacing, spacing, 1), snapshot, 0);

				// Two closes: first the node opened with startReusableNode, then the
				// expanded-width group.
				snapshot.endGroup(true);
				snapshot.endGroup(false);
			} else {
				snapshot.startGroup(239299288);

				HomeUiState stateCopy = (HomeUiState) preview.getValue();
				Object value = ts.getValue();
				long ts1 = ((Number) value).longValue();

				snapshot.startGroup(-1931935241);
				// Same refresh reference cache as the expanded branch, kept under its own group
				// key.
				boolean count = snapshot.changedInstance(refresh);
				Object suspended = snapshot.rememberedValue();
				Object cached = suspended;

				boolean scope = count;
				boolean marker = scope;
				boolean shouldCreate = marker;
				if (!shouldCreate) {
					shouldCreate = suspended == empty;
				}
				if (shouldCreate) {
					SwitchInvokeLambda action = new SwitchInvokeLambda(0, refresh, PollViewModel.class, "refresh", "refresh()V", 0, 13);
					snapshot.updateRememberedValue(action);
					cached = action;
				}
				FunctionReferenceImpl lambda = (FunctionReferenceImpl) cached;
				snapshot.endGroup(false);
				Function0 target1 = (Function0) lambda;

				FillModifier padding = SizeModifiers.fillMaxSize;

				boolean allBlank = false;

				SearchResultsContent owner1 = this;

				// No selected id is passed here, and the sheet fills all available space.
				ComposeHelpers.BottomSheetSurface(stateCopy, ts1, sort, owner1.actionCache, allBlank, null, target1, padding, snapshot, 12807168);
				snapshot.endGroup(false);
			}
		}

		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
