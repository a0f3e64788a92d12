package com.adyen.checkout.ui.core.internal.ui.view

/**
 * Stand-in for Adyen's swipe-to-reveal row (com.adyen.checkout:ui-core is not served): type only,
 * with its listener [b_2] (under the obfuscated name the code uses).
 */
class AdyenSwipeToRevealLayout private constructor() {

    interface b_2 {
        fun b(): Any?
    }
}
