package de.evvenia.luca.authentication

/** Asks the user to authenticate before an operation; [reason] tells which, in the prompt. */
data class AuthenticationRequest(val id: String, val reason: String)
