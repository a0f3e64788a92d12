/*
 * Shows the outcome of booking an experience as the last page of the payment flow, next to the
 * flow's shared view model. onViewCreated hides all panels, wires the buttons to the view model
 * and observes its payment result for the view's lifetime. onViewDataChanged fills the success
 * panel or the error panel from one view data, and only one of those two is visible at a time.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import app.transaction.ui.FragmentLiveDataObserver
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayResultBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The result of booking an experience, see [ExperiencePaymentResultViewModel]: the booking's code,
 * time, guests and the amount paid with the points earned, or why its payment failed.
 */
class ExperiencePaymentResultFragment : BaseFlowChildFragment<ExperiencePaymentResultViewModel, ExperiencePaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.ResultPaymentFlowPage()
    override val sharedViewModelClass = ExperiencePaymentFlowViewModel::class.java
    override val viewModelClass = ExperiencePaymentResultViewModel::class.java
    override val binding: BottomSheetPayResultBinding by ViewBindingDelegate(this, BottomSheetPayResultBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All panels start hidden, so nothing shows until a result has been rendered.
        binding.paymentSuccessBottomSheetRootView.root.isVisible = false
        binding.successPrePaymentLayout.root.isVisible = false
        binding.paymentErrorBottomSheetRootView.root.isVisible = false
        // Continue on success and close on error both end in onCloseClicked, and only the error
        // panel offers a retry.
        binding.successPrePaymentLayout.continueButton.setOnClickListener { viewModel.onCloseClicked() }
        binding.paymentErrorBottomSheetRootView.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onRetryClicked() }
        binding.paymentErrorBottomSheetRootView.bottomSheetSecondaryActionButton.setOnClickListener { viewModel.onCloseClicked() }
        viewModel.paymentResult.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 6))
    }

    companion object {

        @JvmStatic
        fun onViewDataChanged(fragment: ExperiencePaymentResultFragment, viewData: ExperiencePaymentResultViewModel.ExperiencePaymentViewData) {
            val context = fragment.requireContext()
            val success = fragment.binding.successPrePaymentLayout
            val error = fragment.binding.paymentErrorBottomSheetRootView
            // The two panels are complementary, so a failed booking hides the whole success panel
            // even though its fields are still filled below.
            success.root.isVisible = viewData.isSuccessful
            error.root.isVisible = !viewData.isSuccessful
            success.titleTextView.text = viewData.locationName
            success.reservationCodeValueTextView.text = viewData.experienceCode
            success.dateTimeValueTextView.text = context.getString(
                R.string.experience_result_date_time_value,
                TimeUtil.getReadableDate(context, viewData.dataAndTime),
                TimeUtil.getReadableTime(context, viewData.dataAndTime)
            )
            success.guestsValueTextView.text = viewData.numberGuests.toString()
            // For a free booking both amount views are hidden, yet the value text is still set,
            // and the disclaimer switches to the free wording.
            listOf(success.amountPaidTitleTextView, success.amountPaidValueTextView).forEach { it.isVisible = viewData.hasPayment }
            success.amountPaidValueTextView.text = viewData.amountPaid.toCurrencyAmountString()
            success.amountPaidDisclaimerTextView.setText(if (viewData.hasPayment) R.string.experience_result_paid_disclaimer else R.string.experience_result_free_disclaimer)
            // Null points count as zero, so null or 0 hides the earned points layout, while 12
            // shows it and passes 12 with its value.
            success.lucaPointsEarnedLayout.isVisible = (viewData.earnedPoints ?: 0) > 0
            success.lucaPointsEarnedLayout.setEarnedPoints(viewData.earnedPoints ?: 0, viewData.earnedPointsValue)

            error.bottomSheetTitleTextView.setText(R.string.pay_result_error_title)
            // Without an error code, the description shows "-" in its place.
            error.bottomSheetContentTextView.text = context.getString(R.string.pay_result_error_description, viewData.errorCode ?: "-")
            error.bottomSheetPrimaryActionButton.setText(R.string.pay_result_retry)
            error.bottomSheetSecondaryActionButton.setText(R.string.pay_result_close)
            // The error panel has no back navigation, so leaving goes through retry or close.
            error.bottomSheetHeaderBackButton.isVisible = false
        }
    }
}
