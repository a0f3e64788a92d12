package de.evvenia.luca.document.provider.appointment

/** An appointment (for a test, say) that a provider booked for the consumer; [timestamp] in epoch seconds. */
data class Appointment(val title: String, val address: String, val timestamp: Long)
