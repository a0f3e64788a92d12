/*
 * Routes each value from an observed source to one of several screens, chosen by the integer
 * selector fixed when the observer is built. One class serves many screens: the constructor pairs
 * a target object with a selector, and each onChanged call casts both the target and the value to
 * the types the chosen branch expects. Branch 0 fills a transaction overview binding directly, and
 * the other branches forward to static handlers on the named fragments. A target or value of the
 * wrong type for its selector throws ClassCastException at the cast.
 */
package app.transaction.ui

import android.view.View
import androidx.lifecycle.Observer

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

import kotlin.Pair as ValuePair

import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetPaySplitCustomAmountBinding
import de.evvenia.luca.databinding.BottomSheetReservationCreationResultBinding
import de.evvenia.luca.databinding.FragmentReservationsBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.ui.account.notifications.NotificationsFragment
import de.evvenia.luca.ui.account.profile.AccountFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingConfirmationFragment
import de.evvenia.luca.ui.discover.featuredLocations.locationselection.LocationSelectionBottomSheetFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountBottomSheetFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryDetailFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.ui.reservations.ReservationsFragment
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment
import de.evvenia.luca.ui.venue.VenueDetailsFragment
import de.evvenia.luca.ui.venue.VenueDetailsViewModel

/**
 * The target is held as Any and only cast inside onChanged, so a wrong pairing of target and
 * selector shows up at the first delivered value, not at construction.
 */
class FragmentDetailObserver(private val target: Any, private val selector: Int) : Observer<Any?> {

    // The selector decides which screen receives the observed value.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Selectors 0 through 10 each have their own branch; every other value, negatives
        // included, takes the else branch.
        when (selector) {
            0 -> {
                val fragment = target as TransactionDetailFragment
                // For this branch the value must be a pair of a transaction, which may be null,
                // and a flag that is passed to getFormattedUrl.
                val pair = value as ValuePair<*, *>
                val transaction = pair.first as HttpTransaction?
                val encodeUrl = pair.second as Boolean
                // The binding is read from the fragment each time a value arrives, so the fragment
                // must expose its overview binding by then.
                val binding = fragment.overviewBinding
                binding.url.text = transaction?.getFormattedUrl(encodeUrl)
                binding.method.text = transaction?.method
                binding.protocol.text = transaction?.protocol
                binding.status.text = transaction?.status.toString()
                binding.response.text = transaction?.responseSummaryText
                // A null transaction and a null isSsl on a transaction both give null here, which
                // hides the SSL row; only a known true or false shows it with yes or no.
                val isSsl = transaction?.isSsl
                if (isSsl == null) {
                    binding.sslGroup.visibility = View.GONE
                } else {
                    binding.sslGroup.visibility = View.VISIBLE
                    binding.ssl.setText(if (isSsl == true) R.string.chucker_yes else R.string.chucker_no)
                }
                // This block only ever sets VISIBLE, so a missing TLS version leaves the row's
                // visibility as it was.
                if (transaction?.responseTlsVersion != null) {
                    // transaction is smart-cast to non-null here, because a null transaction makes
                    // the safe-call condition above false.
                    binding.tlsVersionValue.text = transaction.responseTlsVersion
                    binding.tlsGroup.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = transaction.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }
                // Timing and size values come as ready-made strings from the transaction; with a
                // null transaction each view gets null text.
                binding.requestTime.text = transaction?.requestDateString
                binding.responseTime.text = transaction?.responseDateString
                binding.duration.text = transaction?.durationString
                binding.requestSize.text = transaction?.requestSizeString
                binding.responseSize.text = transaction?.responseSizeString
                binding.totalSize.text = transaction?.totalSizeString
            }
            // Boolean branches cast to non-null Boolean, so a null value throws before the handler
            // is called.
            1 -> NotificationsFragment.onFlagChanged(
                target as NotificationsFragment, value as Boolean
            )
            2 -> AccountFragment.onFlagChanged(
                target as AccountFragment, value as Boolean
            )
            3 -> ExperienceBookingConfirmationFragment.onFlagChanged(
                target as ExperienceBookingConfirmationFragment, value as Boolean
            )
            // The cast to List<Nothing> is unchecked, which the annotation suppresses; the element
            // types are not checked at this point.
            4 -> LocationSelectionBottomSheetFragment.onItemsChanged(
                target as LocationSelectionBottomSheetFragment, value as List<Nothing>
            )
            5 -> LocationPaymentResultFragment.onFlagChanged(
                target as LocationPaymentResultFragment, value as Boolean
            )
            // For selector 6 the target must be the view binding, not the fragment whose handler
            // is called.
            6 -> PaymentSplitCustomAmountBottomSheetFragment.onAmountChanged(
                target as BottomSheetPaySplitCustomAmountBinding, value as Int
            )
            7 -> PaymentHistoryDetailFragment.onFlagChanged(
                target as PaymentHistoryDetailFragment, value as Boolean
            )
            8 -> PaymentHistoryFragment.onFlagChanged(
                target as PaymentHistoryFragment, value as Boolean
            )
            // Selectors 9 and 10 also take a binding object as target rather than the fragment.
            9 -> ReservationsFragment.onFlagChanged(
                target as FragmentReservationsBinding, value as Boolean
            )
            10 -> ReservationCreationResultFragment.onDiscoveryGroupDataChanged(
                target as BottomSheetReservationCreationResultBinding, value as DiscoveryGroupData
            )
            else -> VenueDetailsFragment.onViewStateChanged(
                target as VenueDetailsFragment, value as VenueDetailsViewModel.ViewState
            )
        }
    }

}
