package de.evvenia.luca.contentcards

import de.evvenia.luca.network.pojo.contentcards.ContentCardsResponseData
import java.io.Serializable

/**
 * A card shown on the start screen: a message with an image that leads to a URL. The colours are
 * colour strings such as "#FFFFFF"; a string that is no colour means the default colour.
 */
data class ContentCard(
    val id: String,
    val title: String,
    val description: String,
    val buttonText: String?,
    val imageUrl: String,
    val backgroundColor: String,
    val textColor: String,
    val url: String?,
) : Serializable {

    constructor(response: ContentCardsResponseData) : this(
        response.id,
        response.title,
        response.content,
        response.action,
        response.imageUrl,
        response.backgroundColor,
        response.textColor,
        response.url
    )
}
