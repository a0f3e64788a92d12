/*
 * Ends a payment flow that earned points by showing how many were earned and their worth. The
 * fragment observes the shared flow view model's payment result and fills the title and
 * description from it. Its only button closes the whole flow. The page's own view model adds
 * nothing to the base class.
 */
package de.evvenia.luca.ui.payment.children

import android.app.Application
import android.os.Bundle
import android.view.View
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.FragmentPaymentEarnedPointsBinding
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.PaymentResultViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The last page of a payment that earned points: how many, and what they are worth.
 */
class PaymentEarnedPointsFragment :
    BaseFlowChildFragment<PaymentEarnedPointsFragment.PaymentEarnedPointsViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.EarnedPointsPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = PaymentEarnedPointsViewModel::class.java
    override val binding: FragmentPaymentEarnedPointsBinding by ViewBindingDelegate(this, FragmentPaymentEarnedPointsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The create-account button is relabelled as close and ends the flow instead.
        binding.earnedPointsCreateAccountButton.setText(R.string.pay_result_close)
        binding.earnedPointsCreateAccountButton.setOnClickListener { sharedViewModel.onFinishFlow() }
        // Null results, such as after a retry clears the result, leave the texts unchanged.
        sharedViewModel.paymentResult.observe(viewLifecycleOwner) { it?.let { paymentData -> onPaymentDataChanged(this, paymentData) } }
    }

    /**
     * Declares no members of its own; it only gives this page a view model of the shared base
     * type.
     */
    class PaymentEarnedPointsViewModel(application: Application) : PaymentResultViewModel<LocationPaymentFlowViewModel>(application)

    companion object {

        @JvmStatic
        fun onPaymentDataChanged(fragment: PaymentEarnedPointsFragment, paymentData: PaymentData) {
            // A missing count becomes 0, which also picks the plural form: for 3 points the
            // quantity and the format argument are both 3.
            val points = paymentData.pointsEarned ?: 0
            fragment.binding.earnedPointsTitleTextView.text = fragment.resources.getQuantityString(R.plurals.pay_earned_points_title, points, points)
            // A missing value is shown as the formatted 0.
            fragment.binding.earnedPointsDescriptionTextView.text =
                fragment.getString(R.string.pay_earned_points_description, (paymentData.pointsEarnedValue ?: 0).toCurrencyAmountString())
        }
    }
}
