package de.evvenia.luca.network.pojo.payment.split

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The items of a bill a guest chose to pay; they are held for that guest until paid or changed.
 */
data class SplitSessionResponseData(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("lineItems")
    val lineItems: List<LineItemData>,
) : Serializable {

    data class LineItemData(
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("id")
        val id: String,
    ) : Serializable
}
