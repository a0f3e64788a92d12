/*
 * Builds the checkout request for paying at a location's table from state held by the shared flow
 * view model, and reports the amount to charge. The request carries the location and table,
 * invoice amount, tip, points and business-receipt choice, plus a payment method. That method is a
 * hotel room charge when room data exist; otherwise it depends on the selected provider and the
 * selected card, Google Pay or hosted method.
 */
package de.evvenia.luca.ui.payment.children

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import de.evvenia.luca.network.pojo.payment.checkout.CheckoutPaymentMethod
import de.evvenia.luca.network.pojo.payment.checkout.CheckoutPaymentMethod.MethodId
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateConsumerCheckoutRequestDataV3
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import io.reactivex.rxjava3.core.Single

/**
 * Pays the chosen amounts at the location's table: the checkout asks for the invoice amount, tip
 * and points chosen, with the chosen payment method or the hotel room.
 */
class LocationPaymentWebAppViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BasePaymentWebAppViewModel<LocationPaymentFlowViewModel>(application, savedStateHandle) {

    /**
     * Everything is read inside defer, at subscription time; missing location data or amounts make
     * the Single fail with a NullPointerException instead of throwing when this is called.
     */
    override fun createCheckoutAndPayIfPossibleV3(): Single<CreateCheckoutResponseDataV3> = Single.defer {
        val paymentLocationData = sharedViewModel.getPaymentLocationData()!!
        val amounts = sharedViewModel.getPaymentAmounts().value!!
        val checkout = CreateConsumerCheckoutRequestDataV3(
            locationId = paymentLocationData.locationId,
            table = paymentLocationData.table,
            invoiceAmount = amounts.invoiceAmount,
            tipAmount = amounts.selectedTipAmount?.amount ?: 0,
            pointAmount = amounts.usedPoints ?: 0,
            paymentMethod = getCheckoutPaymentMethod(),
            requestedBusinessReceipt = sharedViewModel.isBusinessReceiptSelected.value == true,
        )
        // The only null defaults are no tip or no points, each sent as 0; the business receipt is
        // requested only when its flag is exactly true.
        paymentManager.createCheckout(checkout)
    }

    private fun getCheckoutPaymentMethod(): CheckoutPaymentMethod {
        val roomChargeData = sharedViewModel.roomChargeData
        // Room charge data take precedence over any selected provider or card.
        if (roomChargeData != null) {
            return CheckoutPaymentMethod(MethodId.ROOM_CHARGE, CheckoutPaymentMethod.MetaData.RoomChargeRequestData(roomChargeData.roomNumber, roomChargeData.lastName))
        }
        // Any provider other than ADYEN, including none, selects the Rapyd method ids below.
        val isAdyen = sharedViewModel.selectedPaymentProvider.value == PaymentProvider.ADYEN
        // A saved card sends its token, Google Pay sends empty token metadata, and anything else,
        // including no selection, falls back to the hosted page.
        return when (val paymentMethod = sharedViewModel.selectedPaymentMethodSelectionItem.value) {
            is PaymentMethodSelectionItem.PaymentCard ->
                CheckoutPaymentMethod(if (isAdyen) MethodId.ADYEN_TOKENIZED else MethodId.RAPYD_CARD, CheckoutPaymentMethod.MetaData.Token(cardToken = paymentMethod.token))
            PaymentMethodSelectionItem.GooglePay ->
                CheckoutPaymentMethod(if (isAdyen) MethodId.ADYEN_GOOGLE else MethodId.RAPYD_GOOGLE, CheckoutPaymentMethod.MetaData.Token())
            else -> CheckoutPaymentMethod(if (isAdyen) MethodId.ADYEN_HOSTED else MethodId.RAPYD_HOSTED, CheckoutPaymentMethod.MetaData.Empty)
        }
    }

    /**
     * The charged amount applies the points discount, the tip and the discount campaign; missing
     * amounts fail the Single rather than throw.
     */
    override fun getAmount(): Single<Int> = Single.fromCallable {
        sharedViewModel.getPaymentAmounts().value!!.calculateInvoiceAmount(applyPointsDiscount = true, applyTipAmount = true, applyDiscountCampaign = true)
    }
}
