/*
 * A plain View, inflatable from layouts through its generated constructors.
 */
package de.evvenia.luca.ui.input

import android.content.Context
import android.util.AttributeSet
import android.view.View

class KeyboardPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
