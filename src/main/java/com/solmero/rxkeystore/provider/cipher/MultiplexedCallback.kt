/*
 * One class implements several callback interfaces so that a single object, built from a target
 * and an integer type, can be passed to RxJava operators, view listeners and the fragment result
 * API. Each override casts target, and usually its argument, to the classes it expects and
 * forwards to another handler. Only accept, apply and d look at type; the other overrides ignore
 * it. The casts are unchecked, so a target of the wrong class for the chosen type throws
 * ClassCastException when the callback fires, not when the object is built.
 */
package com.solmero.rxkeystore.provider.cipher

import android.os.Bundle
import android.text.Editable

import androidx.activity.c0_2
import androidx.camera.view.e_2
import androidx.fragment.app.FragmentResultListener

import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText

import de.evvenia.luca.LucaApplication
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.location.GeofenceException
import de.evvenia.luca.location.GeofenceManager
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment

import app.adapters.t_2

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.processors.PublishProcessor

import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec

import qh.f_2

import y5.p_2

/** Dispatches several callback interfaces to [target]; [type] selects which behaviour applies. */
class MultiplexedCallback(val target: Any?, val type: Int) :
    Function<Any, Any>,
    Consumer<Any>,
    t0.b_2.c_2,
    AdyenTextInputEditText.a_2,
    AdyenSwipeToRevealLayout.b_2,
    ag.a_2.a_3,
    FragmentResultListener {

    /**
     * Type 0 treats o as the error of an analytics event and type 1 as an error for an f_2 target.
     * Every other value, including negatives, takes the geofence branch, where o must be a
     * PublishProcessor.
     */
    override fun accept(o: Any) {
        when (type) {
            0 -> {
                LucaApplication.onAnalyticsEventError(target as AnalyticsEvent, o as Throwable)
            }

            1 -> {
                GeofenceManager.handleError(target as f_2, o as Throwable)
            }

            else -> {
                GeofenceManager.emitGeofenceException(target as GeofenceException, o as PublishProcessor<*>)
            }
        }
    }

    /**
     * The result is whatever the chosen branch returns. Any type other than 0 or 1 calls delete on
     * the preferences object with o as the key string.
     */
    override fun apply(o: Any): Any {
        return when (type) {
            0 -> {
                i_2.b(target as i_2, o as Throwable)
            }

            1 -> {
                t_2.G(target as KeyPairGenerator, o as AlgorithmParameterSpec)
            }

            else -> {
                (target as com.solmero.rxpreferences.provider.g_2).delete(o as String)
            }
        }
    }

    override fun b(): Any? {
        return (target as zf.d_2).h()
    }

    /**
     * Type plays no part here: the completer is stored in the target's k field and a fixed label
     * string is returned.
     */
    override fun c(completer: t0.b_2.a_2): String {
        (target as e_2).k.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    /**
     * Type 1 targets the bank account form and every other type the first-name form. Each wraps
     * the edited text before passing it on, then calls c0_2.j with the matching layout name.
     */
    override fun d(editable: Editable) {
        when (type) {
            1 -> {
                val view = target as p_2
                view.c.a(y5.h_2(editable))
                c0_2.j(view.a.h, "textInputLayoutBankAccountNumber", null, false)
            }

            else -> {
                val view = target as m6.i_2
                view.c.a(m6.f_2(editable))
                c0_2.j(view.a.h, "textInputLayoutFirstName", null, false)
            }
        }
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        LocationPaymentResultFragment.handleFragmentResult(target as LocationPaymentResultFragment, s, bundle)
    }
}
