package de.evvenia.luca.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.BottomSheetConsentBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Asks the consumer's consent to the terms of a feature.
 */
class ConsentBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: BottomSheetConsentBinding by ViewBindingDelegate(this, BottomSheetConsentBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(binding: BottomSheetConsentBinding, fragment: ConsentBottomSheetFragment, description: String) {
            binding.bottomSheetContentTextView.text = description
        }
    }
}
