package de.evvenia.luca.network.pojo.payment.split

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An item of a bill: [quantity] of it were ordered, [quantityPaid] of them are paid. The price is
 * in cents.
 */
data class LineItemResponseData(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pricePerItem")
    val pricePerItem: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("quantityPaid")
    val quantityPaid: Int,
) : Serializable
