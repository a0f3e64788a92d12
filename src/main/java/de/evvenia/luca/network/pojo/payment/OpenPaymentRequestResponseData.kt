package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import de.evvenia.luca.network.pojo.payment.split.LineItemResponseData
import java.io.Serializable
import java.math.BigDecimal

/**
 * A bill the location has opened for a table. Amounts are in euros; [openAmount] is what is left
 * to pay once others paid parts of it.
 */
data class OpenPaymentRequestResponseData(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("table")
    val table: String,
    @SerializedName("status")
    val status: Status,
    @SerializedName("invoiceAmount")
    val invoiceAmount: BigDecimal,
    @SerializedName("openAmount")
    val openAmount: BigDecimal,
    @SerializedName("lineItems")
    val lineItems: List<LineItemResponseData>?,
) : Serializable {

    enum class Status {
        @SerializedName("OPEN")
        OPEN,
        @SerializedName("CLOSED")
        CLOSED,
        @SerializedName("ERROR")
        ERROR
    }
}
