package app.settings

import android.content.Context

// Standardwert für produceMigrations: keine Migrationen
object ContextUnitLambda : (Context) -> List<Nothing> {
    /**
     * Ignores the context and always returns an empty list, so nothing migrates.
     */
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
