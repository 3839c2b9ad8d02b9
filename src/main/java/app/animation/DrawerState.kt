package app.animation

/** The icon at the start of a screen's top bar (also called NavigationIcon). */
enum class DrawerState {
    Back,
}
