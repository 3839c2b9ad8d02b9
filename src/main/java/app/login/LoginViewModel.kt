package app.login

/** The container's name for the onboarding screen's view model. */
typealias LoginViewModel = app.auth.AuthViewModel
