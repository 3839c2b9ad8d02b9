package app.res

typealias ErrorWrapper = app.ui.text.UiText
