package de.evvenia.luca.idnow

import com.google.gson.annotations.SerializedName

/** The consumer's identity verification at the backend: asked for with a token, then verified. */
data class LucaIdData(

    @SerializedName("status")
    val status: Status,

    /** The token that starts the identification with the provider, while it is requested. */
    @SerializedName("token")
    val token: String?,

    @SerializedName("fullName")
    val fullName: String?,

    /** When the identity was verified, in epoch seconds. */
    @SerializedName("verifiedAt")
    val verifiedAt: Long?,
) {
    enum class Status { NONE, REQUESTED, SUCCESS }

    /** The verified data as the provider hands them over: encrypted for the key [keyId]. */
    data class EncryptedIdData(val keyId: String, val encryptedData: String)
}
