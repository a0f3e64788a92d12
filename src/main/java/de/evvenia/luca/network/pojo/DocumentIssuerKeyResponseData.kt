package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class DocumentIssuerKeyResponseData(

    /** The issuer's RSA public key, X.509-encoded, in Base64. */
    @SerializedName("publicKey")
    val publicKey: String,
)
