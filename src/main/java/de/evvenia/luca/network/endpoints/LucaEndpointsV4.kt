/*
 * Declares the backend's version 4 calls for Retrofit, which NetworkManager turns into an
 * implementation on its shared client. Paths have no leading slash, so they resolve against the
 * base URL. Each call yields a Single of the Gson-parsed body, or a Completable where only success
 * matters. Nothing is sent until the result is subscribed, and every request carries the consumer
 * id header when one is stored.
 */
package de.evvenia.luca.network.endpoints

import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.pojo.ConsumerDeletionRequestData
import de.evvenia.luca.network.pojo.ConsumerRegistrationRequestData
import de.evvenia.luca.network.pojo.DocumentIssuerKeyResponseData
import de.evvenia.luca.network.pojo.PowChallengeRequestData
import de.evvenia.luca.idnow.LucaIdData
import de.evvenia.luca.pow.PowChallenge
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.network.pojo.FeedbackRequestData
import de.evvenia.luca.network.pojo.MagicLinkConfirmationRequestData
import de.evvenia.luca.network.pojo.MagicLinkRequestData
import de.evvenia.luca.network.pojo.DiscoveryGroupResponseData
import de.evvenia.luca.network.pojo.ProductMateRedirectResponseData
import de.evvenia.luca.network.pojo.experiences.ExperiencesResponseData
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingRequestData
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingResponseData
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotResponseData
import de.evvenia.luca.network.pojo.location.HotLocationsResponseData
import de.evvenia.luca.network.pojo.location.HotReservationLocationsResponseData
import de.evvenia.luca.network.pojo.reservations.CreateReservationRequestData
import de.evvenia.luca.network.pojo.reservations.CreateReservationResponseData
import de.evvenia.luca.network.pojo.reservations.OpenReservationsRequestData
import de.evvenia.luca.network.pojo.reservations.OpenReservationsResponseData
import de.evvenia.luca.network.pojo.reservations.PatchReservationRequestData
import de.evvenia.luca.network.pojo.reservations.ReservationResponseData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LucaEndpointsV4 {

    @POST("v4/consumers")
    fun registerConsumer(@Body request: ConsumerRegistrationRequestData): Single<ConsumerResponseData>

    /**
     * Returns the same consumer shape as registration, update and magic-link confirmation.
     */
    @GET("v4/consumers/me")
    fun getConsumer(): Single<ConsumerResponseData>

    @GET("v4/consumers/me/memberships")
    fun getMemberships(): Single<List<MembershipData>>

    // region account

    @PATCH("v4/consumers/me")
    fun updateConsumer(@Body request: ConsumerUpdateRequestData): Single<ConsumerResponseData>

    @HTTP(method = "DELETE", path = "v4/consumers/me", hasBody = true)
    fun deleteConsumer(@Body request: ConsumerDeletionRequestData): Completable

    /**
     * Only success is reported here; the consumer data comes from confirming the link with
     * confirmMagicLink.
     */
    @POST("v4/consumers/me/magic-link")
    fun requestMagicLink(@Body request: MagicLinkRequestData): Completable

    @POST("v4/consumers/magic-link/confirm")
    fun confirmMagicLink(@Body request: MagicLinkConfirmationRequestData): Single<ConsumerResponseData>

    /**
     * Only success matters for feedback, so no body is parsed.
     */
    @POST("v4/consumers/me/feedback")
    fun sendFeedback(@Body request: FeedbackRequestData): Completable

    /** Asks for the data kept about the consumer, which is sent to the consumer's confirmed email address. */
    @POST("v4/consumers/me/data-request")
    fun requestConsumerData(): Completable

    // endregion
    // Locations and reservations

    @GET("v4/discover/hot-locations")
    fun getHotLocations(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Single<HotLocationsResponseData>

    /**
     * Retrofit leaves out a query parameter whose value is null, so calling without a position
     * sends neither latitude nor longitude.
     */
    @GET("v4/discover/hot-reservation-locations")
    fun getHotReservationLocations(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Single<HotReservationLocationsResponseData>

    @GET("v4/discover/groups/{discoverId}")
    fun getDiscoveryGroup(@Path("discoverId") discoverId: String): Single<DiscoveryGroupResponseData>

    /**
     * Sent as a POST with the request data as its JSON body, serialized by Gson.
     */
    @POST("v4/discover/groups/{discoverId}/reservations/open")
    fun getOpenReservations(@Path("discoverId") discoverId: String, @Body request: OpenReservationsRequestData): Single<OpenReservationsResponseData>

    /**
     * Creates the reservation under the same discovery group path as the open-reservation query.
     */
    @POST("v4/discover/groups/{discoverId}/reservations")
    fun createReservation(@Path("discoverId") discoverId: String, @Body request: CreateReservationRequestData): Single<CreateReservationResponseData>

    /**
     * All reservations come in one list; getReservation below fetches a single one by id.
     */
    @GET("v4/reservations")
    fun getReservations(): Single<List<ReservationResponseData>>

    @GET("v4/reservations/{reservationId}")
    fun getReservation(@Path("reservationId") reservationId: String): Single<ReservationResponseData>

    /**
     * A partial update that ignores the response body and reports only success or failure.
     */
    @PATCH("v4/reservations/{reservationId}")
    fun updateReservation(@Path("reservationId") reservationId: String, @Body request: PatchReservationRequestData): Completable

    /**
     * Cancelling is a POST on the reservation's cancel path, not a DELETE, and reports only
     * success.
     */
    @POST("v4/reservations/{reservationId}/cancel")
    fun cancelReservation(@Path("reservationId") reservationId: String): Completable

    /**
     * Internal products are looked up by id and external ones by code; both answer with redirect
     * data.
     */
    @GET("v4/productmate/internal/{internalProductMateId}/redirect")
    fun getInternalProductMateRedirectUrl(@Path("internalProductMateId") internalProductMateId: String): Single<ProductMateRedirectResponseData>

    @GET("v4/productmate/external/{externalProductMateCode}/redirect")
    fun getExternalProductMateRedirectUrl(@Path("externalProductMateCode") externalProductMateCode: String): Single<ProductMateRedirectResponseData>

    // Experiences

    @GET("v4/discover/groups/{discoverId}/experiences")
    fun getExperiences(@Path("discoverId") discoverId: String): Single<List<ExperiencesResponseData>>

    /** The open slots starting from [startFrom] until [startUntil] (epoch milliseconds). */
    @GET("v4/experiences/{experienceId}/slots")
    fun getExperienceSlots(
        @Path("experienceId") experienceId: String,
        @Query("startFrom") startFrom: Long,
        @Query("startUntil") startUntil: Long
    ): Single<List<ExperiencesSlotResponseData>>

    /**
     * The slot goes in the query string and the experience in the path, e.g.
     * v4/experiences/e1/bookings?slotId=s1; ExperiencesManager passes both through unchanged.
     */
    @POST("v4/experiences/{experienceId}/bookings")
    fun bookExperienceSlot(
        @Path("experienceId") experienceId: String,
        @Query("slotId") slotId: String,
        @Body request: ExperiencesSlotBookingRequestData
    ): Single<ExperiencesSlotBookingResponseData>

    // Proof of work, ID verification and documents

    @POST("v4/pow/challenges")
    fun requestPowChallenge(@Body request: PowChallengeRequestData): Single<PowChallenge>

    /**
     * Starts an enrollment. IdNowManager's supplyIdNowSource calls this, and the returned data
     * carries the token while the status is REQUESTED.
     */
    @POST("v4/idnow/enrollments")
    fun requestIdentification(): Single<LucaIdData>

    /**
     * Reads the current enrollment; IdNowManager's deferIdentification calls this.
     */
    @GET("v4/idnow/enrollments/me")
    fun getIdentification(): Single<LucaIdData>

    /**
     * The issuer name is inserted as a path segment, which Retrofit URL-encodes.
     */
    @GET("v4/document-issuers/{issuer}/key")
    fun getDocumentIssuerKey(@Path("issuer") issuer: String): Single<DocumentIssuerKeyResponseData>
}
