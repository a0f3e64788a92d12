/*
 * Shows the payment history as one row per payment, followed by one extra row while a page is
 * loading or has failed. submit replaces both the list and the load state and redraws every row.
 * getItemCount and getItemViewType derive the extra row from those two fields: any position past
 * the last payment is the load-state row. Binding the last payment row calls onEndReached, which
 * lets the owner fetch the next page. The retry button calls onRetryClicked.
 */
package de.evvenia.luca.ui.payment.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import de.evvenia.luca.R
import de.evvenia.luca.databinding.ItemPaymentBinding
import de.evvenia.luca.databinding.ItemPaymentsLoadingBinding
import de.evvenia.luca.network.pojo.payment.ConsumerPaymentsResponseData.Payment
import de.evvenia.luca.util.getReadableDateTime
import de.evvenia.luca.util.toCurrencyAmountNumber
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The rows of the payment history: a payment each, then, while a page loads or failed to, a row
 * with the spinner or the error and its retry button.
 */
class PaymentHistoryAdapter(private val onEndReached: () -> Unit, private val onRetryClicked: () -> Unit, private val onPaymentClicked: (Payment) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var payments: List<Payment> = emptyList()
    /**
     * NOT_LOADING means no load-state row at all; LOADING and ERROR each add exactly one.
     */
    private var loadState = PaymentHistoryViewModel.LoadState.NOT_LOADING

    class PaymentViewHolder(val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadStateViewHolder(val binding: ItemPaymentsLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    fun submit(payments: List<Payment>, loadState: PaymentHistoryViewModel.LoadState) {
        this.payments = payments
        this.loadState = loadState
        /**
         * Every row is rebound without diffing, so binding the last payment runs again and
         * onEndReached fires again.
         */
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    /**
     * For example, 20 payments with LOADING or ERROR give 21 rows, and with NOT_LOADING give 20.
     */
    override fun getItemCount() = payments.size + if (loadState == PaymentHistoryViewModel.LoadState.NOT_LOADING) 0 else 1

    /**
     * With 20 payments, positions 0 to 19 are payments and position 20 is the load-state row.
     */
    override fun getItemViewType(position: Int) = if (position < payments.size) TYPE_PAYMENT else TYPE_LOAD_STATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PAYMENT) {
            PaymentViewHolder(ItemPaymentBinding.inflate(inflater, parent, false))
        } else {
            // The retry listener is set once when the holder is created, because the callback does
            // not depend on the row's position.
            LoadStateViewHolder(ItemPaymentsLoadingBinding.inflate(inflater, parent, false)).apply { binding.retryButton.setOnClickListener { onRetryClicked() } }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentViewHolder -> {
                val payment = payments[position]
                val context = holder.itemView.context
                // Only a CLOSED status counts as paid; every other status is shown as failed.
                val isPaid = payment.status == Payment.Status.CLOSED
                holder.binding.titleTextView.text = payment.locationName
                holder.binding.statusTextView.setText(if (isPaid) R.string.payment_history_paid else R.string.payment_history_failed)
                holder.binding.amountTextView.text = payment.totalAmount.toCurrencyAmountNumber().toCurrencyAmountString()
                holder.binding.dateTextView.text = context.getReadableDateTime(payment.timestamp)
                // The listener is set again on every bind because holders are reused for other
                // payments.
                holder.itemView.setOnClickListener { onPaymentClicked(payment) }
                // This fires on every bind of the last row, including rebinds caused by submit.
                // PaymentHistoryViewModel.onEndReached ignores the call unless a next cursor
                // exists and nothing is loading.
                if (position == payments.lastIndex) onEndReached()
            }
            is LoadStateViewHolder -> {
                // LOADING shows only the spinner; ERROR shows only the message and the retry
                // button.
                val isError = loadState == PaymentHistoryViewModel.LoadState.ERROR
                holder.binding.loadingSpinner.isVisible = !isError
                holder.binding.errorTextView.isVisible = isError
                holder.binding.retryButton.isVisible = isError
                holder.binding.errorTextView.setText(R.string.error_request_failed_title)
            }
        }
    }

    private companion object {
        const val TYPE_PAYMENT = 0
        const val TYPE_LOAD_STATE = 1
    }
}
