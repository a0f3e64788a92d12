/*
 * Body that carries the user's free-text feedback message to the server.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class FeedbackRequestData(

    @SerializedName("message")
    val message: String,
)
