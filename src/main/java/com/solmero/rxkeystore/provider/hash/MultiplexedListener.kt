/*
 * A single class implements RxJava Function and Action, the navigation bar, refresh and failure
 * listeners and several other interfaces, so one object built from a target and an integer type
 * can serve many call sites. Each override casts target to the class that its branch needs and
 * forwards the call. The same type number means different targets in different methods: in run, 7
 * selects a payment split view model, while in onRefresh it selects the points history fragment.
 * So an instance works only with the interface it was built for. Casts are unchecked, and a
 * mismatch throws ClassCastException when the callback runs. Two methods take locks owned by their
 * targets before they change shared fields.
 */
package com.solmero.rxkeystore.provider.hash

import android.text.Editable
import android.view.MenuItem

import androidx.activity.c0_2
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText

import de.evvenia.luca.LucaApplication
import de.evvenia.luca.Manager
import de.evvenia.luca.checkin.WifiConnectionData
import de.evvenia.luca.document.provider.baercode.BaercodeDocumentProvider
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocument
import de.evvenia.luca.document.provider.opentestcheck.OpenTestCheckDocumentProvider
import de.evvenia.luca.idnow.IdNowManager
import de.evvenia.luca.instant.InstantAppManager
import de.evvenia.luca.ui.account.feedback.FeedbackViewModel
import de.evvenia.luca.ui.common.LucaBarcodeScanner
import de.evvenia.luca.ui.myluca.points.PointsHistoryFragment
import de.evvenia.luca.ui.myluca.points.PointsHistoryViewModel
import de.evvenia.luca.ui.payment.children.LocationPaymentAmountFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.ui.qrcode.AddCertificateFlowViewModel
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsViewModel
import de.evvenia.luca.util.LucaUrlUtil
import de.evvenia.luca.wifi.WifiConnectionManager

import h0.k_2

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function

import androidx.navigation.NavController

import java.security.MessageDigest

import u6.t_2
import u6.y_2

import com.google.android.material.navigation.NavigationBarView

import callbacks.g1_2
import callbacks.u0_2

import com.google.android.gms.tasks.OnFailureListener

import z.p_2

/** Dispatches several listener interfaces to [target]; [type] selects which behaviour applies. */
class MultiplexedListener(val target: Any?, val type: Int) :
    Function<Any, Any>,
    Action,
    u0_2.a_2,
    t0.b_2.c_2,
    NavigationBarView.OnItemSelectedListener,
    AdyenTextInputEditText.a_2,
    OnFailureListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Only type 7 reaches the points history fragment. Every other value, including 0, refreshes
     * the payment history fragment.
     */
    override fun onRefresh() {
        when (type) {
            7 -> {
                PointsHistoryFragment.onSwipeRefresh(target as PointsHistoryFragment)
            }

            else -> {
                PaymentHistoryFragment.onSwipeRefresh(target as PaymentHistoryFragment)
            }
        }
    }

    /**
     * Type 0 passes the target byte array and the digest to b_2.b, and type 1 hands the bytes to
     * the Baercode provider. Any other type expects o to be an OpenTestCheckDocument for
     * processing.
     */
    override fun apply(o: Any): Any {
        return when (type) {
            0 -> {
                b_2.b(target as ByteArray, o as MessageDigest)
            }

            1 -> {
                BaercodeDocumentProvider.decodeDocument(target as BaercodeDocumentProvider, o as ByteArray)
            }

            else -> {
                OpenTestCheckDocumentProvider.processDocument(
                    target as OpenTestCheckDocumentProvider,
                    o as OpenTestCheckDocument
                )
            }
        }
    }

    /**
     * Type 6 reports through the barcode scanner's helper. Otherwise target must be a
     * MaybeEmitter, and onError ends that Maybe with the exception.
     */
    override fun onFailure(e: Exception) {
        when (type) {
            6 -> {
                LucaBarcodeScanner.emitError(target as ObservableEmitter<*>, e)
            }

            else -> {
                (target as MaybeEmitter<*>).onError(e)
            }
        }
    }

    /**
     * Type 1 stores the completer in the request's d field and returns a label that includes the
     * request's string form. Every other type takes the processor branch.
     */
    override fun c(completer: t0.b_2.a_2): String {
        when (type) {
            1 -> {
                val request = target as p_2
                request.d = completer
                return "WaitForRepeatingRequestStart[$request]"
            }

            else -> {
                val processor = target as k_2
                // The completer is written to i while holding the processor's b lock, so other
                // code that locks the same object sees a consistent value. Returning inside the
                // block releases the lock.
                synchronized(processor.b) {
                    processor.i = completer
                    return "YuvToJpegProcessor-close"
                }
            }
        }
    }

    override fun d(editable: Editable) {
        when (type) {
            4 -> {
                val view = target as y_2
                view.e.a(t_2(editable))
                c0_2.j(view.a.s, "textInputLayoutSecurityCode", null, false)
            }

            else -> {
                AddressFormInput.b(target as AddressFormInput, editable)
            }
        }
    }

    /**
     * Type is ignored. The state check and the call to m happen together under the session's a
     * lock, so the state cannot change between them; if the state is not OPENED, nothing happens.
     */
    override fun e() {
        val session = target as g1_2
        synchronized(session.a) {
            if (session.l == g1_2.c_2.OPENED) {
                session.m(session.g)
            }
        }
    }

    /**
     * Type is ignored. The result is NavigationUI's answer, which is true only when the item
     * matched a destination and navigation succeeded.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController)
    }

    /**
     * Types 0 to 11 select the handlers below, and any other value completes a CompletableEmitter
     * target. For 10 and 11, target is a LucaApplication or a WifiConnectionData rather than an
     * instance of the class whose handler runs.
     */
    override fun run() {
        when (type) {
            0 -> {
                Manager.onActionCompleted(target as Manager)
            }

            1 -> {
                IdNowManager.onActionCompleted(target as IdNowManager)
            }

            2 -> {
                InstantAppManager.onActionCompleted(target as InstantAppManager)
            }

            3 -> {
                FeedbackViewModel.onActionCompleted(target as FeedbackViewModel)
            }

            4 -> {
                LucaBarcodeScanner.onActionCompleted(target as LucaBarcodeScanner)
            }

            5 -> {
                PointsHistoryViewModel.onActionCompleted(target as PointsHistoryViewModel)
            }

            6 -> {
                LocationPaymentAmountFragment.onActionCompleted(target as LocationPaymentAmountFragment)
            }

            7 -> {
                PaymentSplitByLineItemViewModel.onActionCompleted(target as PaymentSplitByLineItemViewModel)
            }

            8 -> {
                AddCertificateFlowViewModel.onActionCompleted(target as AddCertificateFlowViewModel)
            }

            9 -> {
                EditReservationPersonalDetailsViewModel.onActionCompleted(
                    target as EditReservationPersonalDetailsViewModel
                )
            }

            10 -> {
                LucaUrlUtil.onActionCompleted(target as LucaApplication)
            }

            11 -> {
                WifiConnectionManager.onActionCompleted(target as WifiConnectionData)
            }

            else -> {
                (target as CompletableEmitter).onComplete()
            }
        }
    }
}
