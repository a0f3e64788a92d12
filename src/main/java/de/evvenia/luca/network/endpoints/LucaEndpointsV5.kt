/*
 * Retrofit declarations for the v5 API: content cards, featured locations, the rollout
 * configuration and app attestation. Each call returns an RxJava Single that Retrofit's call
 * adapter runs only when it is subscribed, so building the Single sends nothing by itself.
 */
package de.evvenia.luca.network.endpoints

import de.evvenia.luca.attestation.AttestationManager
import de.evvenia.luca.network.pojo.contentcards.ContentCardsResponseData
import de.evvenia.luca.network.pojo.location.FeaturedLocationsResponseData
import de.evvenia.luca.rollout.RolloutConfiguration
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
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

    // Services: the rollout of features, attestation of the app

    @GET("v5/rollout")
    fun getRolloutConfiguration(): Single<RolloutConfiguration>

    /**
     * A POST with no body: the server makes the nonce and returns it in AttestationManager's
     * NonceResponseData.
     */
    @POST("v5/attestation/nonce")
    fun createAttestationNonce(): Single<AttestationManager.NonceResponseData>

    /**
     * The AttestationManager request object is serialized as the JSON body of the POST.
     */
    @POST("v5/attestation/verify")
    fun verifyAttestation(@Body request: AttestationManager.VerificationRequestData): Single<AttestationManager.VerificationResponseData>
}
