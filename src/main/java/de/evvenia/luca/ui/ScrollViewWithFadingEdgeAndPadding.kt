/*
 * A ScrollView that layout XML or code can create, through its @JvmOverloads constructors.
 */
package de.evvenia.luca.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ScrollViewWithFadingEdgeAndPadding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs)
