/*
 * Shows the first page of the experience booking flow: what is booked, contact fields, an optional
 * message and, when the booking costs money, points and payment controls. onViewCreated forwards
 * every click and toggle to the page's view model, binds the name, email and phone fields to
 * LiveData in both directions, and observes the view model's state. Whether payment is required
 * comes from the booking data and gates the points view, payment method view and Google Pay
 * button. The three action buttons are enabled only while all three contact fields validate.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import app.transaction.ui.FragmentObserver
import app.transaction.ui.FragmentLiveDataObserver
import app.transaction.ui.FragmentDetailObserver
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.databinding.BottomSheetExperienceBookingConfirmationBinding
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.compound.LucaPointsPaymentView
import de.evvenia.luca.ui.compound.PaymentMethodView
import de.evvenia.luca.ui.form.FormTextInputLayout
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.TimeUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * The first page of booking an experience, see [ExperienceBookingConfirmationViewModel]: the
 * booking, the contact details, a message, and for a price, points and the payment method.
 */
class ExperienceBookingConfirmationFragment :
    BaseFlowChildFragment<ExperienceBookingConfirmationViewModel, ExperiencePaymentFlowViewModel>(), HasViewBinding {

    /**
     * Reported as the payment flow page for analytics.
     */
    override val screenView = AnalyticsEvent.ScreenView.ProcessPaymentFlowPage()
    override val sharedViewModelClass = ExperiencePaymentFlowViewModel::class.java
    override val viewModelClass = ExperienceBookingConfirmationViewModel::class.java
    override val binding: BottomSheetExperienceBookingConfirmationBinding by ViewBindingDelegate(this, BottomSheetExperienceBookingConfirmationBinding::inflate)

    /**
     * False while no booking data has arrived, which keeps the payment views hidden until then.
     */
    private val requiresPayment: Boolean
        get() = viewModel.bookingData.value?.requiresPayment == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookExperienceButton.setOnClickListener { viewModel.onBookExperienceClicked() }
        binding.payWithCardButton.setOnClickListener { viewModel.onPayWithCardClicked() }
        binding.payWithGoogleButton.setOnClickListener { viewModel.onPayWithGoogleClicked() }
        binding.addMessageContainerView.setOnClickListener { viewModel.onMessageButtonClicked() }
        binding.lucaPointsView.onUsePointsToggled = viewModel::onUseLucaPointsToggled
        binding.paymentMethodView.onBusinessInvoiceToggled = viewModel::onBusinessInvoiceToggled
        binding.paymentMethodView.onChangeClicked = viewModel::onChangePaymentMethodClicked
        // Each field gets its own error text but shares the same two-way binding and validation
        // display.
        bindFormValue(binding.nameTextInputLayout, binding.nameTextInput, viewModel.fullName, R.string.experience_booking_name_error)
        bindFormValue(binding.emailTextInputLayout, binding.emailTextInput, viewModel.email, R.string.experience_booking_email_error)
        bindFormValue(binding.phoneTextInputLayout, binding.phoneTextInput, viewModel.phoneNumber, R.string.experience_booking_phone_error)

        viewModel.bookingData.observe(viewLifecycleOwner, FragmentObserver(this, 6))
        viewModel.message.observe(viewLifecycleOwner) { binding.messageValueTextView.text = it }
        viewModel.invoiceAmount.observe(viewLifecycleOwner) { amount ->
            binding.totalValueTextView.text = amount.toCurrencyAmountString()
            binding.amountButton.text = amount.toCurrencyAmountString()
            binding.payWithCardButton.text = getString(R.string.pay_action, amount.toCurrencyAmountString())
        }
        viewModel.pointsViewState.observe(viewLifecycleOwner, FragmentObserver(binding.lucaPointsView, 7))
        // These three visibility observers also check requiresPayment, so the views stay hidden
        // for free bookings whatever else the view model reports.
        viewModel.canShowLucaPoints.observe(viewLifecycleOwner) { binding.lucaPointsView.isVisible = it && requiresPayment }
        viewModel.isPaymentMethodViewVisible.observe(viewLifecycleOwner) { binding.paymentMethodView.isVisible = it && requiresPayment }
        // Only whether any payment method exists is passed on, not the list itself.
        viewModel.paymentMethods.observe(viewLifecycleOwner) { binding.paymentMethodView.hasPaymentMethods = it.isNotEmpty() }
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner) { update(binding.paymentMethodView, this, it) }
        viewModel.isBusinessReceiptEnabled.observe(viewLifecycleOwner) { binding.paymentMethodView.isBusinessInvoiceAvailable = it }
        viewModel.isGooglePayUsable.observe(viewLifecycleOwner) { binding.payWithGoogleButton.isVisible = it && requiresPayment }
        viewModel.emailInputEnabled.observe(viewLifecycleOwner, FragmentDetailObserver(this, 3))
        MediatorLiveData<Boolean>().apply {
            // One validation status per contact field, in the same order as the fields.
            val statuses = listOf(viewModel.fullName, viewModel.email, viewModel.phoneNumber).map(viewModel::getValidationStatus)
            // Recomputed whenever any status changes; true only when all three are exactly true,
            // so a status not yet known counts as invalid.
            addSources(*statuses.toTypedArray()) { value = statuses.all { it.value == true } }
        }.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 5))
    }

    /** The results of the sheets this page opens come to the flow, which the sheets are shown beside. */
    override fun getFragmentResults(key: String) = (requireParentFragment() as FragmentResultProvider).getFragmentResults(key)

    private fun bindFormValue(layout: FormTextInputLayout, input: EditText, value: MutableLiveData<String>, errorText: Int) {
        // Every edit is passed to the view model together with the LiveData it belongs to.
        input.doAfterTextChanged { viewModel.onFormValueChanged(value, it.toString()) }
        // setText is skipped when the field already shows the value; otherwise the echo of each
        // typed change would fire doAfterTextChanged again and move the cursor.
        value.observe(viewLifecycleOwner) { if (input.text.toString() != it) input.setText(it) }
        viewModel.getValidationStatus(value).observe(viewLifecycleOwner) { isValid ->
            layout.error = if (isValid == false && !value.value.isNullOrEmpty()) getString(errorText) else null
        }
    }

    companion object {

        /** Shows the payment method chosen. */
        @JvmStatic
        fun update(paymentMethodView: PaymentMethodView, fragment: ExperienceBookingConfirmationFragment, paymentMethod: PaymentMethodSelectionItem?) {
            paymentMethodView.setPaymentMethod(paymentMethod)
        }

        /** The contact details are complete and valid: the booking can be made. */
        @JvmStatic
        fun onToggleStateChanged(fragment: ExperienceBookingConfirmationFragment, isFormValid: Boolean) {
            with(fragment.binding) {
                // All three buttons share the state, including those hidden for the current
                // booking.
                listOf(bookExperienceButton, payWithCardButton, payWithGoogleButton).forEach { it.isEnabled = isFormValid }
            }
        }

        /** The email can be entered; it can't when the account's email is known. */
        @JvmStatic
        fun onFlagChanged(fragment: ExperienceBookingConfirmationFragment, isEmailInputEnabled: Boolean) {
            fragment.binding.emailTextInputLayout.isEnabled = isEmailInputEnabled
        }

        @JvmStatic
        fun showBookingData(fragment: ExperienceBookingConfirmationFragment, bookingData: ExperienceBookingData?) {
            // Nothing is drawn until booking data exists.
            bookingData ?: return
            val binding = fragment.binding
            val context = fragment.requireContext()
            binding.locationValueTextView.text = bookingData.locationName
            binding.dateValueTextView.text = TimeUtil.getReadableDate(context, bookingData.timestamp)
            binding.timeValueTextView.text = TimeUtil.getReadableTime(context, bookingData.timestamp)
            // The guest count chooses the plural form and fills it in.
            binding.guestCountValueTextView.text = context.resources.getQuantityString(R.plurals.experience_guest_count, bookingData.guestCount, bookingData.guestCount)
            // The disclaimer appears only for bookings that require confirmation, which also
            // switch the button label below to the request text.
            binding.requestDisclaimerTextView.isVisible = bookingData.requireConfirmation
            binding.pricePerPersonValueTextView.text = bookingData.pricePerPerson.toCurrencyAmountString()
            // The label shows the count and per-person price; the value beside it is the booking's
            // invoiceAmount.
            binding.pricePerPersonTotalTextView.text = fragment.getString(R.string.experience_booking_price_total, bookingData.guestCount, bookingData.pricePerPerson.toCurrencyAmountString())
            binding.pricePerPersonTotalValueTextView.text = bookingData.invoiceAmount.toCurrencyAmountString()
            // Payment details, pay buttons and separator appear exactly when payment is required,
            // and the book button exactly when it is not.
            binding.paymentDetailsContainer.isVisible = bookingData.requiresPayment
            binding.payButtonContainer.isVisible = bookingData.requiresPayment
            binding.pointsMethodSeparator.isVisible = bookingData.requiresPayment
            binding.bookExperienceButton.isVisible = !bookingData.requiresPayment
            binding.bookExperienceButton.setText(if (bookingData.requireConfirmation) R.string.experience_booking_request else R.string.experience_booking_free)
            // The points and method views are hidden here too, for free bookings only; for paid
            // ones their own observers decide.
            if (!bookingData.requiresPayment) {
                binding.lucaPointsView.isVisible = false
                binding.paymentMethodView.isVisible = false
            }
        }

        @JvmStatic
        fun showPointsViewState(lucaPointsView: LucaPointsPaymentView, pointsViewState: LucaPointsPaymentView.PointsViewState?) {
            // A null state is ignored and the view keeps what it showed.
            pointsViewState?.let(lucaPointsView::setViewState)
        }
    }
}
