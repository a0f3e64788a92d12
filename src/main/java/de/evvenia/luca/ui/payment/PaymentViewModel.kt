package de.evvenia.luca.ui.payment

import android.app.Application
import android.os.Bundle
import de.evvenia.luca.R
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/** Paying at a table with the app, see [PaymentFragment]: the consumer the payment is made for is loaded first. */
class PaymentViewModel(application: Application) : BaseViewModel(application) {

    override fun initialize(): Completable {
        return super.initialize().andThen(lucaApplication.consumerManager.initialize(application).compose(showLoadingIndicator()))
    }

    /** Paying starts with the QR code at the table. */
    fun onScanQrCodeClicked() = navigateFromNavigationController(R.id.qrCodeScannerBottomSheetFragment, Bundle())
}
