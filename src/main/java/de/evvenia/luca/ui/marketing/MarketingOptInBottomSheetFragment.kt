/*
 * Shows the marketing opt-in sheet, whose buttons and switch forward to MarketingOptInViewModel.
 * The switch mirrors the stored setting. While the view model is loading, accept and the switch
 * are disabled and a loading indicator shows.
 */
package de.evvenia.luca.ui.marketing

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import de.evvenia.luca.databinding.BottomSheetMarketingOptinBinding
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

class MarketingOptInBottomSheetFragment : BaseBottomSheetDialogFragment<MarketingOptInViewModel>(), HasViewBinding {

    override val viewModelClass = MarketingOptInViewModel::class.java
    override val binding: BottomSheetMarketingOptinBinding by ViewBindingDelegate(this, BottomSheetMarketingOptinBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.acceptButton.setSafeOnClickListener { viewModel.onAcceptClicked() }
        binding.declineButton.setOnClickListener { viewModel.onDeclineClicked() }
        // A click listener fires only on the user's tap, so setting isChecked from the view model
        // below doesn't send the value back.
        binding.marketingOptInSwitch.setOnClickListener { viewModel.onMarketingOptInToggled(binding.marketingOptInSwitch.isChecked) }
        // The switch follows the consumer data the view model keeps updated.
        viewModel.isMarketingOptInEnabled.observe(viewLifecycleOwner) { binding.marketingOptInSwitch.isChecked = it }
        viewModel.isLoading.observe(viewLifecycleOwner, BillingAddressObserver(this, 5))
    }

    companion object {

        @JvmStatic
        fun update(fragment: MarketingOptInBottomSheetFragment, isLoading: Boolean) {
            // Decline stays enabled, so the sheet can still be closed while loading.
            fragment.binding.loadingIndicator.isVisible = isLoading
            fragment.binding.acceptButton.isEnabled = !isLoading
            fragment.binding.marketingOptInSwitch.isEnabled = !isLoading
        }
    }
}
