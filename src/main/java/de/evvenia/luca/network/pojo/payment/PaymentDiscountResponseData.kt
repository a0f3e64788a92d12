package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The discount a campaign gave on a payment, in euros (see [PaymentDiscountResponseDataV3] for cents).
 */
data class PaymentDiscountResponseData(
    @SerializedName("originalInvoiceAmount")
    val originalInvoiceAmount: BigDecimal,
    @SerializedName("discountAmount")
    val discountAmount: BigDecimal,
) : Serializable
