/*
 * Bottom sheet listing a venue's opening hours for each day of the week. `newInstance` stores the
 * `OpeningDays` in the arguments under the view model's key, where the view model reads them. The
 * fragment then observes the resulting LiveData. `update` fills seven rows, Monday to Sunday, with
 * the localized day name and that day's text from `OpeningDays`.
 */
package de.evvenia.luca.ui.openinghours

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import de.evvenia.luca.databinding.BottomSheetOpeningHoursBinding
import de.evvenia.luca.discovery.opening.OpeningDays
import de.evvenia.luca.ui.account.analytics.AnalyticsFragmentObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/**
 * Shows a venue's opening hours for each day of the week.
 */
class OpeningHoursBottomSheetFragment : BaseBottomSheetDialogFragment<OpeningHoursViewModel>(), HasViewBinding {

    override val viewModelClass = OpeningHoursViewModel::class.java
    override val binding: BottomSheetOpeningHoursBinding by ViewBindingDelegate(this, BottomSheetOpeningHoursBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.openingDays.observe(viewLifecycleOwner, AnalyticsFragmentObserver(this, 9))
    }

    companion object {

        /**
         * Create the sheet through this method, because the view model requires this argument.
         * `bundleOf` throws for a value type it cannot store.
         */
        fun newInstance(openingDays: OpeningDays): OpeningHoursBottomSheetFragment {
            return OpeningHoursBottomSheetFragment().apply {
                arguments = bundleOf(OpeningHoursViewModel.ARGUMENT_OPENING_DAYS to openingDays)
            }
        }

        @JvmStatic
        fun update(fragment: OpeningHoursBottomSheetFragment, openingDays: OpeningDays) {
            val binding = fragment.binding
            // The row order must follow ISO weekday order, Monday first, because the list index
            // becomes the day number.
            val dayViews = listOf(
                binding.mondayValueStatementItemView,
                binding.tuesdayValueStatementItemView,
                binding.wednesdayValueStatementItemView,
                binding.thursdayValueStatementItemView,
                binding.fridayValueStatementItemView,
                binding.saturdayValueStatementItemView,
                binding.sundayValueStatementItemView,
            )
            dayViews.forEachIndexed { index, view ->
                val dayOfWeek = index + 1
                view.setLabelAndValue(
                    DayOfWeek.of(dayOfWeek).getDisplayName(TextStyle.FULL, Locale.getDefault()),
                    openingDays.getOpeningHourText(fragment.requireContext(), dayOfWeek)
                )
            }
        }
    }
}
