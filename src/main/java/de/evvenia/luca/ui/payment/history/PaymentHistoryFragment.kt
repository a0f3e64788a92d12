package de.evvenia.luca.ui.payment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentPaymentHistoryBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import n2.a2_2

/**
 * The consumer's payments, page by page.
 */
class PaymentHistoryFragment : Fragment(), HasViewBinding {

    override val binding: FragmentPaymentHistoryBinding by ViewBindingDelegate(this, FragmentPaymentHistoryBinding::inflate)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        /** A page of payments arrived: the list shows instead of the empty state. */
        @JvmStatic
        fun update(fragment: PaymentHistoryFragment, payments: a2_2<*>) {
            fragment.binding.emptyGroup.isVisible = false
            fragment.binding.paymentsList.isVisible = true
        }
    }
}
