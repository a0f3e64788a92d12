package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.contentcards.ContentCardsResponseData
import de.evvenia.luca.network.pojo.location.FeaturedLocationsResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface LucaEndpointsV5 {

    @GET("v5/content-cards")
    fun getContentCards(): Single<List<ContentCardsResponseData>>

    // Locations

    @GET("v5/discover/featured-locations")
    fun getFeaturedLocations(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("city") city: String?,
    ): Single<FeaturedLocationsResponseData>
}
