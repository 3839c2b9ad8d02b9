package theme

/** The palette of the theme style in use, under the name the components read it by. */
val LocalThemeStyle = app.ui.theme.LocalPalette
