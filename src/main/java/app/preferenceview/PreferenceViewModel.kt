package app.preferenceview

import androidx.lifecycle.ViewModel
import app.preferences.UserPreferences

/** The tour's view model: it records that the tour was seen, so the app skips it from then on. */
class PreferenceViewModel(private val userPreferences: UserPreferences) : ViewModel() {
    suspend fun completeTour() = userPreferences.setTourCompleted()
}
