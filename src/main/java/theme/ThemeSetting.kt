package theme

/** The theme setting as it is saved. */
typealias ThemeSetting = app.theme.ThemeStyle
