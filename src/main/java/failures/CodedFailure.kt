package failures

typealias CodedFailure = app.exceptions.FormatAppException
