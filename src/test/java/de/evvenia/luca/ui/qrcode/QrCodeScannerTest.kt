/*
 * Robolectric tests of the standalone code scanner. AppHost.scan hands a text to the scanner, and
 * each test checks where that text leads: a table's bill in the payment flow, a redeemed voucher,
 * an error dialog that leaves the scanner open, an external page, or another screen of the app.
 * The last test covers the path without camera permission: it grants the permission through
 * Robolectric and delivers the result to the activity by hand before scanning.
 */
package de.evvenia.luca.ui.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.BaseQrCodeFragment
import de.evvenia.luca.ui.magiclink.MagicLinkBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel.ViewState
import de.evvenia.luca.ui.payment.LocationPaymentFlowBottomSheetFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.qrcode.standalone.QrCodeScannerBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QrCodeScannerTest : AppHostTestBase() {

    @Test
    fun scanningATablesPaymentLinkOpensItsBill() {
        val activity = AppHost.launch()
        // The same cafe bill at table 12 that the payment tests pay, with the same total.
        AppHost.scan(activity, "https://app.example/pay/7d3b8f0e-2c41-4a57-9a8e-5b1f0c2d6e11/12")

        val process = AppHost.page<LocationPaymentProcessFragment, LocationPaymentFlowBottomSheetFragment>(activity)
        AppHost.idleUntil { process.binding.primaryActionButton.text == "Pay 29,93 €" }
        assertEquals("Café Lindenblatt", process.binding.bottomSheetTitleTextView.text.toString())
        assertNull(AppHost.screen<QrCodeScannerBottomSheetFragment>(activity))
        // The scanner closes and the link is consumed, leaving no pending deeplink to be handled
        // again.
        assertNull(AppHost.application.deeplink)
    }

    @Test
    fun scanningAVoucherRedeemsIt() {
        val activity = AppHost.launch()
        // The trailing space and newline are part of the scanned text, and it still resolves to
        // the voucher.
        AppHost.scan(activity, "https://app.example/voucher/WELCOME10 \n")

        AppHost.idleUntil { AppHost.screen<VoucherBottomSheetFragment>(activity)?.viewModel?.viewState?.value is ViewState.Success }
        // The voucher credits a single earning of 100 points to the consumer in the backend.
        assertEquals(listOf(100), backend.consumers.getValue(AppHost.consumerId()!!).earnedPoints.map { it.amount })
        assertNull(AppHost.screen<QrCodeScannerBottomSheetFragment>(activity))
    }

    @Test
    fun anUnknownCodeShowsTheErrorAndTheScannerStaysOpenForTheNext() {
        val activity = AppHost.launch()
        AppHost.scan(activity, "https://example.com/menu")
        AppHost.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The app doesn't know this code.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        val scanner = AppHost.screen<QrCodeScannerBottomSheetFragment>(activity)!!
        // Once the dialog is gone, the scanner's view is shown again, ready for another code.
        AppHost.idleUntil { scanner.view?.isShown == true }

        // A ProductMate code the backend doesn't know fails as a request; trying again asks again.
        AppHost.scan(activity, "https://app.example/productmate/NO_SUCH_CODE")
        // Waits for a dialog other than the one just dismissed.
        AppHost.idleUntil { ShadowDialog.getLatestDialog() != dialog }
        val requestError = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The request could not be completed.", requestError.findViewById<TextView>(android.R.id.message)!!.text.toString())
        requestError.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The retry ends in another dialog that must be showing; it is cleared, and the scanner
        // has stayed resumed beneath it.
        AppHost.idleUntil { ShadowDialog.getLatestDialog().let { it != requestError && it.isShowing } }
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(scanner.isResumed)

        // A ProductMate link opens the page the backend names for its code.
        AppHost.scan(activity, "https://app.example/productmate/SOLE2024")
        AppHost.idleUntil { AppHost.screen<QrCodeScannerBottomSheetFragment>(activity) == null }
        // The external page opens as a started activity whose data is the URL the backend returned
        // for the code.
        assertEquals("https://productmate.example/redeem/SOLE2024", shadowOf(AppHost.application).nextStartedActivity.dataString)

        // Another of the app's links opens its screen, as its deeplink would.
        AppHost.scan(activity, "https://app.example/magic-link/NO_SUCH_TOKEN")
        // The sheet opens even for a token the backend does not know.
        AppHost.idleUntil { AppHost.screen<MagicLinkBottomSheetFragment>(activity) != null }
    }

    @Test
    fun withoutCameraAccessTheScannerAsksForItAndThenScans() {
        val activity = AppHost.launch()
        activity.navigationController.navigate(R.id.qrCodeScannerBottomSheetFragment)
        AppHost.idleUntil { AppHost.screen<QrCodeScannerBottomSheetFragment>(activity)?.isResumed == true }
        // The camera part is a child fragment of the scanner sheet, looked up by its container id.
        val scanner = AppHost.screen<QrCodeScannerBottomSheetFragment>(activity)!!.childFragmentManager.findFragmentById(R.id.qrCodeScanner) as BaseQrCodeFragment
        // Without the permission, a text to start the camera stands where the preview would be.
        AppHost.idleUntil { scanner.binding.startCameraTextView.isShown }
        scanner.binding.startCameraTextView.performClick()

        // The user allows it in the system's dialog.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(AppHost.application).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric shows no system dialog, so the last request is read from the activity's
        // shadow and its granted result is passed to the activity directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Once the permission is granted, the preview replaces the start text.
        AppHost.idleUntil { scanner.binding.cameraPreviewView.isShown && !scanner.binding.startCameraTextView.isShown }

        // With the camera running, a scan leads to the voucher as it does without the permission
        // step.
        AppHost.scan(activity, "https://app.example/voucher/WELCOME10")
        AppHost.idleUntil { AppHost.screen<VoucherBottomSheetFragment>(activity)?.viewModel?.viewState?.value is ViewState.Success }
    }
}
