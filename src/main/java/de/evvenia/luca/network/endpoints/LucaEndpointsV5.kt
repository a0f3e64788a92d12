package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.contentcards.ContentCardsResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface LucaEndpointsV5 {

    @GET("v5/content-cards")
    fun getContentCards(): Single<List<ContentCardsResponseData>>
}
