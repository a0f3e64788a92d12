package de.evvenia.luca.ui.myluca.points.expiry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The consumer's points that expire soon: their balance, with the expiring points and when.
 */
class ExpiringPointsViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    val pointsBalance = MutableLiveData<PointsBalanceData>()

    override fun initialize(): Completable {
        return super.initialize().andThen(paymentManager.fetchPointsBalance().flatMapCompletable { update(pointsBalance, it) })
    }
}
