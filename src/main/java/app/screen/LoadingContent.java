/*
 * A composable body written as a plain two-argument function of a Composer and changed flags,
 * shared through one stateless INSTANCE. It emits a single layout node that fills the available
 * space and centres its content with a box measure policy. Inside that node it calls C1_2.a with
 * the palette's accent colour.
 */
package app.screen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import Y.C1_2;
import app.ui.theme.PaletteColors;

import runtime.RuntimeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;

public final class LoadingContent implements Function2 {
    public static final LoadingContent INSTANCE = new LoadingContent();

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two flag bits equal 2 and skipping is true, the body is skipped and only skipToGroupEnd()
        // runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash and the composition locals are read before the node starts, so they
            // describe this position in the composition.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be paired with endNode below. Any child composed between them
            // belongs to this box.
            composer.startReusableNode();
            // The branch on composer.getInserting() chooses factory creation or useNode(); the property writes below
            // run in both cases.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each setter applies the measure policy, locals, key hash and modifier to the node
            // that was just created or reused.
            RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            RuntimeHelpers.setHash(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            RuntimeHelpers.applyInit(composer, P0.f_2.h);
            RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            C1_2.a(null, PaletteColors.accentColor(composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
