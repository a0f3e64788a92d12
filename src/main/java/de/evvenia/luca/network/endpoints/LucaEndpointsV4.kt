package de.evvenia.luca.network.endpoints

import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.pojo.ConsumerResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST

interface LucaEndpointsV4 {

    @POST("v4/consumers")
    fun registerConsumer(): Single<ConsumerResponseData>

    @GET("v4/consumers/me")
    fun getConsumer(): Single<ConsumerResponseData>

    @GET("v4/consumers/me/memberships")
    fun getMemberships(): Single<List<MembershipData>>
}
