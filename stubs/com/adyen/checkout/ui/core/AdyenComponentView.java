package com.adyen.checkout.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for Adyen's AdyenComponentView (com.adyen.checkout:ui-core, not served by the registry):
 * the view that hosts a payment component in Adyen's layouts. An empty LinearLayout here.
 */
public class AdyenComponentView extends LinearLayout {

    public AdyenComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
