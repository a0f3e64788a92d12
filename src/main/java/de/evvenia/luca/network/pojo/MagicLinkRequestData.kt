/*
 * Body asking the server to send a magic link to an email.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class MagicLinkRequestData(

    @SerializedName("email")
    val email: String,
)
