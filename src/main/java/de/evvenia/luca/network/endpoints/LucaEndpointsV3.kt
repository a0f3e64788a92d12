package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.LocationResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LucaEndpointsV3 {

    @GET("v3/locations/{locationId}")
    fun getLocation(@Path("locationId") locationId: String): Single<LocationResponseData>
}
