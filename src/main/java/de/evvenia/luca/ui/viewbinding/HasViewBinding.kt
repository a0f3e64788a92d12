package de.evvenia.luca.ui.viewbinding

import androidx.viewbinding.ViewBinding

/**
 * A screen that shows a view binding.
 */
interface HasViewBinding {
    val binding: ViewBinding
}
