package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a page of a list ends, and whether another page follows; [endCursor] asks for that page.
 */
data class PageInfoResponseData(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,

    @SerializedName("endCursor")
    val endCursor: String?,
) : Serializable
