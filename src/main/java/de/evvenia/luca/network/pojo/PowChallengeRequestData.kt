/*
 * Body requesting a pow challenge of the given type string.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class PowChallengeRequestData(

    @SerializedName("type")
    val type: String,
)
