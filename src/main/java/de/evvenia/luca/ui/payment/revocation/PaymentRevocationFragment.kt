/*
 * Puts a revocation code into a token view: the layout comes from the view-binding delegate and is
 * handed back as the fragment's view, and the companion's static method writes a given code into
 * that view's token.
 */
package de.evvenia.luca.ui.payment.revocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.evvenia.luca.databinding.FragmentPaymentRevocationBinding
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Shows the revocation code of the consumer's payments, to be copied.
 */
class PaymentRevocationFragment : Fragment(), HasViewBinding {

    override val binding: FragmentPaymentRevocationBinding by ViewBindingDelegate(this, FragmentPaymentRevocationBinding::inflate)

    /**
     * The given inflater and container are not used here; the view is the binding's root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {

        @JvmStatic
        fun onStringChanged(fragment: PaymentRevocationFragment, revocationCode: String) {
            fragment.binding.copyTokenView.token = revocationCode
        }
    }
}
