package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

/** Changes to the consumer's data: the fields left null stay as they are. */
data class ConsumerUpdateRequestData(

    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("isMarketingOptInEnabled")
    val isMarketingOptInEnabled: Boolean? = null,
)
