/*
 * The request body that sends a points voucher code to redeem.
 */
package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.SerializedName

data class RedeemPointsVoucherRequestData(

    @SerializedName("code")
    val code: String,
)
