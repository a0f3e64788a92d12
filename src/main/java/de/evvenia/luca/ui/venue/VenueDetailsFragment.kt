package de.evvenia.luca.ui.venue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentVenueDetailsBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A venue's page at the venue: its information, and paying or ordering there.
 */
class VenueDetailsFragment : Fragment(), HasViewBinding {

    override val binding: FragmentVenueDetailsBinding by ViewBindingDelegate(this, FragmentVenueDetailsBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun update(binding: FragmentVenueDetailsBinding, fragment: VenueDetailsFragment, isLoading: Boolean) {
            binding.loadingIndicator.isVisible = isLoading
        }
    }
}
