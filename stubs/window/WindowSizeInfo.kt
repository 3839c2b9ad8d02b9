// Stand-in for material3's WindowSizeClass (window-size-class is not served) under the invented names the
// decompiled Java uses: widthClass by Material's breakpoints (under 600dp, under 840dp, wider).
package window

/** Material's width classes: under 600dp, under 840dp, and wider. */
enum class WindowSizeClass { Compact, Medium, Expanded }

class WindowSizeInfo(@JvmField val widthClass: WindowSizeClass) {
    companion object {
        fun fromWidth(widthDp: Int) = WindowSizeInfo(
            if (widthDp < 600) WindowSizeClass.Compact else if (widthDp < 840) WindowSizeClass.Medium else WindowSizeClass.Expanded,
        )
    }
}

/** Sizes the decompiled layout reads: the groups sheet's height above the detail pane (value not known; a plain one). */
object Sizes {
    @JvmField val panelHeight = 360f
}
