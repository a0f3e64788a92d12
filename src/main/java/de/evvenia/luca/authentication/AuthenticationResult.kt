package de.evvenia.luca.authentication

/** The user's answer to an authentication request, and when it was given. */
data class AuthenticationResult(val isAuthenticated: Boolean, val timestamp: Long)
