package app.error

typealias ResourceError = app.exceptions.FormatAppException
