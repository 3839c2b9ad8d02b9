package app.errors

typealias UiError = app.ui.text.UiText
