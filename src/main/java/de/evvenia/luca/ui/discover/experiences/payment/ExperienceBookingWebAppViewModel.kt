/*
 * Builds and submits the checkout for an experience booking's pre-payment paid through the web
 * app. The request is built from the shared flow state: points being used, the selected card token
 * and any Google Pay token. It is sent against the pre-payment id from the slot booking response.
 * Initialization runs the base setup before the experiences manager's, the V3 checkout always
 * fails, and the amount reported to the base class is the booking's invoice amount.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import de.evvenia.luca.experiences.ExperiencesManager
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreatePrePaymentCheckoutRequestData
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * A [ViewModel] used to handle the payment of an experience booking using the luca web-app.
 */
class ExperienceBookingWebAppViewModel(application: Application, savedStateHandle: SavedStateHandle) : BasePaymentWebAppViewModel<ExperiencePaymentFlowViewModel>(application, savedStateHandle) {

    private val experienceManager: ExperiencesManager = lucaApplication.experiencesManager

    /**
     * Created only on the first getAmount call. It mirrors the booking's invoiceAmount while it
     * has an active observer, and nothing in this class observes it.
     */
    private val prePaymentAmount = lazy {
        MediatorLiveData<Int>().also {
            it.addSource(sharedViewModel.experienceBookingData) { data ->
                it.value = data.invoiceAmount
            }
        }
    }

    /**
     * If the base initialization fails, the experiences manager is never initialized, because
     * andThen subscribes to it only after the base completes.
     */
    override fun initialize(): Completable {
        return super.initialize()
            .andThen(experienceManager.initialize(lucaApplication))
    }

    /**
     * Deferred so the request reads the flow's values at subscription time rather than when this
     * method is called. Used points default to 0, and the card token is null unless the selected
     * method is a PaymentCard.
     */
    override fun createCheckoutAndPayIfPossibleV2(): Single<CreateCheckoutResponseData> = Single.defer {
        val checkoutData = CreatePrePaymentCheckoutRequestData(
            sharedViewModel.userPointsBeingUsedAmount.value ?: 0,
            (sharedViewModel.selectedPaymentMethod.value as? PaymentMethodSelectionItem.PaymentCard)?.token,
            googlePayToken?.toJsonObject()
        )

        // If no slot booking response exists yet, the !! throws inside defer, so the failure
        // arrives as the Single's error.
        paymentManager.createExperienceCheckout(sharedViewModel.experienceSlotBookingResponseData.value!!.prePaymentId, checkoutData)
    }

    override fun getAmount(): Single<Int> = Single.fromCallable {
        // Reads the booking's amount directly while none has been mirrored yet, falling back to 0.
        prePaymentAmount.value.value ?: sharedViewModel.experienceBookingData.value?.invoiceAmount ?: 0
    }

    override fun createCheckoutAndPayIfPossibleV3(): Single<CreateCheckoutResponseDataV3> {
        // Experience payments offer only the V2 checkout, so any subscriber here receives this
        // error.
        return Single.error(IllegalStateException("Adyen is not supported for experience payments"))
    }
}
