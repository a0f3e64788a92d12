/*
 * Implements several unrelated callback interfaces in one class and adds static helpers. The
 * instance methods are stateless: capture completeness is delegated to
 * CapturePipeline.isConverged, and a registrar is mapped straight to its component list. The
 * companion helpers combine a hash, build a view model through ViewModelCreator, append an ASN.1
 * identifier to a string, and throw when a status is zero.
 */
package app.tasks

import android.hardware.camera2.TotalCaptureResult

import capture.CapturePipeline
import com.google.firebase.components.ComponentRegistrar
import functions.Mapper
import model.HashKey
import registrars.RegistrarProcessor
import viewmodels.ViewModelCreator
import viewmodels.ViewModelFactory

import org.bouncycastle.asn1.ASN1ObjectIdentifier

class ComponentHelper : Mapper, CapturePipeline.ResultListener.Checker, RegistrarProcessor {

    override fun isCaptureComplete(result: TotalCaptureResult): Boolean = CapturePipeline.isConverged(result, true)

    override fun apply(input: Any?): Any? {
        input as List<*>?
        return null
    }

    /**
     * Returns the registrar's components list as it is, with no filtering or copying here.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<*> = registrar.components

    companion object {
        @JvmStatic
        fun combineHash(value: HashKey, seed: Int, factor: Int): Int {
            // Adds the seed before multiplying. For example, hash 7, seed 3 and factor 31 give (7
            // + 3) * 31 = 310. Int overflow wraps silently.
            return (value.hashCode() + seed) * factor
        }

        @JvmStatic
        fun createViewModel(
            store: androidx.lifecycle.s1_2,
            factory: ViewModelFactory,
            key: String,
            modelClass: Class<*>
        ): androidx.lifecycle.l1_2 {
            // Pairs the store and factory into one p1_2 and then looks the model up by key and
            // class.
            return ViewModelCreator.get(androidx.lifecycle.p1_2(store, factory), key, modelClass)
        }

        @JvmStatic
        fun appendOid(input: String, identifier: ASN1ObjectIdentifier): String =
            StringBuilder(input).append(identifier).toString()

        /** Throws the parameter null-check exception when [status] is zero. */
        @JvmStatic
        fun checkNotNull(status: Int, message: String?) {
            // A nonzero status returns at once. Only zero creates the exception, passes it with
            // the k_2 class name to k_2.k, and then throws it.
            if (status == 0) {
                val e = NullPointerException(kotlin.jvm.internal.k_2.j(message))
                kotlin.jvm.internal.k_2.k(kotlin.jvm.internal.k_2::class.java.name, e)
                throw e
            }
        }
    }
}
