package de.evvenia.luca.network.pojo.ordering

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * An order placed at a location, to be paid in full; the amount is in euros.
 */
data class OrderingResponseData(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("invoiceAmount")
    val invoiceAmount: BigDecimal,
)
