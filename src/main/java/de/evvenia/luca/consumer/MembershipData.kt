/*
 * Describes one membership of the consumer as the backend's JSON gives it, read by Gson, with
 * enrolledAt turned into a Long by the Unix timestamp adapter.
 */
package de.evvenia.luca.consumer

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.serialize.UnixTimestampAdapter
import java.io.Serializable

data class MembershipData(

    @SerializedName("uuid")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("enrolledAt")
    @JsonAdapter(UnixTimestampAdapter::class)
    val enrollmentTimestamp: Long,
) : Serializable
