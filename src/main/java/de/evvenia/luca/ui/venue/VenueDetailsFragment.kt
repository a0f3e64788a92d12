package de.evvenia.luca.ui.venue

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import de.evvenia.luca.databinding.FragmentVenueDetailsBinding
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressFragmentObserver
import de.evvenia.luca.ui.qrcode.standalone.QrCodeScannerBottomSheetFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A venue's page at the venue: its name and the table checked in at.
 */
class VenueDetailsFragment : BaseFragment<VenueDetailsViewModel>(), HasViewBinding {

    override val viewModelClass = VenueDetailsViewModel::class.java
    override val binding: FragmentVenueDetailsBinding by ViewBindingDelegate(this, FragmentVenueDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        viewModel.isLoading.observe(viewLifecycleOwner, BillingAddressFragmentObserver(binding, this, 3))
        viewModel.viewState.observe(viewLifecycleOwner) { onViewStateChanged(this, it) }
    }

    companion object {

        @JvmStatic
        fun update(binding: FragmentVenueDetailsBinding, fragment: VenueDetailsFragment, isLoading: Boolean) {
            binding.loadingIndicator.isVisible = isLoading
        }

        @JvmStatic
        fun onViewStateChanged(fragment: VenueDetailsFragment, viewState: VenueDetailsViewModel.ViewState) {
            val binding = fragment.binding
            binding.titleTextView.text = viewState.name
            binding.tableGroup.isVisible = viewState.tableName != null
            binding.tableNameValueTextView.text = viewState.tableName
        }

        /** Shows or hides the venue's order items. */
        @JvmStatic
        fun onToggleStateChanged(fragment: VenueDetailsFragment, isExpanded: Boolean) {
            fragment.binding.orderItemRecyclerView.isVisible = isExpanded
        }

        @JvmStatic
        fun startQrCodeScanning(fragment: VenueDetailsFragment, isRequested: Boolean?) {
            if (isRequested == true) QrCodeScannerBottomSheetFragment().show(fragment.childFragmentManager, null)
        }
    }
}
