/*
 * Shows the instant app screen, whose content is set from outside through two static companion
 * methods. The fragment only inflates its binding. One method shows the install button only for
 * the instant app, and the other fills the points header with the total balance and hides it when
 * that total is zero or less.
 */
package de.evvenia.luca.ui.instant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentInstantAppBinding
import de.evvenia.luca.payment.points.PointsBalanceData
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * The instant app's invitation to install the full app, with the points collected so far.
 */
class InstantAppFragment : Fragment(), HasViewBinding {

    override val binding: FragmentInstantAppBinding by ViewBindingDelegate(this, FragmentInstantAppBinding::inflate)

    /**
     * The binding delegate inflates the layout, so the root view is returned as is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        /** Only the instant app asks to install the app. */
        @JvmStatic
        fun update(fragment: InstantAppFragment, isInstantApp: Boolean) {
            fragment.binding.installAppButton.isVisible = isInstantApp
        }

        @JvmStatic
        fun onPointsBalanceChanged(fragment: InstantAppFragment, pointsBalance: PointsBalanceData) {
            val header = fragment.binding.headerPointsView
            // The header shows only for a positive total. For example, 0 hides it and 12 shows it.
            header.contentGroup.isVisible = pointsBalance.totalBalance > 0
            // The text is set even while the header is hidden, so it is already current when a
            // balance later turns positive.
            header.pointsBalanceAmountTextView.text = pointsBalance.totalBalance.toString()
        }
    }
}
