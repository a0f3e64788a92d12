package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An item of the bill that a payment paid for: [quantity] of it, at [pricePerItem] cents each.
 */
data class PaymentResultLineItemResponseDataV3(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("pricePerItem")
    val pricePerItem: Int,
) : Serializable
