package de.evvenia.luca.ui.discover.featuredLocations.locationselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.evvenia.luca.databinding.FragmentLocationSelectionBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The choice of the city whose featured locations are shown.
 */
class LocationSelectionBottomSheetFragment : BottomSheetDialogFragment(), HasViewBinding {

    override val binding: FragmentLocationSelectionBinding by ViewBindingDelegate(this, FragmentLocationSelectionBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun onBooleanChanged(fragment: LocationSelectionBottomSheetFragment, isLoading: Boolean) {
            fragment.binding.loadingViewContainer.isVisible = isLoading
            fragment.binding.citiesRecyclerView.isVisible = !isLoading
        }
    }
}
