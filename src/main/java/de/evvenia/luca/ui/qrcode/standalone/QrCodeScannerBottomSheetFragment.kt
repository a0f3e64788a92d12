package de.evvenia.luca.ui.qrcode.standalone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.FragmentQrCodeScannerStandaloneBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The QR code scanner as a sheet of its own.
 */
class QrCodeScannerBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: FragmentQrCodeScannerStandaloneBinding by ViewBindingDelegate(this, FragmentQrCodeScannerStandaloneBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        /** The scanner shows only while it may scan. */
        @JvmStatic
        fun onBooleanChanged(fragment: QrCodeScannerBottomSheetFragment, isScannerShown: Boolean) {
            fragment.binding.qrCodeScanner.isVisible = isScannerShown
        }
    }
}
