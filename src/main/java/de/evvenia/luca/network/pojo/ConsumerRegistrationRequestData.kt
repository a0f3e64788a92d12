/*
 * Registration body pairing the ID of an issued pow challenge with its solution string.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class ConsumerRegistrationRequestData(

    @SerializedName("powChallengeId")
    val powChallengeId: String,

    @SerializedName("powSolution")
    val powSolution: String,
)
