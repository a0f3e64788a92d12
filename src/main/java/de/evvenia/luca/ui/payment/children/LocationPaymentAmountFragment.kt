/*
 * Shows the amount page of paying at a table and wires it to two view models. The shared flow view
 * model says whether the bill amount is fixed and whether the consumer may enter an amount. The
 * page's own view model checks the typed amount, reports errors through errorText and moves the
 * flow on. When the amount is fixed, the loading layout stays up and the page's view model goes on
 * without input.
 */
package de.evvenia.luca.ui.payment.children

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetPayAmountBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The amount page of paying at a table, see [LocationPaymentAmountViewModel].
 */
class LocationPaymentAmountFragment : BaseFlowChildFragment<LocationPaymentAmountViewModel, LocationPaymentFlowViewModel>(), HasViewBinding {

    override val screenView = AnalyticsEvent.ScreenView.AmountPaymentFlowPage()
    override val sharedViewModelClass = LocationPaymentFlowViewModel::class.java
    override val viewModelClass = LocationPaymentAmountViewModel::class.java
    override val binding: BottomSheetPayAmountBinding by ViewBindingDelegate(this, BottomSheetPayAmountBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetPrimaryActionButton.setOnClickListener {
            // The raw text is passed unparsed; the view model parses it and checks the limits, and
            // any error comes back through errorText.
            viewModel.onAmountEntered(binding.amountEditText.text.toString())
            MultiplexedListener(this, 6).run()
        }
        sharedViewModel.isFixedAmount().observe(viewLifecycleOwner) { isFixedAmount ->
            binding.loadingLayout.isVisible = isFixedAmount != false
            // Null is not forwarded, so the view model decides only once the shared value is
            // known.
            if (isFixedAmount != null) viewModel.onFixedAmountChanged(isFixedAmount)
        }
        sharedViewModel.isConsumerInitiatedPaymentEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.bottomSheetContentTextView.setText(if (isEnabled) R.string.pay_amount_description else R.string.pay_amount_not_available)
            binding.amountEditText.isEnabled = isEnabled
            binding.bottomSheetPrimaryActionButton.isEnabled = isEnabled
        }
        viewModel.errorText.observe(viewLifecycleOwner) { binding.errorTextView.text = it }
        // Set once rather than observed; the title stays empty if the location data are null at
        // this point.
        binding.bottomSheetTitleTextView.text = sharedViewModel.getPaymentLocationData()?.locationName
    }

    companion object {

        /** The amount is entered: the keyboard closes. */
        @JvmStatic
        fun onActionCompleted(fragment: LocationPaymentAmountFragment) {
            // Uses the amount field's window token, so the keyboard is hidden for the window that
            // holds that field.
            fragment.requireContext().getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(fragment.binding.amountEditText.windowToken, 0)
        }
    }
}
