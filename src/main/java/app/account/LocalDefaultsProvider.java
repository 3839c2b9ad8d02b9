/*
 * Supplies default or initial values on demand: a Function0 whose invoke switches on a fixed
 * variant. Many cases create a fresh mutable state, using structural equality, with an initial
 * value of false, an empty string, null or ScreenMode.INITIAL. Others return a route serializer,
 * the page count of PagerScreen, a palette, or a newly built helper object. Any variant outside 0
 * to 26 throws an IllegalStateException naming LocalSavedStateRegistryOwner.
 */
package app.account;

import androidx.compose.runtime.SnapshotStateKt;
import app.screen.NavActions;
import app.poll.ui.PagerScreen;
import app.ui.theme.PaletteKt;
import b0.d1_2;
import com.zalbedex.app.ui.navigation.AppInfoRoute;
import com.zalbedex.app.ui.navigation.HomeRoute;
import com.zalbedex.app.ui.navigation.InstructionsRoute;
import com.zalbedex.app.ui.navigation.OnboardingRoute;
import com.zalbedex.app.ui.navigation.TourRoute;

import java.util.LinkedHashMap;

import t.q0_2;
import kotlin.jvm.functions.Function0;

public final class LocalDefaultsProvider implements Function0 {
    public final int variant;

    public LocalDefaultsProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // structuralEqualityPolicy compares values with equals(), so writing FALSE to a
                // state already holding FALSE is not recorded as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(ScreenMode.INITIAL, SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // Cases 3 and 4 each make a separate state starting at the empty string; a call
                // never returns a state that an earlier call created.
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                {
                    // Reading a static field makes the JVM run its class's static initializer if
                    // that has not run yet; this read happens before k0.a_2.a is returned.
                    d1_2 local = k0.b_2.a;
                    return k0.a_2.a;
                }
            case 10:
                return AppInfoRoute.newSerializer();
            case 11:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return HomeRoute.newSerializer();
            case 13:
                return InstructionsRoute.newSerializer();
            case 14:
                return OnboardingRoute.newSerializer();
            case 15:
                return TourRoute.newSerializer();
            case 16:
                // The list's size is autoboxed to an Integer at the moment of the call, so later
                // changes to pages are not reflected in the returned value.
                return PagerScreen.pages.size();
            case 17:
                // Each call wraps a new, empty LinkedHashMap, so no map is shared between calls.
                return new m0.d_2(new LinkedHashMap<>());
            case 18:
                {
                    d1_2 local = m0.g_2.a;
                    // Cases 18 to 20 each read one static field and then return null.
                    return null;
                }
            case 19:
                {
                    d1_2 local = o0.e_2.a;
                    return null;
                }
            case 20:
                {
                    d1_2 local = o0.g_2.a;
                    return null;
                }
            case 21:
                return PaletteKt.getPondPalette();
            case 22:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                {
                    n0.s_2 observer = new n0.s_2(new NavActions(15));
                    // d() is called on the new object before it is returned, so the caller
                    // receives it only after that call has run.
                    observer.d();
                    return observer;
                }
            case 24:
                {
                    b0.B_2 local = t.b0_2.a;
                    return t.M_2.a;
                }
            case 25:
                return new q0_2();
            case 26:
                {
                    float value = v.E_2.a;
                    // The static read comes first and the result is always Boolean.TRUE, whatever
                    // the field holds.
                    return Boolean.TRUE;
                }
            default:
                // Reached for any variant above 26 or below 0.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
