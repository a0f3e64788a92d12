/*
 * Holds one content card as Gson reads it from JSON, mapping the uuid key to id and bgColor to
 * backgroundColor; only action and url may be null.
 */
package de.evvenia.luca.network.pojo.contentcards

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class ContentCardsResponseData(
    @c_2("uuid")
    val id: String,
    @c_2("title")
    val title: String,
    @c_2("action")
    val action: String?,
    @c_2("content")
    val content: String,
    @c_2("imageUrl")
    val imageUrl: String,
    @c_2("bgColor")
    val backgroundColor: String,
    @c_2("textColor")
    val textColor: String,
    @c_2("url")
    val url: String?
) : Serializable
