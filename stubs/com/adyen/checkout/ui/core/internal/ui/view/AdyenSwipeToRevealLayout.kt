package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for Adyen's swipe-to-reveal row (com.adyen.checkout:ui-core is not served): a layout
 * holding the row and the button under it. Only the type is used (payment/binding/SwipeItemBinding).
 */
class AdyenSwipeToRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
