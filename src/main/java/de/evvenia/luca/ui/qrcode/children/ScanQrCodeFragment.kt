package de.evvenia.luca.ui.qrcode.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentScanQrCodeBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The QR code scanner's page: title, description and the scanner below.
 */
class ScanQrCodeFragment : Fragment(), HasViewBinding {

    override val binding: FragmentScanQrCodeBinding by ViewBindingDelegate(this, FragmentScanQrCodeBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(fragment: ScanQrCodeFragment, isScannerShown: Boolean) {
            fragment.binding.qrCodeScanner.isVisible = isScannerShown
        }
    }
}
