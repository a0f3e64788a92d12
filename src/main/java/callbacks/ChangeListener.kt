/*
 * Routes Observer updates to one of fourteen branches. The id fixed at construction picks the
 * branch, and the branch decides what type target and value must be. Ids 0 to 2 do their work
 * inline: they forward the value to a holder, fill a throwable detail screen from a record, or
 * show or hide one menu item. Ids 3 to 12 hand the cast target and value to static handlers on
 * screens. Any other id, negative ones included, reaches the reservation handler in the else
 * branch. If the target does not match its id, the cast throws ClassCastException on the first
 * change.
 */
package callbacks

import android.view.Menu
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetMagicLinkRequestBinding
import de.evvenia.luca.databinding.BottomSheetOrderingOverviewBinding
import de.evvenia.luca.databinding.FragmentDebugSettingsBinding
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.reservations.CreateReservationData
import de.evvenia.luca.ui.account.debug.DebugSettingsFragment
import de.evvenia.luca.ui.compound.PaymentMethodView
import de.evvenia.luca.ui.magiclink.MagicLinkBottomSheetFragment
import de.evvenia.luca.ui.myluca.MyLucaFragment
import de.evvenia.luca.ui.myluca.mydocuments.MyDocumentsFragment
import de.evvenia.luca.ui.myluca.points.PointsHistoryFragment
import de.evvenia.luca.ui.ordering.OrderingDetailsBottomSheetFragment
import de.evvenia.luca.ui.payment.PaymentFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessViewModel
import de.evvenia.luca.ui.payment.children.tip.PaymentTipCustomBottomSheetFragment
import de.evvenia.luca.ui.reservations.creation.ReservationCreationFlowBottomSheetFragment
import wd.ThrowableRecord
import java.text.DateFormat

/** Observer whose behaviour on [target] is selected by [id]. */
class ChangeListener(@JvmField val target: Any?, @JvmField val id: Int) : Observer<Any?> {

    /**
     * id and target are both fixed fields, so a given instance takes the same branch on every
     * change; only the value differs between calls.
     */
    override fun onChanged(value: Any?) {
        when (id) {
            // The value goes to setValue as it arrives, with no cast, so null and values of any
            // type pass through.
            0 -> (target as CameraInfoHolder.ForwardingData).setValue(value)
            1 -> {
                val activity = target as ThrowableActivity
                val record = value as ThrowableRecord
                val binding = activity.errorBinding
                // The date is formatted in the default locale, with the short style for the date
                // part and the medium style for the time part, which includes seconds.
                binding.dateText.text =
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(record.date)
                // The tag, class name and message all come from the same record, so the header row
                // and the body describe one throwable.
                val item = binding.itemBinding
                item.tagText.text = record.tag
                (item.classView as TextView).text = record.className
                (item.messageView as TextView).text = record.message
                // The full content text is set last, after the summary fields above it.
                binding.contentText.text = record.content
            }
            2 -> {
                // The target must be the Menu itself, not the activity or fragment that owns it.
                val menu = target as Menu
                // A null value fails this non-null Boolean cast. Branches 3 to 9 accept null
                // instead, because they cast to Boolean?.
                val visible = value as Boolean
                // findItem returns null when the menu has no encode_url item, and setting
                // isVisible then throws, so this observer must only be attached after that menu is
                // inflated.
                val item = menu.findItem(R.id.encode_url)
                item.isVisible = visible
            }
            // Some ids pass a view binding as the target and others pass the fragment itself; each
            // handler is given exactly the type its id casts to.
            3 -> DebugSettingsFragment.onFlagChanged(target as FragmentDebugSettingsBinding, value as Boolean?)
            4 -> MagicLinkBottomSheetFragment.onFlagChanged(target as BottomSheetMagicLinkRequestBinding, value as Boolean?)
            5 -> MyLucaFragment.onFlagChanged(target as MyLucaFragment, value as Boolean?)
            6 -> MyDocumentsFragment.onFlagChanged(target as MyDocumentsFragment, value as Boolean?)
            7 -> PointsHistoryFragment.onFlagChanged(target as PointsHistoryFragment, value as Boolean?)
            8 -> OrderingDetailsBottomSheetFragment.onFlagChanged(target as BottomSheetOrderingOverviewBinding, value as Boolean?)
            9 -> PaymentFragment.onFlagChanged(target as PaymentFragment, value as Boolean?)
            // Ids 10 and 11 both go to payment-process handlers, but id 10 targets a single
            // payment-method view while id 11 receives the whole fragment.
            10 -> LocationPaymentProcessFragment.onPaymentMethodFlagChanged(target as PaymentMethodView, value as Boolean?)
            11 -> LocationPaymentProcessFragment.onPaymentViewDataChanged(
                target as LocationPaymentProcessFragment,
                value as LocationPaymentProcessViewModel.PaymentViewData?
            )
            // The tip handler takes a nullable TipAmount, so a cleared amount reaches it as null
            // rather than failing the cast.
            12 -> PaymentTipCustomBottomSheetFragment.onTipAmountChanged(
                target as PaymentTipCustomBottomSheetFragment,
                value as PaymentAmounts.TipAmount?
            )
            else -> ReservationCreationFlowBottomSheetFragment.onReservationDataChanged(
                target as ReservationCreationFlowBottomSheetFragment,
                value as CreateReservationData?
            )
        }
    }
}
