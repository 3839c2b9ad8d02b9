/*
 * Holds seven fixed Compose bodies in one Function2 type, each chosen by a variant number and
 * shared through static instances created in the static initializer. Every body runs only when the
 * standard Compose skip test fails, and calls skipToGroupEnd() otherwise. Variant 3 emits a layout
 * node by hand with a measure policy, composition locals, key hash and modifier, then draws one
 * child. The other variants pass icons, string resources, text colours or typography to drawing
 * calls. The instances are reused by ScreenComposables and SettingsComposables.
 */
package app.account;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import runtime.RuntimeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import Y.C1_2;
import Y.V2_2;
import androidx.compose.material3.Typography;
import Y.t0_2;
import androidx.compose.material3.TypographyKt;
import app.ui.theme.PaletteColors;
import app.ui.AppComponents;
import app.ui.helpers.ComposeHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class ScreenLambdas implements Function2 {
    public static final ScreenLambdas previewBody;
    public static final ScreenLambdas previewSettings;
    public static final ScreenLambdas previewFooter;
    public static final ScreenLambdas previewHeader;
    public static final ScreenLambdas previewDialog;
    public static final ScreenLambdas previewSample;
    public static final ScreenLambdas previewEmpty;
    /**
     * Fixed per instance; 0 to 5 select their own case, and 6 or any other value takes the default
     * branch.
     */
    public final int variant;

    public ScreenLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The body is skipped only when the low two bits equal 2 and composer.getSkipping() is
                    // true; composer.skipToGroupEnd() runs instead. For example, 6 (binary 110) gives 2 and 7
                    // gives 3.
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        t0_2.a(ComposeHelpers.getAddIcon(), ComposeHelpers.stringResource(2131820601, composer), null, 0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Reads the current Typography from LocalTypography through
                        // composer.consume and passes its labelMedium style as the text style.
                        V2_2.b(ComposeHelpers.stringResource(2131820601, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Passes the same add icon as variant 0 but with null in place of the
                        // string resource.
                        t0_2.a(ComposeHelpers.getAddIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Emits an inline layout node and its single child.
                        Modifier modifier = z.b_2.p(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 32);
                        // Centres the child; false is passed as the propagateMinConstraints
                        // argument.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // Folds the long key hash to an int with Long.hashCode, which XORs its
                        // upper and lower 32 bits: for 0x100000002 that gives 1 ^ 2 = 3.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // The modifier is materialized against this composer before the node
                        // starts and is applied after the other setters.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Keep this order: composer.startReusableNode(), the branch on composer.getInserting(), the setters,
                        // the child, then composer.endNode().
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            // A new node is built from the ComposeUiNode constructor only on first
                            // insertion; on recomposition the existing node is reused with
                            // useNode().
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        RuntimeHelpers.setHash(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        RuntimeHelpers.applyInit(composer, P0.f_2.h);
                        RuntimeHelpers.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The accent colour is read from PaletteColors at composition time and
                        // passed as the second argument.
                        C1_2.a(null, PaletteColors.accentColor(composer), 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        AppComponents.drawAlert(ComposeHelpers.stringResource(2131820740, composer), ComposeHelpers.stringResource(2131820739, composer), null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Draws the literal text "ABC123", coloured from w0.r_2.b(0.5f,
                        // textColor); no string resource is involved.
                        V2_2.b("ABC123", null, w0.r_2.b(0.5f, PaletteColors.textColor(composer)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // Same call as variant 5 but with text from a string resource.
                        V2_2.b(ComposeHelpers.stringResource(2131820721, composer), null, w0.r_2.b(0.5f, PaletteColors.textColor(composer)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    static {
        // Each static field is assigned a new instance here, in variant order 0 to 6; these
        // instances must exist before the ComposableLambda wrappers that read them are built.
        previewBody = new ScreenLambdas(0);
        previewSettings = new ScreenLambdas(1);
        previewFooter = new ScreenLambdas(2);
        previewHeader = new ScreenLambdas(3);
        previewDialog = new ScreenLambdas(4);
        previewSample = new ScreenLambdas(5);
        previewEmpty = new ScreenLambdas(6);
    }
}
