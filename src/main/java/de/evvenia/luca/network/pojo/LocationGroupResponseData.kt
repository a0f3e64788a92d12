package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

/**
 * A group of locations (a venue); its name may be missing.
 */
data class LocationGroupResponseData(
    @SerializedName("name")
    val name: String?,
)
