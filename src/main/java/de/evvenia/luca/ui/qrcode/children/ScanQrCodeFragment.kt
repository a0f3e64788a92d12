/*
 * Hosts a scanner child fragment under a title and description, and passes the scanner view
 * model's scanning flag to an observer; the static update shows or hides the scanner's container.
 */
package de.evvenia.luca.ui.qrcode.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentScanQrCodeBinding
import de.evvenia.luca.ui.BaseQrCodeFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The QR code scanner's page: title, description and the scanner below, shown until a code has
 * reached its screen.
 */
class ScanQrCodeFragment : Fragment(), HasViewBinding {

    override val binding: FragmentScanQrCodeBinding by ViewBindingDelegate(this, FragmentScanQrCodeBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scanQrCodeTitleTextView.setText(R.string.qr_code_scanner_title)
        binding.scanQrCodeDescriptionTextView.setText(R.string.qr_code_scanner_description)
        // Added only on first creation, because after recreation the child fragment manager
        // restores the scanner itself; commitNow makes it findable on the next line.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.qrCodeScanner, BaseQrCodeFragment()).commitNow()
        // Found either just committed or restored, so the cast relies on the container holding
        // this fragment type.
        val scanner = childFragmentManager.findFragmentById(R.id.qrCodeScanner) as BaseQrCodeFragment
        scanner.viewModel.isBarcodeScanningEnabled.observe(viewLifecycleOwner, BillingAddressObserver(this, 10))
    }

    companion object {

        @JvmStatic
        fun update(fragment: ScanQrCodeFragment, isScannerShown: Boolean) {
            // Hides only the container; the scanner fragment stays attached.
            fragment.binding.qrCodeScanner.isVisible = isScannerShown
        }
    }
}
