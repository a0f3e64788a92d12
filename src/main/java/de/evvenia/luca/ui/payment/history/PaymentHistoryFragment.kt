package de.evvenia.luca.ui.payment.history

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import app.transaction.ui.FragmentLiveDataObserver
import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import callbacks.MultiCallback
import app.transaction.ui.FragmentObserver
import de.evvenia.luca.R
import de.evvenia.luca.mylocations.ConsumerLocationGroupData
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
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

    private val adapter by lazy { PaymentHistoryAdapter(viewModel::onEndReached, viewModel::onRetryClicked, ::showPayment) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(MultiplexedListener(this, 8))
        binding.actionBarBackButtonImageView.setOnClickListener { findNavController().navigateUp() }
        binding.newPaymentButton.setText(R.string.payment_history_new_payment)
        binding.newPaymentButton.setOnClickListener { findNavController().navigate(R.id.paymentFragment) }
        viewModel.locationGroup.observe(viewLifecycleOwner, FragmentObserver(this, 14))
        // a payment made from here is listed once its flow has closed
        parentFragmentManager.setFragmentResultListener(LocationPaymentFlowViewModel.REQUEST_KEY, viewLifecycleOwner, MultiCallback(this, 0))
        viewModel.payments.observe(viewLifecycleOwner, DebugSettingsFieldObserver(this, 6))
        viewModel.loadState.observe(viewLifecycleOwner) { update(this, viewModel.payments.value ?: a2_2<Payment>(emptyList())) }
        viewModel.isRefreshing.observe(viewLifecycleOwner, FragmentDetailObserver(this, 8))
        viewModel.scrollToStartEvents.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 11))
    }

    private fun showPayment(payment: Payment) {
        findNavController().navigate(R.id.paymentHistoryDetailFragment, bundleOf(PaymentHistoryDetailViewModel.ARGUMENT_PAYMENT to payment))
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
            fragment.binding.newPaymentButton.isVisible = isEmpty
            fragment.binding.paymentsList.isVisible = !isEmpty
            fragment.adapter.submit(items, loadState)
        }

        /** Shows whether the first page is loading again. */
        @JvmStatic
        fun onFlagChanged(fragment: PaymentHistoryFragment, isRefreshing: Boolean) {
            fragment.binding.refreshLayout.isRefreshing = isRefreshing
        }

        /** The payments shown are those at [locationGroup], or all of them. */
        @JvmStatic
        fun paymentHistoryPreviews3(fragment: PaymentHistoryFragment, locationGroup: ConsumerLocationGroupData?) {
            fragment.binding.actionBarTitleTextView.text = locationGroup?.name ?: fragment.getString(R.string.payment_history_title)
        }

        /** The payment flow opened from here has closed: the list loads again, with the payment made. */
        @JvmStatic
        fun onFragmentResult(fragment: PaymentHistoryFragment, requestKey: String, result: Bundle) {
            fragment.viewModel.onRefresh()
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
