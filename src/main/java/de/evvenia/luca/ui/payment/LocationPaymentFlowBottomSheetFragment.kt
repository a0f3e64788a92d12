package de.evvenia.luca.ui.payment

import android.os.Bundle
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowBottomSheetDialogFragment

/**
 * Pays the open bill of a location's table: opened with the payment location data as argument
 * ("argument_payment_location_data") or for a payment deeplink.
 */
class LocationPaymentFlowBottomSheetFragment : BaseFlowBottomSheetDialogFragment<LocationPaymentFlowViewModel>() {

    override val viewModelClass = LocationPaymentFlowViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.processPaymentLocationDataOrDeeplink(arguments)
            viewModel.onPaymentFlowStarted()
        }
        viewModel.getExtraPages().observe(this) { extraPages -> viewModel.setExtraPages(viewModel.pagesToAdd, extraPages) }
    }

    companion object {
        const val ARGUMENT_PAYMENT_LOCATION_DATA = "argument_payment_location_data"
    }
}
