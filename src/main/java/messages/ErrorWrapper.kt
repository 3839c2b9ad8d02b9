package messages

typealias ErrorWrapper = app.ui.text.UiText
