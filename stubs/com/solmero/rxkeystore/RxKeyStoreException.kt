// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): the
// error its key-store calls fail with, keeping the key store's own failure as the cause.
package com.solmero.rxkeystore

open class RxKeyStoreException(message: String, cause: Throwable?) : Exception(message, cause)
