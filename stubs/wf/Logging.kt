package wf

import android.util.Log

/**
 * Stand-in for the Firebase transport's logging (Logging, internal to transport-runtime, which is
 * not in this build) under the obfuscated name the code uses.
 */
object Logging {
    @JvmStatic
    fun tag(name: String): String = "TRuntime.$name"

    @JvmStatic
    fun error(name: String, message: String, error: Throwable) {
        Log.e(tag(name), message, error)
    }

    @JvmStatic
    fun debug(name: String, format: String, argument: Any?) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, argument))
    }
}
