/*
 * A Material TextInputLayout for forms, built from code with just a Context or inflated from XML.
 */
package de.evvenia.luca.ui.form

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

class FormTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs)
