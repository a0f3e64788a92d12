/*
 * Shows a venue's details from VenueDetailsViewModel: the title, a table row that appears only
 * when a table name exists, a loading indicator, and an order items list whose visibility follows
 * a toggle. The pay button only sets the view model's isQrCodeScanRequested flag.
 * startQrCodeScanning resets that flag before it opens the scanner. All observers are bound to the
 * view's lifecycle, so they stop when the view is destroyed and its binding is dropped.
 */
package de.evvenia.luca.ui.venue

import app.transaction.ui.FragmentDetailObserver
import app.transaction.ui.FragmentObserver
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
    /**
     * Inflated on the first read in this view's life. After the delegate clears it, the next read
     * inflates a new binding.
     */
    override val binding: FragmentVenueDetailsBinding by ViewBindingDelegate(this, FragmentVenueDetailsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaves this screen by popping it off the navigation back stack.
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        binding.startPaymentButton.setOnClickListener { viewModel.isQrCodeScanRequested.value = true }
        viewModel.isQrCodeScanRequested.observe(viewLifecycleOwner, FragmentObserver(this, 19))
        viewModel.isLoading.observe(viewLifecycleOwner, BillingAddressFragmentObserver(binding, this, 3))
        viewModel.viewState.observe(viewLifecycleOwner, FragmentDetailObserver(this, 11))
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
            // A null table name hides the whole group. The value text is still set, and a null
            // text shows as empty.
            binding.tableGroup.isVisible = viewState.tableName != null
            binding.tableNameValueTextView.text = viewState.tableName
        }

        /** Shows or hides the venue's order items. */
        @JvmStatic
        fun onToggleStateChanged(fragment: VenueDetailsFragment, isExpanded: Boolean) {
            // Only the list's visibility changes; its items are left as they are.
            fragment.binding.orderItemRecyclerView.isVisible = isExpanded
        }

        /** Paying at the venue starts with the table's QR code: the scanner opens once asked for. */
        @JvmStatic
        fun startQrCodeScanning(fragment: VenueDetailsFragment, isRequested: Boolean?) {
            // Null and false both return here; only an explicit true opens the scanner.
            if (isRequested != true) return
            // Reset before showing, because LiveData hands its latest value to each new observer.
            // A true left in place would open the scanner again when the view is recreated.
            fragment.viewModel.isQrCodeScanRequested.value = false
            // Shown with the child fragment manager and no tag, so the sheet belongs to this
            // fragment.
            QrCodeScannerBottomSheetFragment().show(fragment.childFragmentManager, null)
        }
    }
}
