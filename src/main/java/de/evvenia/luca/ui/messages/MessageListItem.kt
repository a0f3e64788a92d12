package de.evvenia.luca.ui.messages

/**
 * A message of the consumer's messages list.
 */
data class MessageListItem(
    val title: String,
    val description: String,
    val locationName: String?,
    val timestamp: Long
)
