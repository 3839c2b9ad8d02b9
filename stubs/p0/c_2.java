// Stand-in for the minified name of androidx.compose.ui.Alignment's constants, by the use the
// decompiled code makes of them: e = Center, a = TopStart, o = CenterVertically, q = Start,
// r = CenterHorizontally, n = Top (it sits before CenterVertically).
package p0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();

    private c_2() {
    }
}
