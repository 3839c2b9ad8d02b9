/*
 * A composable lambda that formats a string resource with a one-based number and passes it, with
 * the composer, to V2_2.b, or skips when allowed.
 */
package app.list;

import Y.V2_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class NumberedLabelContent implements Function2 {
    public final int number;

    public NumberedLabelContent(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: skip this group
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stored number is zero-based, so 0 is formatted as 1.
            Object[] stringArgs = new Object[]{number + 1};
            V2_2.b(StringResources_androidKt.stringResource(2131820652, stringArgs, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
