/*
 * Dispatches values from an observed source to list, toggle, text and view-state handlers of many
 * screens, picked by an integer fixed when the observer is built. Each onChanged call casts the
 * stored target and the incoming value to the types of the chosen branch, then either updates
 * views itself or calls a static handler on the named fragment. Branch 0 refreshes the transaction
 * list adapter and its empty view, and selectors outside 0 through 12 reach the venue details
 * toggle handler.
 */
package app.transaction.ui

import android.view.View
import androidx.lifecycle.Observer

import de.evvenia.luca.databinding.BottomSheetDepositPaymentProcessBinding
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.account.SettingsFragment
import de.evvenia.luca.ui.account.notifications.NotificationsFragment
import de.evvenia.luca.ui.account.profile.AccountFragment
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingConfirmationFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperiencePaymentResultFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperiencePaymentResultViewModel
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultViewModel
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemBottomSheetFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel
import de.evvenia.luca.ui.payment.history.PaymentHistoryDetailFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment
import de.evvenia.luca.ui.venue.VenueDetailsFragment

/**
 * Uses the same selector scheme as FragmentDetailObserver, but the numbers map to other handlers,
 * so a selector has meaning only together with this class.
 */
class FragmentLiveDataObserver(
    private val target: Any,
    private val selector: Int
) : Observer<Any?> {

    // The selector decides which screen receives the observed value.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (selector) {
            0 -> {
                val fragment = target as TransactionsFragment
                // Taking the list as List<Nothing> lets it be assigned to the adapter without a
                // typed cast; a null value throws here.
                val transactionTuples = value as List<Nothing>
                val adapter = fragment.transactionsAdapter
                // The adapter's list is replaced whole, and notifyDataSetChanged then rebinds
                // every row instead of updating only the changed items.
                adapter.transactions = transactionTuples
                adapter.notifyDataSetChanged()
                // The empty state is only shown when there are no transactions.
                fragment.transactionsBinding.emptyView.visibility =
                    if (transactionTuples.isEmpty()) View.VISIBLE else View.GONE
            }
            // String branches, this one and 12, cast to non-null String, so a null value throws.
            1 -> SettingsFragment.onTextValueChanged(
                target as SettingsFragment, value as String
            )
            2 -> NotificationsFragment.onToggleStateChanged(
                target as NotificationsFragment, value as Boolean
            )
            3 -> AccountFragment.onToggleStateChanged(
                target as AccountFragment, value as Boolean
            )
            4 -> ExperienceDetailsFragment.onItemsChanged(
                target as ExperienceDetailsFragment, value as List<Nothing>
            )
            5 -> ExperienceBookingConfirmationFragment.onToggleStateChanged(
                target as ExperienceBookingConfirmationFragment, value as Boolean
            )
            // Branches that take state or data classes cast to that exact class, so the source for
            // each selector must emit it.
            6 -> ExperiencePaymentResultFragment.onViewDataChanged(
                target as ExperiencePaymentResultFragment,
                value as ExperiencePaymentResultViewModel.ExperiencePaymentViewData
            )
            7 -> LocationPaymentProcessFragment.onTipAmountChanged(
                target as LocationPaymentProcessFragment, value as PaymentAmounts.TipAmount
            )
            8 -> LocationPaymentResultFragment.onConsumerEmailStatusChanged(
                target as LocationPaymentResultFragment,
                value as LocationPaymentResultViewModel.ConsumerEmailStatus
            )
            9 -> PaymentSplitByLineItemBottomSheetFragment.onViewStateChanged(
                target as PaymentSplitByLineItemBottomSheetFragment,
                value as PaymentSplitByLineItemViewModel.ViewState
            )
            10 -> PaymentHistoryDetailFragment.onPaymentDataChanged(
                target as PaymentHistoryDetailFragment, value as PaymentData
            )
            // ViewEvent<*> leaves the event's payload type unchecked when it is passed on.
            11 -> PaymentHistoryFragment.onViewEvent(
                target as PaymentHistoryFragment, value as ViewEvent<*>
            )
            // For selector 12 the target is a binding object, not the fragment whose handler is
            // called.
            12 -> DepositPaymentProcessFragment.onTextValueChanged(
                target as BottomSheetDepositPaymentProcessBinding, value as String
            )
            else -> VenueDetailsFragment.onToggleStateChanged(
                target as VenueDetailsFragment, value as Boolean
            )
        }
    }
}
