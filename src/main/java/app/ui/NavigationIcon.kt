package app.ui

/** The icon at the start of a screen's top bar. */
enum class NavigationIcon {
    Back,
}
