/*
 * Creates the deposit checkout. The selected payment method picks the method id, the amount is the
 * shared total no-show fee, and the reservation access token names the reservation.
 * supplyDepositPaymentSource builds the request and sends it through the v3 endpoints.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.evvenia.luca.archive.ArchiveSupplier
import de.evvenia.luca.network.pojo.payment.checkout.CheckoutPaymentMethod
import de.evvenia.luca.network.pojo.payment.checkout.CheckoutPaymentMethod.MethodId
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateDepositCheckoutRequestData
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Pays the reservation's deposit (all guests' no-show fee) with Rapyd, in the web app unless a
 * card or Google Pay was chosen.
 */
class DepositPaymentWebAppViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BasePaymentWebAppViewModel<DepositPaymentFlowViewModel>(application, savedStateHandle) {

    /**
     * Single.defer asks its supplier for a new Single on each subscription rather than once.
     */
    override fun createCheckoutAndPayIfPossibleV3(): Single<CreateCheckoutResponseDataV3> = Single.defer(ArchiveSupplier(this, 3) as Supplier<Single<CreateCheckoutResponseDataV3>>)

    /**
     * fromCallable reads the total at subscription. A null total makes the !! throw, and that
     * exception reaches the subscriber as an error rather than a crash.
     */
    override fun getAmount(): Single<Int> = Single.fromCallable { sharedViewModel.totalNoShowFeeAmount.value!! }

    companion object {

        @JvmStatic
        fun supplyDepositPaymentSource(viewModel: DepositPaymentWebAppViewModel): Single<CreateCheckoutResponseDataV3> {
            val flow = viewModel.sharedViewModel
            // A card sends its token and Google Pay an empty token; no selection or any other item
            // falls back to the hosted method.
            val paymentMethod = when (val item = flow.selectedPaymentMethodSelectionItem.value) {
                is PaymentMethodSelectionItem.PaymentCard -> CheckoutPaymentMethod(MethodId.RAPYD_CARD, CheckoutPaymentMethod.MetaData.Token(cardToken = item.token))
                PaymentMethodSelectionItem.GooglePay -> CheckoutPaymentMethod(MethodId.RAPYD_GOOGLE, CheckoutPaymentMethod.MetaData.Token())
                else -> CheckoutPaymentMethod(MethodId.RAPYD_HOSTED, CheckoutPaymentMethod.MetaData.Empty)
            }
            return viewModel.getAmount().flatMap { amount ->
                val checkout = CreateDepositCheckoutRequestData(flow.reservationAccessToken.value!!, amount, paymentMethod)
                viewModel.networkManager.lucaPayEndpointsV3.flatMap { it.createDepositCheckout(checkout) }
            }
        }
    }
}
