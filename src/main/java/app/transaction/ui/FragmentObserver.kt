/*
 * Routes a single Observer implementation to one of many fragment, view or binding handlers,
 * chosen by the integer passed at construction. Each instance is bound to one owner and one
 * function code. The owner and value are held as Any and cast on every change. The code decides
 * which cast is applied. Code 0 updates a menu icon directly, and every other code delegates to a
 * static helper on a UI class.
 */
package app.transaction.ui

import android.view.MenuItem
import androidx.lifecycle.Observer
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetReservationCreationCallBinding
import de.evvenia.luca.databinding.BottomSheetReservationCreationResultBinding
import de.evvenia.luca.databinding.FragmentExperienceDetailsBinding
import de.evvenia.luca.discovery.DiscoveryGroupData
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.mylocations.ConsumerLocationGroupData
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.reservations.ReservationData
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.account.SettingsFragment
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsFragment
import de.evvenia.luca.ui.account.profile.AccountFragment
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.ui.discover.experiences.details.ExperienceDetailsFragment
import de.evvenia.luca.ui.discover.experiences.payment.ExperienceBookingConfirmationFragment
import de.evvenia.luca.ui.idnow.LucaIdEnrollmentTokenFragment
import de.evvenia.luca.ui.magiclink.MagicLinkBottomSheetFragment
import de.evvenia.luca.ui.onboarding.start.OnboardingStartFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentResultFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemBottomSheetFragment
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularBottomSheetFragment
import de.evvenia.luca.ui.reservations.ReservationDisabledBottomSheetFragment
import de.evvenia.luca.ui.reservations.creation.result.ReservationCreationResultFragment
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment
import de.evvenia.luca.ui.venue.VenueDetailsFragment

/**
 * Shared observer that forwards each observed value to the handler selected by [function].
 */
class FragmentObserver(private val owner: Any, private val function: Int) : Observer<Any?> {
    /**
     * Every branch casts both owner and value unchecked, so a wrong pairing of owner, code and
     * value type throws ClassCastException on the first emission, not at construction.
     */
    override fun onChanged(value: Any?) {
        // Codes 0 to 18 each have a branch. Any other value, negative ones included, falls through
        // to the VenueDetailsFragment handler.
        when (function) {
            // Owner is the encode toggle menu item, so its icon mirrors the URL-encoding flag that
            // EncodeToggleListener flips.
            0 -> {
                val target = owner as MenuItem
                // Unlike the other branches, this cast is to non-null Boolean, so a null emission
                // throws here instead of being passed on.
                val state = value as Boolean
                target.setIcon(if (state) R.drawable.chucker_ic_encoded_url_white else R.drawable.chucker_ic_decoded_url_white)
            }
            // Most branches cast the value to a nullable type, so a null emission reaches the
            // helper unchanged and the helper must cope with it.
            1 -> MainActivity.setExternalStorageWritePermission(owner as MainActivity, value as Boolean?)
            2 -> SettingsFragment.initSettings(owner as SettingsFragment, value as List<*>?)
            3 -> PaymentSettingsFragment.initSettings(owner as PaymentSettingsFragment, value as List<*>?)
            4 -> AccountFragment.onAccountFlagChanged(owner as AccountFragment, value as Boolean?)
            // Here the owner is a view binding, not the fragment, so the observer must be built
            // with the binding object.
            5 -> ExperienceDetailsFragment.updateDetailsView(owner as FragmentExperienceDetailsBinding, value as Boolean?)
            6 -> ExperienceBookingConfirmationFragment.showBookingData(
                owner as ExperienceBookingConfirmationFragment,
                value as ExperienceBookingData?
            )
            // Owner is the points payment view itself, while the helper lives on the booking
            // confirmation fragment.
            7 -> ExperienceBookingConfirmationFragment.showPointsViewState(
                owner as LucaPointsPaymentView,
                value as LucaPointsPaymentView.PointsViewState?
            )
            8 -> LucaIdEnrollmentTokenFragment.displayToken(owner as LucaIdEnrollmentTokenFragment, value as String?)
            9 -> MagicLinkBottomSheetFragment.addDisposables(owner as MagicLinkBottomSheetFragment, value as Set<*>?)
            10 -> OnboardingStartFragment.onStartFlagChanged(owner as OnboardingStartFragment, value as Boolean?)
            // The same helper name is reached from codes 11, 13 and 14. Each code expects a
            // different owner class, and code 14 expects a ConsumerLocationGroupData value rather
            // than a list.
            11 -> LocationPaymentProcessFragment.paymentHistoryPreviews3(owner as LocationPaymentProcessFragment, value as List<*>?)
            12 -> LocationPaymentResultFragment.startLocationQrCodeScanning(owner as LocationPaymentResultFragment, value as PaymentData?)
            13 -> PaymentSplitByLineItemBottomSheetFragment.paymentHistoryPreviews3(
                owner as PaymentSplitByLineItemBottomSheetFragment,
                value as List<*>?
            )
            14 -> PaymentHistoryFragment.paymentHistoryPreviews3(owner as PaymentHistoryFragment, value as ConsumerLocationGroupData?)
            15 -> BecomeRegularBottomSheetFragment.setText(owner as BecomeRegularBottomSheetFragment, value as Boolean?)
            // Owner must be the reservation creation call binding and the value a
            // DiscoveryGroupData, even though the helper sits on
            // ReservationDisabledBottomSheetFragment.
            16 -> ReservationDisabledBottomSheetFragment.openAppNotificationSettings(
                owner as BottomSheetReservationCreationCallBinding,
                value as DiscoveryGroupData?
            )
            // As with code 16, the owner here is a binding, this time for the creation result
            // sheet, paired with personal details as the value.
            17 -> ReservationCreationResultFragment.trackReservationConfirmedEvent(
                owner as BottomSheetReservationCreationResultBinding,
                value as ReservationData.PersonalDetails?
            )
            18 -> ReservationDetailsBottomSheetFragment.populateUiIfIsEvent(owner as ReservationDetailsBottomSheetFragment, value as Boolean?)
            else -> VenueDetailsFragment.startQrCodeScanning(owner as VenueDetailsFragment, value as Boolean?)
        }
    }
}
