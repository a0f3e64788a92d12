/*
 * Models the server's reply to creating a checkout, mapped from JSON by Gson through the
 * serialized names. The response carries a checkout id, an optional redirect URL, the next action
 * to take and an optional provider session with client key and session data. The raw status string
 * is kept as received and turned into a typed value only when read.
 */
package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.payment.PaymentStatusResponseDataV3
import java.io.Serializable

data class CreateCheckoutResponseDataV3(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
    @SerializedName("nextAction")
    val nextAction: Action,
    @SerializedName("status")
    val _paymentStatus: String,
    @SerializedName("providerSession")
    val providerSession: ProviderSession?
) : Serializable {

    /**
     * Recomputed on every read by a case-insensitive match of the raw string against the enum
     * constant names, so a status with no matching constant yields UNKNOWN instead of failing.
     */
    val paymentStatus: PaymentStatusResponseDataV3
        get() = PaymentStatusResponseDataV3.values().firstOrNull { it.name.equals(_paymentStatus, ignoreCase = true) }
            ?: PaymentStatusResponseDataV3.UNKNOWN

    /**
     * Each serialized name equals its constant name, so JSON must carry exactly these uppercase
     * strings.
     */
    enum class Action : Serializable {
        @SerializedName("REDIRECT")
        REDIRECT,
        @SerializedName("PROVIDER_SDK")
        PROVIDER_SDK,
        @SerializedName("NOT_APPLICABLE")
        NOT_APPLICABLE
    }

    data class ProviderSession(
        @SerializedName("environment")
        val environment: String,
        @SerializedName("clientKey")
        val clientKey: String,
        @SerializedName("analytics")
        val analytics: Analytics,
        @SerializedName("session")
        val session: Session,
    ) : Serializable {
        data class Analytics(
            @SerializedName("enabled")
            val enabled: Boolean
        ) : Serializable

        data class Session(
            @SerializedName("id")
            val id: String,
            @SerializedName("sessionData")
            val sessionData: String,
        ) : Serializable
    }
}
