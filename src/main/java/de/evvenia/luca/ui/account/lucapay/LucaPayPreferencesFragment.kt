package de.evvenia.luca.ui.account.lucapay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentLucaPayPreferencesBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The settings of paying with luca: activation, receipts by email and the revocation code.
 */
class LucaPayPreferencesFragment : Fragment(), HasViewBinding {

    override val binding: FragmentLucaPayPreferencesBinding by ViewBindingDelegate(this, FragmentLucaPayPreferencesBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(fragment: LucaPayPreferencesFragment, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
            fragment.binding.activationToggle.isEnabled = !isLoading
        }
    }
}
