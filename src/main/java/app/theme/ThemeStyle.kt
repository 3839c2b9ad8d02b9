package app.theme

/** The theme the user picks in the account sheet; each has its own palette. */
enum class ThemeStyle { POND, MIDNIGHT, NEON }
