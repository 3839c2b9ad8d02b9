package app.settings

import android.content.Context

// The default for produceMigrations: no migrations.
object NoMigrations : (Context) -> List<Nothing> {
    /**
     * Ignores the context and always returns an empty list, so nothing migrates.
     */
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
