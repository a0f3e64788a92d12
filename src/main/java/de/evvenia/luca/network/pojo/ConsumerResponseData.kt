/*
 * The consumer account as the server returns it. The JSON key consumerId maps to id, and email,
 * fullName and phoneNumber may be null. The two flags are non-null Booleans.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class ConsumerResponseData(

    @SerializedName("consumerId")
    val id: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("isEmailConfirmed")
    val isEmailConfirmed: Boolean,

    @SerializedName("isMarketingOptInEnabled")
    val isMarketingOptInEnabled: Boolean,

    @SerializedName("fullName")
    val fullName: String?,

    @SerializedName("phoneNumber")
    val phoneNumber: String?,
)
