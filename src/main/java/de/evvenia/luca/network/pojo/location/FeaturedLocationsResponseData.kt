/*
 * Gson reads the featured-locations reply directly into this LinkedHashMap subclass. Each JSON
 * key, a city, maps to its list of venues, and the linked map keeps the keys in the order the JSON
 * gives them. Each venue carries its discoverId and coordinates, an optional distance and rating,
 * and flags for points, reservations and experiences.
 */
package de.evvenia.luca.network.pojo.location

import com.google.gson.annotations.SerializedName

/**
 * The featured locations by city, in the order the server gives.
 */
class FeaturedLocationsResponseData : LinkedHashMap<String, List<FeaturedLocationsResponseData.FeaturedLocationResponseData>>() {

    /**
     * [distance] (meters) comes only when the request gave coordinates.
     */
    data class FeaturedLocationResponseData(

        @SerializedName("discoverId")
        val discoverId: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double,

        @SerializedName("distance")
        val distance: Double?,

        @SerializedName("priceLevel")
        val priceLevel: Int?,

        @SerializedName("attributes")
        val attributes: List<String>?,

        @SerializedName("googlePlaceInformation")
        val googlePlaceInformation: GooglePlaceInformation?,

        @SerializedName("featureImageUrl")
        val featureImageUrl: String?,

        @SerializedName("discoveryImageUrls")
        val discoveryImageUrls: List<String>?,

        @SerializedName("pointsEnabled")
        val pointsEnabled: Boolean?,

        @SerializedName("reservationsEnabled")
        val reservationsEnabled: Boolean,

        @SerializedName("hasExperiences")
        val hasExperiences: Boolean,
    )

    /**
     * Wraps the Google Places rating as a nullable Float. A venue without a rating, or without
     * this object at all, therefore gives null either way.
     */
    data class GooglePlaceInformation(

        @SerializedName("rating")
        val rating: Float?,
    )
}
