package app.list

typealias AnalyticsLogger = app.analytics.AnalyticsTracker
