package de.evvenia.luca.ui.qrcode.standalone

import android.os.Bundle
import android.view.View
import app.adapters.ClickDispatcher
import de.evvenia.luca.R
import de.evvenia.luca.databinding.FragmentQrCodeScannerStandaloneBinding
import de.evvenia.luca.ui.BaseQrCodeFragment
import de.evvenia.luca.ui.BaseQrCodeViewModel
import de.evvenia.luca.ui.account.feedback.FragmentValueObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The QR code scanner as a sheet of its own. It closes once a code has reached its screen; a code
 * the app doesn't know leaves it open.
 */
class QrCodeScannerBottomSheetFragment : BaseBottomSheetDialogFragment<BaseQrCodeViewModel>(), HasViewBinding {

    override val viewModelClass = BaseQrCodeViewModel::class.java
    override val binding: FragmentQrCodeScannerStandaloneBinding by ViewBindingDelegate(this, FragmentQrCodeScannerStandaloneBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetTitleTextView.setText(R.string.qr_code_scanner_title)
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.qrCodeScanner, BaseQrCodeFragment()).commitNow()
        val scanner = childFragmentManager.findFragmentById(R.id.qrCodeScanner) as BaseQrCodeFragment
        scanner.viewModel.isBarcodeScanningEnabled.observe(viewLifecycleOwner, FragmentValueObserver(this, 5))
    }

    companion object {

        /** The sheet closes once its scanner takes no more codes. */
        @JvmStatic
        fun onBooleanChanged(fragment: QrCodeScannerBottomSheetFragment, isScanningEnabled: Boolean) {
            if (!isScanningEnabled) ClickDispatcher(fragment, 5).run()
        }
    }
}
