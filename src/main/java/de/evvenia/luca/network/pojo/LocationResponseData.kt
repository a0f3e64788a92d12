package de.evvenia.luca.network.pojo

import com.google.gson.annotations.SerializedName

/**
 * A location (an area of a venue, such as its terrace) and the venue it belongs to.
 */
data class LocationResponseData(

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("groupName")
    val groupName: String,

    @SerializedName("discoverId")
    val discoverId: String,
)
