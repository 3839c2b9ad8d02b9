package o3

/** The app palette under the name compiled code casts the theme local's value to. */
typealias b_2 = app.ui.theme.Palette
