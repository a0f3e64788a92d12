/*
 * Adapts one (target, type) pair to several callback interfaces at once, so a single object can
 * act as an RxJava Action, a FragmentResultListener and the other listed callbacks. Each callback
 * forwards to a static handler, with target cast to the class that handler takes. run() and d()
 * switch on type, while c() and onFragmentResult() ignore it and expect one fixed target class. A
 * target of the wrong class fails only when a callback fires, as a ClassCastException.
 */
package app.adapters

import android.app.PendingIntent
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.text.Editable
import androidx.camera.core.CameraControl
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import de.evvenia.luca.location.GeofenceManager
import de.evvenia.luca.notification.PushNotificationManager
import de.evvenia.luca.ui.account.profile.AccountDeletionViewModel
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.base.webview.BaseWebChromeClient
import de.evvenia.luca.ui.consent.ConsentViewModel
import de.evvenia.luca.ui.magiclink.MagicLinkViewModel
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.receipt.PaymentReceiptViewModel
import de.evvenia.luca.ui.reservations.details.cancel.CancelReservationViewModel
import io.reactivex.rxjava3.functions.Action
import java.util.Collections
import java.util.Locale

/**
 * type selects the branch in each method, and target must have the type that branch casts to. run() and
 * d() number their branches independently.
 */
class ClickDispatcher(val target: Any?, val type: Int) : Action, t0.b_2.c_2, z.p_2.b_2, AdyenTextInputEditText.a_2, q1.d_2,
    androidx.fragment.app.FragmentResultListener {

    /**
     * Types 0 to 10 each reach one handler. Every other value, negative ones included, lands in
     * the last branch, which throws ClassCastException unless target is a
     * CancelReservationViewModel.
     */
    override fun run() {
        when (type) {
            0 -> LocaleActions.onLocaleActionCompleted(target as Locale)
            1 -> GeofenceManager.onGeofenceActionCompleted(target as GeofenceManager)
            2 -> PushNotificationManager.onPendingIntentActionCompleted(target as PendingIntent)
            3 -> PushNotificationManager.onNotificationActionCompleted(target as PushNotificationManager)
            4 -> AccountDeletionViewModel.onAccountDeletionActionCompleted(target as AccountDeletionViewModel)
            5 -> BaseBottomSheetDialogFragment.onBottomSheetActionCompleted(target as BaseBottomSheetDialogFragment<*>)
            // Because of erasure, this cast checks only that target is a one-argument function;
            // its parameter and return types are not verified.
            6 -> BaseWebChromeClient.onWebChromeActionCompleted(target as (Any?) -> Unit)
            7 -> ConsentViewModel.onConsentActionCompleted(target as ConsentViewModel)
            8 -> MagicLinkViewModel.onMagicLinkActionCompleted(target as MagicLinkViewModel)
            9 -> VoucherBottomSheetFragment.onVoucherActionCompleted(target as VoucherBottomSheetFragment)
            10 -> PaymentReceiptViewModel.onReceiptActionCompleted(target as String)
            else -> CancelReservationViewModel.onCancelReservationActionCompleted(target as CancelReservationViewModel)
        }
    }

    /**
     * Ignores type. When requestControl.d is false, the completer fails at once. Otherwise one
     * request carrying the auto-exposure precapture trigger is built and submitted as a
     * one-element list.
     */
    override fun c(completer: t0.b_2.a_2): Any {
        val control = target as v.h0_2.a_2
        val requestControl: v.y1_2 = control.a.h
        if (!requestControl.d) {
            completer.b(CameraControl.OperationCanceledException("Camera is not active."))
        } else {
            val builder = androidx.camera.core.impl.d_2.a_2()
            builder.c = requestControl.n
            builder.e = true
            val options = androidx.camera.core.impl.m_2.B()
            // 1 is the Camera2 value CONTROL_AE_PRECAPTURE_TRIGGER_START.
            options.E(u.a_2.A(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
            builder.c(u.a_2(androidx.camera.core.impl.n_2.A(options)))
            builder.b(v.x1_2(completer))
            requestControl.a.s(Collections.singletonList(builder.d()))
        }

        // Runs on both paths, whether the completer was failed or the request was submitted.
        control.b.b = true
        return "AePreCapture"
    }

    override fun d(editable: Editable) {
        // Only type == 2 treats target as an h8.j_2 view. Every other type passes the edit to
        // AddressFormInput.
        when (type) {
            2 -> {
                val view = target as h8.j_2
                // The edit goes to the delegate before the error on view.a.j is cleared, so each
                // change removes any error shown there.
                view.delegate.a(h8.h_2(editable))
                view.a.j.setError(null)
            }

            else -> AddressFormInput.e(target as AddressFormInput, editable)
        }
    }

    /**
     * Ignores type; key and bundle are passed through unchanged.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) =
        LocationPaymentResultFragment.onPaymentResultReceived(target as LocationPaymentResultFragment, key, bundle)
}
