/*
 * Holds three BigDecimal tip amounts (original, top-up and total), which Gson maps to and from
 * JSON keys of the same names.
 */
package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable
import java.math.BigDecimal

data class PaymentTipTopUpResponseData(
    @c_2("originalTipAmount") val originalTipAmount: BigDecimal,
    @c_2("tipTopUpAmount") val tipTopUpAmount: BigDecimal,
    @c_2("totalTipAmount") val totalTipAmount: BigDecimal
) : Serializable
