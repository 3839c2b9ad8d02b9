package app.config

/** The app theme's accessors as the shared components import them. */
typealias AppTheme = app.theme.AppTheme
