package de.evvenia.luca.network.endpoints

import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.pojo.ConsumerDeletionRequestData
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.network.pojo.FeedbackRequestData
import de.evvenia.luca.network.pojo.MagicLinkConfirmationRequestData
import de.evvenia.luca.network.pojo.MagicLinkRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST

interface LucaEndpointsV4 {

    @POST("v4/consumers")
    fun registerConsumer(): Single<ConsumerResponseData>

    @GET("v4/consumers/me")
    fun getConsumer(): Single<ConsumerResponseData>

    @GET("v4/consumers/me/memberships")
    fun getMemberships(): Single<List<MembershipData>>

    // region account

    @PATCH("v4/consumers/me")
    fun updateConsumer(@Body request: ConsumerUpdateRequestData): Single<ConsumerResponseData>

    @HTTP(method = "DELETE", path = "v4/consumers/me", hasBody = true)
    fun deleteConsumer(@Body request: ConsumerDeletionRequestData): Completable

    @POST("v4/consumers/me/magic-link")
    fun requestMagicLink(@Body request: MagicLinkRequestData): Completable

    @POST("v4/consumers/magic-link/confirm")
    fun confirmMagicLink(@Body request: MagicLinkConfirmationRequestData): Single<ConsumerResponseData>

    @POST("v4/consumers/me/feedback")
    fun sendFeedback(@Body request: FeedbackRequestData): Completable

    // endregion
}
