/*
 * Server reply holding a single redirectUrl string to open.
 */
package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

data class ProductMateRedirectResponseData(

    @SerializedName("redirectUrl")
    val redirectUrl: String,
)
