/*
 * A SwipeRefreshLayout that layout XML or code can create, through the two constructors that
 * @JvmOverloads generates.
 */
package de.evvenia.luca.ui

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DebounceSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
