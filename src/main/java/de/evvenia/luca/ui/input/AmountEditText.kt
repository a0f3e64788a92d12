/*
 * A plain AppCompatEditText whose generated constructors let layouts inflate it.
 */
package de.evvenia.luca.ui.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
