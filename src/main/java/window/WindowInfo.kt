package window

/**
 * The window's orientation and width class, which the onboarding layout picks its arrangement by.
 */
data class WindowInfo(@JvmField val isLandscape: Boolean, @JvmField val sizeClass: WindowSizeClass)
