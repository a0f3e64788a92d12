/*
 * Body of a consumer deletion request, with an optional free-text reason.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class ConsumerDeletionRequestData(

    @SerializedName("reason")
    val reason: String?,
)
