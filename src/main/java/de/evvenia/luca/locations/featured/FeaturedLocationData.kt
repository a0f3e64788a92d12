/*
 * Turns one featured-location response into a serializable model for display. fromResponseData
 * derives the distance and the list of enabled features. getTags then builds text labels from the
 * score, price level, distance and attributes, always in that order. Any of these values that is
 * null is left out.
 */
package de.evvenia.luca.locations.featured

import android.location.Location
import de.evvenia.luca.network.pojo.location.FeaturedLocationsResponseData
import de.evvenia.luca.util.toDistanceString
import de.evvenia.luca.util.toRoundedString
import java.io.Serializable

data class FeaturedLocationData(
    val id: String,
    val name: String,
    val description: String?,
    val googleScore: Float?,
    val supportedLucaFeatures: List<LucaFeatures>,
    val featuredImageUrl: String?,
    val imageUrls: List<String>,
    private val distance: Double?,
    private val priceLevel: Int?,
    private val attributes: List<String>?
) : Serializable {
    /**
     * True when the response enabled at least one of points, reservations or experiences.
     */
    val hasFeatures: Boolean
        get() = supportedLucaFeatures.isNotEmpty()

    /**
     * Returns an empty list when all four sources are null; for example priceLevel 2 contributes
     * the tag "€€".
     */
    fun getTags(shortenList: Boolean = false): List<String> {
        val tags: MutableList<String> = mutableListOf()

        googleScore?.let { tags.add("${googleScore.toRoundedString(1)} ★") }
        priceLevel?.let { tags.add("€".repeat(it)) }
        distance?.let { tags.add(it.toDistanceString()) }
        attributes?.let {
            // The cap applies only to attributes and only when shortenList is true, so a shortened
            // list can still hold up to six tags: three fixed tags plus three attributes.
            if (shortenList && it.size > MAX_TAG_COUNT) {
                tags.addAll(it.subList(0, MAX_TAG_COUNT))
            } else {
                tags.addAll(it)
            }
        }

        return tags
    }

    enum class LucaFeatures {
        POINTS, RESERVATIONS, EXPERIENCES
    }

    companion object {
        /**
         * Maximum number of attribute tags getTags keeps when shortening.
         */
        const val MAX_TAG_COUNT = 3

        /**
         * Returns null without a current location so that the caller can fall back to the server's
         * value; otherwise it gives the straight-line distance from Location.distanceTo as a
         * Double.
         */
        private fun calculateDistance(
            currentLocation: Location?,
            itemLatitude: Double,
            itemLongitude: Double
        ): Double? {
            return currentLocation?.let {
                val itemLocation = Location("").apply {
                    latitude = itemLatitude
                    longitude = itemLongitude
                }
                it.distanceTo(itemLocation).toDouble()
            }
        }

        fun fromResponseData(
            responseData: FeaturedLocationsResponseData.FeaturedLocationResponseData,
            currentLocation: Location?
        ): FeaturedLocationData {
            // A distance measured on the device takes precedence, and responseData.distance is
            // used only when currentLocation is null.
            val distance = calculateDistance(
                currentLocation, responseData.latitude, responseData.longitude
            ) ?: responseData.distance

            // Features are added in a fixed order: points, then reservations, then experiences.
            val supportedFeatures: MutableList<LucaFeatures> = mutableListOf()
            // The == true check makes a null pointsEnabled count as disabled.
            if (responseData.pointsEnabled == true) {
                supportedFeatures.add(LucaFeatures.POINTS)
            }
            if (responseData.reservationsEnabled) {
                supportedFeatures.add(LucaFeatures.RESERVATIONS)
            }
            if (responseData.hasExperiences) {
                supportedFeatures.add(LucaFeatures.EXPERIENCES)
            }

            return FeaturedLocationData(
                id = responseData.discoverId,
                name = responseData.name,
                description = responseData.description,
                googleScore = responseData.googlePlaceInformation?.rating,
                supportedLucaFeatures = supportedFeatures,
                featuredImageUrl = responseData.featureImageUrl,
                imageUrls = responseData.discoveryImageUrls ?: listOf(),
                distance = distance,
                priceLevel = responseData.priceLevel,
                attributes = responseData.attributes
            )
        }
    }
}
