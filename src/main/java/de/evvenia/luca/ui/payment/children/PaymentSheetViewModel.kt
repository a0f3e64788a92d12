package de.evvenia.luca.ui.payment.children

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel

/**
 * The view model of the payment page's small input sheets: it shows an input's error, or hands
 * the input over as the sheet's result and closes the sheet.
 */
open class PaymentSheetViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    val errorText = MutableLiveData<String?>()

    fun onInputConfirmed(requestKey: String, error: String?, result: () -> Bundle) {
        errorText.value = error
        if (error == null) {
            setFragmentResultForRequest(requestKey, result())
            dismissBottomSheet()
        }
    }
}
