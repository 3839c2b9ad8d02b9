package app.text

/** What Java code reads a UI error as; [app.ui.text.UiText] is the one implementation. */
interface ErrorText
