package de.evvenia.luca.ui.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The flow that adds a certificate from its QR code: whether the certificate is added. */
class AddCertificateFlowViewModel : ViewModel() {

    private val mutableIsCertificateAdded = MutableLiveData(false)
    val isCertificateAdded: LiveData<Boolean> = mutableIsCertificateAdded

    companion object {

        @JvmStatic
        fun onActionCompleted(viewModel: AddCertificateFlowViewModel) {
            viewModel.mutableIsCertificateAdded.postValue(true)
        }
    }
}
