package de.evvenia.luca.network.endpoints

import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseData
import de.evvenia.luca.network.pojo.payment.points.RedeemPointsVoucherRequestData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LucaPayEndpointsV3 {

    @GET("pay/v3/points/balance")
    fun getPointsBalance(): Single<PointsBalanceResponseData>

    @GET("pay/v3/points/configuration")
    fun getPointsConfiguration(): Single<PointsConfigurationResponseData>

    @POST("pay/v3/points/vouchers/redeem")
    fun redeemPointsVoucher(@Body request: RedeemPointsVoucherRequestData): Single<PointsTransactionResponseData>
}
