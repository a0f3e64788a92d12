package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.LocationResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LucaEndpointsV3 {

    @GET("v3/locations/{locationId}")
    fun getLocation(@Path("locationId") locationId: String): Single<LocationResponseData>

    /** The version code of the oldest version of the app the backend supports. */
    @GET("v3/versions/supported")
    fun getSupportedVersionNumber(): Single<Int>
}
