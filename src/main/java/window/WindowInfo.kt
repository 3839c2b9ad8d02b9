package window

/**
 * The window's orientation and width class, which the onboarding layout picks its arrangement by.
 */
data class WindowInfo(@JvmField val isLandscape: Boolean, @JvmField val sizeClass: WindowSizeClass)

/** Material's width classes: under 600dp, under 840dp, and wider. */
enum class WindowSizeClass { Compact, Medium, Expanded }
