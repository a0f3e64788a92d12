/*
 * Bottom sheet summarizing the points that expire within a month. It observes the view model's
 * `pointsBalance` for the view's lifetime. `onPointsBalanceChanged` renders a pluralized count as
 * the title, and the expiry date and expiring value as the content. The primary button only
 * dismisses the sheet through the view model.
 */
package de.evvenia.luca.ui.myluca.points.expiry

import android.os.Bundle
import android.view.View
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetExpiringPointsBinding
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsPairObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.getReadableDate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The points that expire within a month, from My app's points: how many, when, and what they are worth.
 */
class ExpiringPointsBottomSheetFragment : BaseBottomSheetDialogFragment<ExpiringPointsViewModel>(), HasViewBinding {

    override val viewModelClass = ExpiringPointsViewModel::class.java
    override val binding: BottomSheetExpiringPointsBinding by ViewBindingDelegate(this, BottomSheetExpiringPointsBinding::inflate)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button reuses the `pay_result_next` label, but its action is only dismissing the
        // sheet.
        binding.bottomSheetPrimaryActionButton.setText(R.string.pay_result_next)
        binding.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.dismissBottomSheet() }
        // Bound to `viewLifecycleOwner`, so updates stop once the sheet's view is destroyed.
        viewModel.pointsBalance.observe(viewLifecycleOwner, ExperienceDetailsPairObserver(binding, this, 1))
    }

    companion object {

        @JvmStatic
        fun onPointsBalanceChanged(binding: BottomSheetExpiringPointsBinding, fragment: ExpiringPointsBottomSheetFragment, pointsBalance: PointsBalanceData) {
            // The count both selects the plural form and fills its placeholder, e.g. 1 picks the
            // locale's "one" form showing "1".
            val expiringPoints = pointsBalance.getPointsExpiringWithinOneMonth()
            binding.bottomSheetTitleTextView.text = fragment.resources.getQuantityString(R.plurals.my_luca_points_expiring, expiringPoints, expiringPoints)
            binding.bottomSheetContentTextView.text = fragment.getString(
                R.string.my_luca_points_expiry_date,
                fragment.requireContext().getReadableDate(pointsBalance.expiryTimestamp),
                (pointsBalance.expiringValue ?: 0).toCurrencyAmountString()
            )
        }
    }
}
