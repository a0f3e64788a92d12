/*
 * A RecyclerView that layout XML or code can create, through its two @JvmOverloads-generated
 * constructors.
 */
package de.evvenia.luca.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewWithFadingEdgeAndPadding @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
