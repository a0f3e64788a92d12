package de.evvenia.luca.network.pojo.location

import com.google.gson.annotations.SerializedName

/**
 * The hot locations of the start screen, in titled sections.
 */
data class HotLocationsResponseData(

    @SerializedName("sections")
    val sections: List<Section>,
) {

    data class Section(

        @SerializedName("title")
        val title: String,

        @SerializedName("locations")
        val locations: List<HotLocationResponseData>,
    )
}

/**
 * The hot locations that take reservations.
 */
data class HotReservationLocationsResponseData(

    @SerializedName("locations")
    val locations: List<HotLocationResponseData>,
)

/**
 * A venue of the hot locations. [distance] (meters) comes only when the request gave coordinates.
 */
data class HotLocationResponseData(

    @SerializedName("discoverId")
    val discoverId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("distance")
    val distance: Double?,

    @SerializedName("priceLevel")
    val priceLevel: Int?,

    @SerializedName("tags")
    val tags: List<String>?,

    @SerializedName("badges")
    val badges: List<Badge>?,
) {

    data class Badge(

        @SerializedName("text")
        val text: String,

        @SerializedName("color")
        val color: String,

        @SerializedName("backgroundColor")
        val backgroundColor: String,
    )
}
