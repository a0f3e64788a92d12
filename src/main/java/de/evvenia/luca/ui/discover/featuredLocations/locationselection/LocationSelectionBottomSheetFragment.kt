/*
 * Lets the user pick, in a bottom sheet, a city for the featured locations or the device's
 * position. The fragment observes the view model's loading flag and city list for the view's
 * lifetime. onBooleanChanged swaps the loading view and the list, and onItemsChanged builds the
 * list's rows. Every choice goes to onCitySelected, which returns it as a fragment result and
 * closes the sheet.
 */
package de.evvenia.luca.ui.discover.featuredLocations.locationselection

import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.databinding.FragmentLocationSelectionBinding
import de.evvenia.luca.databinding.ItemCitySelectionBinding
import de.evvenia.luca.ui.account.notifications.BindingValueObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The choice of the city whose featured locations are shown, or of the places around the device.
 */
class LocationSelectionBottomSheetFragment : BaseBottomSheetDialogFragment<LocationSelectionViewModel>(), HasViewBinding {

    override val viewModelClass = LocationSelectionViewModel::class.java
    override val binding: FragmentLocationSelectionBinding by ViewBindingDelegate(this, FragmentLocationSelectionBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.citiesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.useLocationButton.setOnClickListener { viewModel.onCitySelected(null) }
        viewModel.isLoading.observe(viewLifecycleOwner, BindingValueObserver(this, 5))
        viewModel.cities.observe(viewLifecycleOwner, FragmentDetailObserver(this, 4))
    }

    companion object {

        @JvmStatic
        fun onBooleanChanged(fragment: LocationSelectionBottomSheetFragment, isLoading: Boolean) {
            // Loading and the list are never visible together.
            fragment.binding.loadingViewContainer.isVisible = isLoading
            fragment.binding.citiesRecyclerView.isVisible = !isLoading
        }

        /** Each city is a button that chooses it. */
        @JvmStatic
        fun onItemsChanged(fragment: LocationSelectionBottomSheetFragment, cities: List<*>) {
            // A new adapter replaces the old one on every change, so all rows are rebuilt rather
            // than diffed.
            fragment.binding.citiesRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = cities.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(ItemCitySelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // The cast relies on the view model's list holding Strings.
                    val city = cities[position] as String
                    // The row's root is the button itself: it shows the city and sends it to the
                    // view model when tapped.
                    ItemCitySelectionBinding.bind(holder.itemView).root.apply {
                        text = city
                        setOnClickListener { fragment.viewModel.onCitySelected(city) }
                    }
                }
            }
        }
    }
}
