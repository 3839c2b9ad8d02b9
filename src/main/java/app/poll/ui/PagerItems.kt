package app.poll.ui

/** The page list's name in Java callers (`PagerItems.items`). */
object PagerItems {
    @JvmField val items = PagerScreen.pages
}
