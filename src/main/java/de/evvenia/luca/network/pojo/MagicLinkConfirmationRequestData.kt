/*
 * Body that confirms a magic link by sending back its token.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class MagicLinkConfirmationRequestData(

    @SerializedName("token")
    val token: String,
)
