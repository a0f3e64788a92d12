package com.chuckerteam.chucker.internal.ui.throwable

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for Chucker's screen of one recorded error (internal to the chucker library, which is
 * not in this build) under the name the code uses: the views it fills.
 */
class ThrowableActivity : AppCompatActivity() {
    lateinit var errorBinding: ErrorBinding

    class ErrorBinding(context: Context) {
        val dateText = TextView(context)
        val contentText = TextView(context)
        val itemBinding = ItemBinding(context)
    }

    class ItemBinding(context: Context) {
        val tagText = TextView(context)
        val classView: View = TextView(context)
        val messageView: View = TextView(context)
    }
}
