package app.message

typealias ResourceMessage = app.ui.text.UiText
