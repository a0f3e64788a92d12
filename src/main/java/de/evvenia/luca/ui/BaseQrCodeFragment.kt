package de.evvenia.luca.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import de.evvenia.luca.databinding.FragmentQrCodeScannerBinding
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The QR code scanner, held by the pages that scan (ScanQrCodeFragment, QrCodeScannerBottomSheetFragment)
 * in their `qrCodeScanner`: the camera's preview with its flash light while the scanner is shown,
 * else the text that asks for camera access. The code of each frame goes to the view model's
 * [BaseViewModel.processBarcode]; a code that leads to another screen takes the place of the
 * scanner's screen.
 */
open class BaseQrCodeFragment : BaseFragment<BaseQrCodeViewModel>(), HasViewBinding {

    override val viewModelClass = BaseQrCodeViewModel::class.java
    override val binding: FragmentQrCodeScannerBinding by ViewBindingDelegate(this, FragmentQrCodeScannerBinding::inflate)

    private var cameraProvider: ProcessCameraProvider? = null
    private val cameraDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.startCameraTextView.setOnClickListener { requestCameraAccess() }
        binding.flashLightButtonImageView.setOnClickListener { viewModel.onFlashLightButtonClicked() }
        viewModel.isFlashLightOn.observe(viewLifecycleOwner) { isOn ->
            binding.flashLightButtonImageView.isActivated = isOn
            cameraProvider?.enableTorch(isOn)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingOverlayLayout.isVisible = it }
    }

    override fun onResume() {
        super.onResume()
        val hasCameraAccess = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        showCamera(false)
        if (hasCameraAccess) startCamera()
    }

    override fun onPause() {
        cameraDisposable.clear()
        super.onPause()
    }

    private fun showCamera(isShown: Boolean) {
        binding.cameraPreviewView.isVisible = isShown
        binding.flashLightButtonImageView.isVisible = isShown
        binding.startCameraTextView.isVisible = !isShown
    }

    /** Camera access is asked for through the screen that holds the scanner. */
    private fun requestCameraAccess() {
        val request = ActivityResultContracts.RequestPermission()
        val intent = request.createIntent(requireContext(), Manifest.permission.CAMERA)
        val result = (parentFragment as? BaseBottomSheetDialogFragment<*>)?.startForResult(intent) ?: (requireActivity() as BaseActivity).startForResult(intent)
        cameraDisposable.add(result.filter { request.parseResult(it.resultCode, it.data) }.subscribe { startCamera() })
    }

    /** The camera runs until the scanner pauses; meanwhile the display stays on. */
    private fun startCamera() {
        val activity = requireActivity() as BaseActivity
        cameraDisposable.add(
            getCameraProvider()
                .flatMapCompletable { Completable.fromAction(ActivityDispatchAction(this, 2)) }
                .andThen(Completable.fromAction(ActivityDispatchAction(activity, 1)))
                .andThen(Completable.never())
                .doFinally(UiDispatchAction(activity, 1))
                .doFinally(UiDispatchAction(this, 3))
                .subscribe()
        )
    }

    private fun getCameraProvider(): Single<ProcessCameraProvider> = Single.create { emitter ->
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(QrCodeScanRunnable(this, cameraProviderFuture, emitter), ContextCompat.getMainExecutor(requireContext()))
    }

    /** The screen that a code leads to takes the place of the scanner's. */
    override fun navigate(destinationId: Int, arguments: Bundle) {
        val navigationController = findNavController()
        val scannerDestinationId = navigationController.currentDestination!!.id
        navigationController.navigate(destinationId, arguments, navOptions { popUpTo(scannerDestinationId) { inclusive = true } })
    }

    companion object {

        /** The camera's frames go to the view model; the preview and the flash light show. */
        @JvmStatic
        fun runAction(fragment: BaseQrCodeFragment) {
            val cameraProvider = fragment.cameraProvider!!
            cameraProvider.bindAnalyzer { frame -> fragment.viewModel.processImage(frame) }
            cameraProvider.enableTorch(fragment.viewModel.isFlashLightOn.value == true)
            fragment.showCamera(true)
        }

        /** The camera is let go. */
        @JvmStatic
        fun runFollowUpAction(fragment: BaseQrCodeFragment) {
            fragment.cameraProvider?.unbindAll()
        }

        /** The camera has opened: the scanner keeps it, and the waiting start goes on. */
        @JvmStatic
        fun runWithEmitter(fragment: BaseQrCodeFragment, pendingResult: ListenableFuture<*>, emitter: SingleEmitter<ProcessCameraProvider>) {
            try {
                val cameraProvider = pendingResult.get() as ProcessCameraProvider
                fragment.cameraProvider = cameraProvider
                emitter.onSuccess(cameraProvider)
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
    }
}
