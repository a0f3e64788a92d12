package de.evvenia.luca.consent

/** The user's answer to a request for consent ([id] names what it is to), and when it was given. */
data class Consent(val id: String, val isApproved: Boolean, val timestamp: Long)
