/*
 * Describes a checkout payment choice as a method id plus method-specific metadata, with Gson key
 * names set by annotations. Because the metadata field is typed as an interface, it can hold
 * room-charge details, a token pair or the Empty object, and nothing here ties a metadata kind to
 * a given id.
 */
package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.JsonObject as q_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class CheckoutPaymentMethod(
    @c_2("method") val methodId: MethodId,
    @c_2("meta") val metaData: MetaData
) : Serializable {

    enum class MethodId(val value: String) : Serializable {
        @c_2("rapyd-hosted")
        RAPYD_HOSTED("rapyd-hosted"),

        @c_2("rapyd-card")
        RAPYD_CARD("rapyd-card"),

        @c_2("rapyd-google")
        RAPYD_GOOGLE("rapyd-google"),

        @c_2("adyen-hosted")
        ADYEN_HOSTED("adyen-hosted"),

        @c_2("adyen-tokenised")
        ADYEN_TOKENIZED("adyen-tokenised"),

        @c_2("adyen-session")
        ADYEN_SESSION("adyen-session"),

        @c_2("adyen-google")
        ADYEN_GOOGLE("adyen-google"),

        @c_2("room-charge")
        ROOM_CHARGE("room-charge")
    }

    interface MetaData : Serializable {

        data class RoomChargeRequestData(
            @c_2("roomNumber") val roomNumber: String,
            @c_2("guestName") val guestName: String,
            @c_2("signature") val signature: String? = null
        ) : MetaData

        /**
         * Both tokens default to null, so one instance can carry a Google Pay JSON object, a card
         * token string, or neither.
         */
        data class Token(
            @c_2("googleToken") val googlePayToken: q_2? = null,
            @c_2("cardToken") val cardToken: String? = null,
        ) : MetaData

        data object Empty : MetaData
    }
}
