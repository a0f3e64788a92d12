package de.evvenia.luca.payment

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseData
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.network.pojo.payment.points.RedeemPointsVoucherRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PaymentManager(
    private val networkManager: NetworkManager,
    private val consumerManager: ConsumerManager,
) : Manager() {

    override fun doInitialize(context: Context): Completable = consumerManager.initialize(context)

    fun fetchPointsBalance(): Single<PointsBalanceData> {
        return networkManager.lucaPayEndpointsV3.flatMap { endpoints ->
            Single.zip(endpoints.getPointsBalance(), endpoints.getPointsConfiguration(), ::PointsBalanceData)
        }
    }

    fun redeemPointsVoucher(code: String): Single<PointsTransactionResponseData> {
        return networkManager.lucaPayEndpointsV3
            .flatMap { it.redeemPointsVoucher(RedeemPointsVoucherRequestData(code)) }
    }
}
