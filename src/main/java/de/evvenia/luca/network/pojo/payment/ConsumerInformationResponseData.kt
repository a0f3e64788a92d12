package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a location group knows about the consumer.
 */
class ConsumerInformationResponseData {

    /**
     * A membership of the consumer at the location group, such as VIP; [type] is matched by name.
     */
    data class Membership(
        @SerializedName("type")
        val type: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("isExpired")
        val isExpired: Boolean,
    ) : Serializable
}
