/*
 * An image view used as a collapse toggle, adding no behaviour beyond its base class.
 */
package de.evvenia.luca.ui.compound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CollapseToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
