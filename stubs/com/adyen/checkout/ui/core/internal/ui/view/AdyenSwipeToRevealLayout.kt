package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for Adyen's swipe-to-reveal row (com.adyen.checkout:ui-core is not served): a layout
 * holding the row and the button under it (payment/binding/SwipeItemBinding), with its listener
 * [b_2] (under the obfuscated name the code uses).
 */
class AdyenSwipeToRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface b_2 {
        fun b(): Any?
    }
}
