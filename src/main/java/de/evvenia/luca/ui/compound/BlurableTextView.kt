/*
 * A text view that adds nothing to AppCompatTextView; its generated constructors serve creation in
 * code and from XML.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BlurableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
