package de.evvenia.luca.ui.payment.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.evvenia.luca.databinding.FragmentPaymentHistoryBinding
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData.Payment
import de.evvenia.luca.ui.BaseFragment
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.account.debug.DebugSettingsFieldObserver
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import n2.a2_2

/**
 * The consumer's payments, page by page (see [PaymentHistoryViewModel]), from My app: pulled down
 * to refresh, with an empty state when there are none.
 */
class PaymentHistoryFragment : BaseFragment<PaymentHistoryViewModel>(), HasViewBinding {

    override val viewModelClass = PaymentHistoryViewModel::class.java
    override val binding: FragmentPaymentHistoryBinding by ViewBindingDelegate(this, FragmentPaymentHistoryBinding::inflate)

    private val adapter by lazy { PaymentHistoryAdapter(viewModel::onEndReached, viewModel::onRetryClicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { onSwipeRefresh(this) }
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().navigateUp() }
        viewModel.payments.observe(viewLifecycleOwner, DebugSettingsFieldObserver(this, 6))
        viewModel.loadState.observe(viewLifecycleOwner) { update(this, viewModel.payments.value ?: a2_2<Payment>(emptyList())) }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { onFlagChanged(this, it) }
        viewModel.scrollToStartEvents.observe(viewLifecycleOwner) { onViewEvent(this, it) }
    }

    companion object {

        /** The payments loaded so far, with the row of the page loading or failed; the empty state when there are none. */
        @JvmStatic
        fun update(fragment: PaymentHistoryFragment, payments: a2_2<*>) {
            @Suppress("UNCHECKED_CAST")
            val items = payments.items as List<Payment>
            val loadState = fragment.viewModel.loadState.value!!
            val isEmpty = items.isEmpty() && fragment.viewModel.payments.value != null && loadState == PaymentHistoryViewModel.LoadState.NOT_LOADING
            fragment.binding.emptyGroup.isVisible = isEmpty
            fragment.binding.paymentsList.isVisible = !isEmpty
            fragment.adapter.submit(items, loadState)
        }

        /** Shows whether the first page is loading again. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentHistoryFragment, isRefreshing: Boolean) {
            fragment.binding.refreshLayout.isRefreshing = isRefreshing
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: PaymentHistoryFragment) {
            fragment.viewModel.onRefresh()
        }

        /** The list shows its start, where the newest payments are. */
        @JvmStatic
        fun onViewEvent(fragment: PaymentHistoryFragment, event: ViewEvent<*>) {
            if (event.getValueAndMarkAsHandled() != null) fragment.binding.paymentsList.scrollToPosition(0)
        }
    }
}
