// Stand-in for the product maker's key-store library (com.solmero.rxkeystore, not served): the error
// a key store that can't be created or loaded fails with, keeping the cause.
package com.solmero.rxkeystore

class KeyStoreInitializationException(message: String, cause: Throwable?) : RxKeyStoreException(message, cause)
