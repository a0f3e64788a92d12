package de.evvenia.luca.util

import retrofit2.HttpException

private val Throwable.causes: Sequence<Throwable>
    get() = generateSequence(this) { it.cause.takeIf { cause -> cause !== it } }

/**
 * Whether this or one of its causes is an HTTP error response with the given status code.
 */
fun Throwable.isHttpException(code: Int): Boolean {
    return causes.any { it is HttpException && it.code() == code }
}

/**
 * The distinct messages of this and its causes, joined; null if none has a message.
 */
fun Throwable.getMessagesFromThrowableAndCauses(): String? {
    return causes.mapNotNull { it.message }.distinct().joinToString(": ").ifEmpty { null }
}

/**
 * Whether this or one of its causes is a network error (no connection, timeout, ...).
 */
fun Throwable.isNetworkError(): Boolean {
    return causes.any { it is java.io.IOException }
}
