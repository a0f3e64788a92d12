/*
 * Shows a fixed prompt as the last page of a payment flow, with a title, a description and one
 * close button that finishes the whole flow. It reads no payment data and reacts to no state, so
 * its content is the same every time. Analytics records it under the same screen as the
 * earned-points page.
 */
package de.evvenia.luca.ui.payment.children

import android.app.Application
import android.os.Bundle
import android.view.View
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayInstantAppPromptBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.PaymentResultViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The last page of a payment that earned points in the instant app: it asks to install the app to
 * keep them. (This app is never an instant app, see LucaApplication.isInstantApp.)
 */
class PaymentInstantAppPromptFragment :
    BaseFlowChildFragment<PaymentInstantAppPromptFragment.PaymentInstantAppPromptViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    /**
     * Reports the same screen view as PaymentEarnedPointsFragment, so analytics does not tell the
     * two pages apart.
     */
    override val screenView = AnalyticsEvent.ScreenView.EarnedPointsPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = PaymentInstantAppPromptViewModel::class.java
    override val binding: BottomSheetPayInstantAppPromptBinding by ViewBindingDelegate(this, BottomSheetPayInstantAppPromptBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetTitleTextView.setText(R.string.pay_instant_app_title)
        binding.bottomSheetContentTextView.setText(R.string.pay_instant_app_description)
        binding.bottomSheetPrimaryActionButton.setText(R.string.pay_result_close)
        // Closing finishes the whole flow rather than returning to an earlier page.
        binding.bottomSheetPrimaryActionButton.setOnClickListener { sharedViewModel.onFinishFlow() }
    }

    /**
     * Declares no members of its own; it only gives this page a view model of the shared base
     * type.
     */
    class PaymentInstantAppPromptViewModel(application: Application) : PaymentResultViewModel<LocationPaymentFlowViewModel>(application)
}
