package de.evvenia.luca.ui

import android.app.Application
import app.dorrinor.DispatchAction
import androidx.camera.core.j_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The view model of the QR code scanner and of the sheet that holds it: the code of each camera
 * frame goes to [processBarcode], and the flash light can be switched on.
 */
open class BaseQrCodeViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val mutableIsFlashLightOn = MutableLiveData(false)
    val isFlashLightOn: LiveData<Boolean> = mutableIsFlashLightOn

    fun onFlashLightButtonClicked() {
        mutableIsFlashLightOn.value = mutableIsFlashLightOn.value != true
    }

    /** The frame's code is handed on; the frame is closed then, so the camera sends its next. */
    fun processImage(image: j_2) {
        Completable.fromAction(DispatchAction(6, this, image.decodedText))
            .doFinally(BarcodeViewModelAction(image, 2))
            .subscribe()
    }

    companion object {

        @JvmStatic
        fun runAction(image: j_2) = image.close()
    }
}
