/*
 * Drives the payment page of a location's payment flow: it exposes amounts, line items, tip
 * choices and the split state to the page, and writes the user's choices back into the shared flow
 * view model. Most page state is derived lazily from the shared view model through
 * MediatorLiveData that recombines whenever a source emits. Tip choices are rebuilt after every
 * event that can change the invoice (resume, partial amount, split by items), and each rebuild
 * either keeps the current tip or preselects a default. Bottom-sheet results arrive through
 * processResults and are routed into the same handlers that the page's own clicks use.
 */
package de.evvenia.luca.ui.payment.children

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import app.animation.StaticCallable
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent.Action
import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData
import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.payment.PaymentLocationData
import de.evvenia.luca.payment.PaymentManager.Companion.SplitPaymentType
import de.evvenia.luca.payment.RoomChargeData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.ui.payment.children.room.PaymentRoomChargeBottomSheetFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemBottomSheetFragment
import de.evvenia.luca.ui.payment.children.split.PaymentSplitByLineItemViewModel
import de.evvenia.luca.ui.payment.children.split.PaymentSplitCustomAmountBottomSheetFragment
import de.evvenia.luca.ui.payment.children.tip.PaymentTipCustomBottomSheetFragment
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.util.AmountUtil
import de.evvenia.luca.util.TextUtil
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.toCurrencyAmountString
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import java.util.concurrent.Callable
import timber.log.Timber

class LocationPaymentProcessViewModel(app: Application, savedStateHandle: SavedStateHandle) : PaymentPointFlowChildViewModel<LocationPaymentFlowViewModel>(app) {

    /**
     * Filled once by updateLocationName, which falls back to the unknown string when the name is
     * empty or cannot be loaded.
     */
    val locationName = MutableLiveData<String>()
    /**
     * Backed by the SavedStateHandle, so the chosen tip survives recreation of the view model;
     * updateTipChoicesAndSelection compares it with the tip stored in paymentAmounts to decide
     * whether to keep it.
     */
    val selectedTipAmount = savedStateHandle.getLiveData<PaymentAmounts.TipAmount>(SAVED_STATE_SELECTED_TIP_AMOUNT)
    val tipAmountChoices = savedStateHandle.getLiveData<List<PaymentAmounts.TipAmount>>(SAVED_STATE_TIP_AMOUNT_CHOICES)

    /**
     * Holds the tip only when it came from the custom sheet and matches none of the offered
     * choices; choosing a listed tip resets it to null.
     */
    val tipCustomAmount = savedStateHandle.getLiveData<PaymentAmounts.TipAmount?>(SAVED_STATE_TIP_AMOUNT)
    /**
     * Null while the tip is within the maximum; otherwise holds the formatted error text built by
     * checkTipAmountLimit.
     */
    val tipWarningText = MutableLiveData<String?>()
    val paymentAmounts: LiveData<PaymentAmounts> by lazy { sharedViewModel.getPaymentAmounts() }
    val isTippingEnabled by lazy { sharedViewModel.isTippingEnabled().distinctUntilChanged() }
    val isPaymentMethodViewVisible by lazy { sharedViewModel.isPaymentMethodViewVisible }
    val paymentMethods: LiveData<List<PaymentMethodSelectionItem>> by lazy { sharedViewModel.paymentMethodSelectionItems }
    val selectedPaymentMethod by lazy { sharedViewModel.selectedPaymentMethodSelectionItem.distinctUntilChanged() }
    val selectedPaymentProvider by lazy { sharedViewModel.selectedPaymentProvider.distinctUntilChanged() }
    val isBusinessReceiptEnabled by lazy { sharedViewModel.isBusinessReceiptEnabled.distinctUntilChanged() }
    val isRoomBookingEnabled by lazy { sharedViewModel.isRoomBookingEnabled().distinctUntilChanged() }
    val splitPaymentType: LiveData<SplitPaymentType> by lazy { sharedViewModel.getSplitPaymentType().distinctUntilChanged() }

    val paymentLineItems: LiveData<PaymentLineItemsViewData> by lazy {
        MediatorLiveData(PaymentLineItemsViewData()).apply {
            // Both sources pass through distinctUntilChanged, so an identical request or session
            // does not rebuild the lists; the lambda reads the current value of each source, not
            // only the one that emitted.
            addSources(sharedViewModel.getPaymentRequestData().distinctUntilChanged(), sharedViewModel.getSplitItemSession().distinctUntilChanged()) {
                val paymentRequestData = sharedViewModel.getPaymentRequestData().value
                val currentSession = sharedViewModel.getSplitItemSession().value
                // Sorting by id and then by name leaves the list ordered by name, because sortedBy
                // is stable: two items with equal names stay ordered by id.
                val availableLineItems = paymentRequestData?.lineItems
                    ?.map { PaymentData.LineItemData(it) }
                    ?.sortedBy { it.id }
                    ?.sortedBy { it.name }
                    ?: emptyList()
                // Each session item is matched to an available item by id and takes the session's
                // quantity. For example, available item A with quantity 3 and a session entry A
                // with quantity 1 gives selected A with quantity 1; session ids with no match, or
                // with quantity 0, are dropped.
                val selectedLineItems = currentSession?.lineItems
                    ?.map { sessionLineItem -> availableLineItems.firstOrNull { it.id == sessionLineItem.id }?.copy(quantity = sessionLineItem.quantity) }
                    ?.filterNotNull()
                    ?.filter { it.quantity > 0 }
                    ?.sortedBy { it.id }
                    ?.sortedBy { it.name }
                    ?: emptyList()
                value = PaymentLineItemsViewData(availableLineItems, selectedLineItems)
            }
        }
    }

    val paymentSessionData: LiveData<PaymentSessionData> by lazy {
        MediatorLiveData<PaymentSessionData>().apply {
            addSources(sharedViewModel.getPaymentRequestData(), splitPaymentType, sharedViewModel.getSplitItemSession()) {
                // Nothing is emitted until both the request data and the split type exist; a
                // missing split session is allowed and is passed on as null.
                val paymentRequestData = sharedViewModel.getPaymentRequestData().value ?: return@addSources
                val splitPaymentType = splitPaymentType.value ?: return@addSources
                val splitSessionResponseData = sharedViewModel.getSplitItemSession().value
                value = PaymentSessionData(paymentRequestData, splitPaymentType, splitSessionResponseData)
            }
        }
    }

    val showSplitPaymentView: LiveData<ViewEvent<Unit>> by lazy {
        MediatorLiveData<ViewEvent<Unit>>().apply {
            // The force flag is a one-shot ViewEvent: once it has been consumed, later emissions
            // of either source show nothing until the shared view model posts a new, unhandled
            // event.
            addSources(splitPaymentType.distinctUntilChanged(), sharedViewModel.getForceSplitPaymentToBeShown()) {
                val splitPaymentType = splitPaymentType.value ?: return@addSources
                val forceSplitViewIsVisible = sharedViewModel.getForceSplitPaymentToBeShown().value ?: return@addSources

                // Only the line-item split opens the split view automatically; any other split
                // type leaves the event untouched so it can still fire later.
                val shouldShowSplitView = splitPaymentType == SplitPaymentType.SPLIT_BY_LINE_ITEM
                if (shouldShowSplitView && forceSplitViewIsVisible.isNotHandled) {
                    forceSplitViewIsVisible.isHandled = true
                    value = ViewEvent.invocation()
                }
            }
        }
    }

    val paymentViewData: LiveData<PaymentViewData> by lazy {
        MediatorLiveData<PaymentViewData>().apply {
            // Recomputed when the amounts or the session change; without session data the split
            // type falls back to NOT_ALLOWED and no open line items are reported.
            addSources(paymentAmounts.distinctUntilChanged(), paymentSessionData) {
                val paymentAmounts = paymentAmounts.value ?: return@addSources
                val sessionData = paymentSessionData.value
                // No view data is produced until the points balance is known.
                if (paymentAmounts.pointsData.balance == null) return@addSources

                val originAmount = paymentAmounts.openAmount
                // The second argument to calculateAmount is true here, while the total is taken
                // from calculateInvoiceAmount with points, tip and discount campaign all applied.
                val invoiceAmount = paymentAmounts.calculateAmount(paymentAmounts.openAmount, true)
                val totalAmount = paymentAmounts.calculateInvoiceAmount(applyPointsDiscount = true, applyTipAmount = true, applyDiscountCampaign = true)
                val isInitialPaymentDiscountCampaign = paymentAmounts.discountCampaign?.data?.isFirstPaymentDiscountCampaign() ?: false
                val isDiscounted = paymentAmounts.isDiscounted
                val discountPercentage = paymentAmounts.discountPercentage
                val maximumDiscountAmount = paymentAmounts.maximumDiscountAmount
                val selectedAmount = paymentAmounts.selectedAmount
                // The discount is computed on the selected part only. For example, a selected
                // amount of 2000 with a calculated discount of 200 yields 1800, and a null
                // selected amount stays null.
                val discountedSelectedAmount = paymentAmounts.selectedAmount?.let { selectedAmount -> selectedAmount - paymentAmounts.calculateDiscount(selectedAmount) }
                val splitPaymentType = sessionData?.splitPaymentType ?: SplitPaymentType.NOT_ALLOWED
                val hasOpenLineItems = sessionData?.paymentRequestData?.lineItems?.isNotEmpty() ?: false

                value = PaymentViewData(originAmount, invoiceAmount, totalAmount, selectedAmount, discountedSelectedAmount, splitPaymentType, hasOpenLineItems, isInitialPaymentDiscountCampaign, isDiscounted, discountPercentage, maximumDiscountAmount)
            }
        }
    }

    /**
     * Runs the parent's updates and the location name load in parallel; mergeArray completes only
     * when all of them complete.
     */
    override fun keepDataUpdated(): Completable =
        Completable.mergeArray(
            super.keepDataUpdated(),
            invoke(updateLocationName())
        )

    private fun updateLocationName(): Completable =
        SingleDefer<PaymentLocationData> { sharedViewModel.getPaymentLocationDataWhenAvailable() }
            .map { it.locationName }
            .doOnSuccess { require(it.length > 0) }
            .onErrorReturnItem(application.getString(R.string.unknown))
            .flatMapCompletable { name ->
                updateInstantly(locationName, name)
            }

    /**
     * A null result completes the Maybe empty, so neither the choices nor the selection change in
     * that case.
     */
    private fun updateTipChoicesAndSelection(): Completable =
        MaybeFromCallable(StaticCallable(this, 9) as Callable<List<PaymentAmounts.TipAmount>?>).doOnSuccess { choices ->
            updateAsSideEffect(tipAmountChoices, choices!!)
            if (isTippingEnabled.value != true) return@doOnSuccess // Disabled
            // Nothing selected yet forces the default choice.
            val isFirstSelectionNeeded = selectedTipAmount.value == null
            // A local selection that differs from the tip stored in the shared amounts is treated
            // as needing initialization, so the default is applied again.
            val isInitializationNeeded = selectedTipAmount.value != paymentAmounts.value?.selectedTipAmount
            // The stored tip counts as valid only if one of the new choices has the same
            // percentage; for small invoices, choices and stored tips both have null percentages,
            // so they match on that.
            val isValidSelection = choices.any { paymentAmounts.value?.selectedTipAmount?.percentage == it.percentage }
            // A selected tip of exactly 0 is always kept, even when it is not among the choices.
            val isBusinessInvoiceAmountSelected = selectedTipAmount.value?.amount == 0
            val isSelectionKept = (!isFirstSelectionNeeded && !isInitializationNeeded && isValidSelection) || isBusinessInvoiceAmountSelected
            if (isSelectionKept) {
                if (isValidSelection) {
                    // Re-applying the matching choice refreshes the tip amount for the new
                    // invoice. For example, with 15% selected and the invoice changed, the 15%
                    // entry from the freshly computed list replaces the old amount;
                    // percentage-less entries must also match on amount.
                    val currentSelection = choices.firstOrNull { it.percentage == selectedTipAmount.value?.percentage && (it.percentage != null || it.amount == selectedTipAmount.value?.amount) }
                    currentSelection?.let { onTipChoiceSelected(it) }
                }
            } else {
                // The default index is 1, the middle entry of each three-entry list (15% or the
                // 200 amount), and the call is tracked as preselected rather than clicked.
                onTipChoiceSelected(choices[DEFAULT_TIP_CHOICE_SELECTION], true)
            }
        }.ignoreElement()

    private fun getTipAmountChoices(invoiceAmount: Int): List<PaymentAmounts.TipAmount> {
        // Callers must pass a positive invoice; a zero invoice is filtered out beforehand, and a
        // negative one throws.
        require(invoiceAmount > 0)
        // Invoices from 0 to 1000 inclusive get fixed amounts with no percentage, for example 800
        // yields 100, 200 and 300; larger invoices get 10%, 15% and 20% of the invoice.
        return if (tipsInSmallAmountsAllowed(invoiceAmount)) {
            DEFAULT_TIP_CHOICE_SMALL_AMOUNTS.map { PaymentAmounts.TipAmount(it, null) }
        } else {
            DEFAULT_TIP_CHOICE_PERCENTAGES.map { PaymentAmounts.TipAmount(AmountUtil.calculateAmountFromPercentage(invoiceAmount, it), it) }
        }
    }

    fun onPartialAmountSelected(partialAmount: Int) {
        Timber.i("Selected partial amount: ${partialAmount}")
        // Zero or negative input clears the user's amount by storing null, which stands for no
        // partial amount; the tracking call still receives the raw value.
        val partialAmountMaybe: Int? = if (partialAmount <= 0) null else partialAmount
        trackSplitConfirmed(partialAmount)
        // The tips are rebuilt after the amount is stored, because the tip choices depend on the
        // resulting invoice; failures are only logged, and the chain is subscribed directly rather
        // than bound to the page.
        updateInstantly(sharedViewModel.userSelectedAmount, partialAmountMaybe)
            .andThen(updateTipChoicesAndSelection())
            .doOnError { Timber.w("Failed updating partial amount: ${it.message}") }
            .onErrorComplete()
            .subscribe()
    }

    fun onRoomBookingDataSupplied(roomNumber: String, lastName: String, selectedHotel: String? = null) {
        // The room data is stored before navigating, so it is already set when the next step runs.
        sharedViewModel.roomChargeData = RoomChargeData(roomNumber, lastName, selectedHotel)
        sharedViewModel.navigateToNext()
    }

    fun onTipChoiceSelected(tipAmount: PaymentAmounts.TipAmount, preSelected: Boolean = false) {
        Timber.d("Tip choice changed: ${tipAmount.amount.toCurrencyAmountString()} / ${tipAmount.percentage}%")
        trackTipChoiceSelected(tipAmount, preSelected)
        // The order matters: the selection is stored first, then the shared tip and points are
        // updated, the custom tip is cleared because a listed choice was picked, and finally the
        // maximum is checked.
        updateAsSideEffectIfRequired(selectedTipAmount, tipAmount)
        updatePaymentAmountsWithTipChoice(tipAmount)
        updateAsSideEffectIfRequired(tipCustomAmount, null)
        checkTipAmountLimit(tipAmount.amount)
    }

    fun onTipAmountSelected(tipAmount: PaymentAmounts.TipAmount) {
        // Requires paymentAmounts to hold a value; for small invoices any percentage is dropped so
        // the tip is kept as a fixed amount, like the small-amount choices.
        val isTipAmountInSmallAmountRange = tipsInSmallAmountsAllowed(paymentAmounts.value!!.invoiceAmount)
        val checkedTipAmount = if (isTipAmountInSmallAmountRange) {
            tipAmount.copy(percentage = null)
        } else {
            tipAmount
        }
        Timber.d("Tip amount changed: ${checkedTipAmount.amount.toCurrencyAmountString()} / ${checkedTipAmount.percentage}%")
        // A tip is custom when no offered choice has the same amount; before any choices exist it
        // counts as not custom.
        val isCustomAmount = tipAmountChoices.value?.none { it.amount == tipAmount.amount } ?: false
        updateAsSideEffectIfRequired(selectedTipAmount, checkedTipAmount)
        updatePaymentAmountsWithTipChoice(checkedTipAmount)
        updateAsSideEffectIfRequired(tipCustomAmount, if (isCustomAmount) checkedTipAmount else null)
        checkTipAmountLimit(tipAmount.amount)
    }

    private fun checkTipAmountLimit(tipAmount: Int) {
        // Without a maximum, the limit falls back to Int.MAX_VALUE and can never be exceeded.
        val maximumTipAmount = paymentAmounts.value?.maximumTipAmount ?: Int.MAX_VALUE
        val limitExceeded = tipAmount > maximumTipAmount
        // For example, with a maximum of 500 a tip of 600 produces the error text and a tip of 500
        // clears it.
        val maxExceededText = if (limitExceeded) {
            TextUtil.getPlaceholderString(
                getApplication(),
                R.string.tip_amount_max_error,
                "maxTipAmount" to maximumTipAmount.toCurrencyAmountString()
            )
        } else {
            null
        }
        updateAsSideEffectIfRequired(tipWarningText, maxExceededText)
    }

    private fun updatePaymentAmountsWithTipChoice(tipAmount: PaymentAmounts.TipAmount) {
        // A copy carrying the new tip is used only to compute the usable points; paymentAmounts
        // itself changes only when the shared view model publishes new amounts.
        val tipAmounts = paymentAmounts.value!!.copy(selectedTipAmount = tipAmount)
        val usablePoints = when {
            // Points are limited against the invoice including the tip and the discount campaign,
            // so a larger tip can allow more points to be used; when points are not in use, null
            // is stored.
            tipAmounts.isUsingLucaPoints -> tipAmounts.run { pointsData.getUsablePointsForPayment(calculateInvoiceAmount(applyTipAmount = true, applyDiscountCampaign = true)) }
            else -> null
        }
        updateAsSideEffect(sharedViewModel.getUserTipAmount(), tipAmount)
        updateAsSideEffect(sharedViewModel.userPointsBeingUsedAmount, usablePoints)
    }

    fun onBusinessInvoiceToggled(isBusinessInvoice: Boolean) {
        // The tracked value comes from string resources for business and private; the receipt flag
        // itself is only written when it differs.
        val value = if (isBusinessInvoice) application.getString(R.string.logic_payment_flow_invoiceType_business_value) else application.getString(R.string.logic_payment_flow_invoiceType_private_value)
        application.trackEvent(Action.PaymentFlow.InvoiceTypeChanged(value))
        updateAsSideEffectIfRequired(sharedViewModel.isBusinessReceiptSelected, isBusinessInvoice)
    }

    fun onContinueWithAmountClicked() {
        // Confirmation tracking runs before navigation and requires both the amounts and a
        // selected payment provider to be set, or the non-null assertions throw.
        onPaymentConfirmed()
        application.trackEvent(Action.PaymentFlow.PayWithProviderClicked(sharedViewModel.selectedPaymentProvider.value!!, application))
        sharedViewModel.navigateToNext()
    }

    fun onPayWithGoogleButtonClicked() {
        onPaymentConfirmed()
        application.trackEvent(Action.PaymentFlow.PayWithGoogleClicked())
        // The method is switched to Google Pay before navigating, so the next step uses it
        // regardless of the previous selection.
        sharedViewModel.selectedPaymentMethodSelectionItem.value = PaymentMethodSelectionItem.GooglePay
        sharedViewModel.navigateToNext()
    }

    private fun onPaymentConfirmed() {
        // The tip is reported as custom when a custom tip is stored, which happens only for
        // amounts that match none of the choices.
        selectedTipAmount.value?.let { selectedTip ->
            Timber.d("Confirmed tip for payment: ${selectedTip.amount.toCurrencyAmountString()}")
            trackTipChoiceConfirmed(selectedTip, tipCustomAmount.value != null)
        }
        // This only logs the split amount; non-positive or missing selected amounts are skipped.
        paymentAmounts.value?.let { paymentAmounts ->
            paymentAmounts.selectedAmount
                ?.takeIf { it > 0 }
                ?.let { selectedAmount ->
                    Timber.d("Confirmed split amount for payment: ${selectedAmount.toCurrencyAmountString()}")
                }
        }
        trackAmountConfirmed(paymentAmounts.value!!)
    }

    private fun trackAmountConfirmed(amounts: PaymentAmounts) {
        // The branches are checked in order, so a consumer-initiated payment wins over a partial
        // one, and a partial payment wins over a closing payment; a missing selected amount is
        // reported as 0.
        val action = when {
            amounts.isConsumerInitiated -> Action.PaymentFlow.AmountConfirmed.UserInitiated(amounts.selectedAmount ?: 0)
            amounts.isPartialPayment -> Action.PaymentFlow.AmountConfirmed.PartialOperatorInitiated(amounts.selectedAmount ?: 0)
            amounts.isClosingPayment -> Action.PaymentFlow.AmountConfirmed.RemainingOperatorInitiated(amounts.openAmount)
            else -> Action.PaymentFlow.AmountConfirmed.FullOperatorInitiated(amounts.requestedInvoiceAmount)
        }
        // User-initiated amounts are not tracked here; they are already covered by the split
        // confirmation sent from onPartialAmountSelected.
        if (action !is Action.PaymentFlow.AmountConfirmed.UserInitiated) {
            application.trackEvent(action)
        }
    }

    /**
     * Receives the raw selected value, including 0 or negative values that clear the split.
     */
    private fun trackSplitConfirmed(splitAmount: Int) = application.trackEvent(Action.PaymentFlow.Split.Confirmed(splitAmount))

    private fun trackTipChoiceConfirmed(amount: PaymentAmounts.TipAmount, isCustomAmount: Boolean) {
        val hasPercentage = amount.percentage != null
        val action = when {
            // The custom check comes first, so a custom tip is reported by amount even when it
            // carries a percentage.
            isCustomAmount -> Action.PaymentFlow.Tip.AmountCustomConfirmed(amount.amount)
            hasPercentage -> Action.PaymentFlow.Tip.PercentageChoiceConfirmed(amount.percentage!!)
            else -> Action.PaymentFlow.Tip.AmountChoiceConfirmed(amount.amount)
        }
        application.trackEvent(action)
    }

    private fun trackTipChoiceSelected(amount: PaymentAmounts.TipAmount, preSelected: Boolean) {
        val hasPercentage = amount.percentage != null
        val action = when {
            // Preselected tips come from the default selection in updateTipChoicesAndSelection;
            // everything else counts as a click.
            preSelected && hasPercentage -> Action.PaymentFlow.Tip.PercentageChoicePreSelected(amount.percentage!!)
            preSelected -> Action.PaymentFlow.Tip.AmountChoicePreSelected(amount.amount)
            hasPercentage -> Action.PaymentFlow.Tip.PercentageChoiceClicked(amount.percentage!!)
            else -> Action.PaymentFlow.Tip.AmountChoiceClicked(amount.amount)
        }
        application.trackEvent(action)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The checkout flag is reset before payment request updates resume, and tip choices are
        // recomputed on every resume because the invoice may have changed meanwhile.
        update(sharedViewModel.isCheckoutInProgress, false)
            .andThen(sharedViewModel.keepPaymentRequestDataUpdatedIfNecessary())
            .invokeAndSubscribe()
        updateTipChoicesAndSelection().invokeAndSubscribe()
    }

    fun onSplitPaymentSessionUpdated(splitSessionResponseData: SplitSessionResponseData?, paymentRequestData: OpenPaymentRequestResponseData) {
        // The session is stored first, then the request data, then the tips are rebuilt, so the
        // choices are computed from the updated invoice; errors are logged and swallowed.
        updateInstantly(sharedViewModel.getSplitItemSession(), splitSessionResponseData)
            .andThen(sharedViewModel.updatePaymentRequestData(paymentRequestData))
            .andThen(updateTipChoicesAndSelection())
            .doOnError { Timber.w("Failed updating partial amount by items: ${it.message}") }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Delegates to the shared view model's hashCodeString.
     */
    fun sharedViewModelHashCode(): String = sharedViewModel.hashCodeString

    // The results of the page's sheets: custom tip, part of the bill, items of the bill, hotel room

    @Suppress("DEPRECATION")
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        // Each sheet has its own request key and stream; all streams run together and the returned
        // Completable completes only after each of them does.
        return Completable.mergeArray(
            super.processResults(fragmentResultProvider),
            getFragmentResults(fragmentResultProvider, PaymentTipCustomBottomSheetFragment.REQUEST_KEY).flatMapCompletable { result ->
                Completable.fromAction { (CustomTipResultArgs.getCustomTipResult(result) as PaymentAmounts.TipAmount?)?.let(::onTipAmountSelected) }
            },
            getFragmentResults(fragmentResultProvider, PaymentSplitCustomAmountBottomSheetFragment.REQUEST_KEY).flatMapCompletable { result ->
                Completable.fromAction { onPartialAmountSelected(result.getInt(PaymentSplitCustomAmountBottomSheetFragment.RESULT_SELECTED_AMOUNT)) }
            },
            getFragmentResults(fragmentResultProvider, PaymentSplitByLineItemBottomSheetFragment.REQUEST_KEY).flatMapCompletable { result ->
                Completable.fromAction {
                    // A result without request data is ignored; the session from the same bundle
                    // may be null, which is passed on as no split session.
                    val paymentRequestData = result.getSerializable(PaymentSplitByLineItemViewModel.RESULT_PAYMENT_REQUEST_DATA) as OpenPaymentRequestResponseData?
                    paymentRequestData?.let { onSplitPaymentSessionUpdated(SelectedPaymentItemsResultArgs.getSelectedPaymentItemsResult(result) as SplitSessionResponseData?, it) }
                }
            },
            getFragmentResults(fragmentResultProvider, PaymentRoomChargeBottomSheetFragment.REQUEST_KEY).flatMapCompletable { result ->
                Completable.fromAction {
                    // Both strings must be present, or the result is dropped; no hotel is passed,
                    // so the default null is used.
                    val roomNumber = result.getString(PaymentRoomChargeBottomSheetFragment.RESULT_ROOM_NUMBER)
                    val lastName = result.getString(PaymentRoomChargeBottomSheetFragment.RESULT_LAST_NAME)
                    if (roomNumber != null && lastName != null) onRoomBookingDataSupplied(roomNumber, lastName)
                }
            },
        )
    }

    /**
     * The tip choice lists are read by updateTipChoicesAndSelection through
     * DEFAULT_TIP_CHOICE_SELECTION, so each list needs at least two entries.
     */
    companion object {

        /**
         * The tip choices for the invoice. A zero invoice offers no tips: a null result completes
         * the Maybe without a value, so the choices are left untouched.
         */
        @JvmStatic
        fun runLocationPaymentTask(viewModel: LocationPaymentProcessViewModel): List<PaymentAmounts.TipAmount>? {
            // Requires paymentAmounts to hold a value.
            val invoiceAmount = viewModel.paymentAmounts.value!!.invoiceAmount
            return if (invoiceAmount == 0) null else viewModel.getTipAmountChoices(invoiceAmount)
        }

        // Tips in 10%, 15%, 20%
        val DEFAULT_TIP_CHOICE_PERCENTAGES = listOf(10, 15, 20)

        // Fixed tip amounts offered for small invoices
        val DEFAULT_TIP_CHOICE_SMALL_AMOUNTS = listOf(100, 200, 300)

        // Invoice amounts for which the fixed tip amounts are offered
        private val TIP_CHOICE_AMOUNT_INVOICE_RANGE = 0..1000

        // Index of the preselected tip choice; the keys below are used for SavedStateHandle
        const val DEFAULT_TIP_CHOICE_SELECTION = 1
        /**
         * Each key names one SavedStateHandle entry backing the matching tip LiveData above.
         */
        private const val SAVED_STATE_SELECTED_TIP_AMOUNT = "selected_tip_amount"
        private const val SAVED_STATE_TIP_AMOUNT_CHOICES = "tip_amount_choices"
        private const val SAVED_STATE_TIP_AMOUNT = "tip_amount"

        /**
         * Both bounds are inclusive: 0 and 1000 qualify, 1001 does not.
         */
        fun tipsInSmallAmountsAllowed(invoiceAmount: Int): Boolean {
            return invoiceAmount <= TIP_CHOICE_AMOUNT_INVOICE_RANGE.last && invoiceAmount >= TIP_CHOICE_AMOUNT_INVOICE_RANGE.first
        }
    }

    /**
     * Emitted only once both the request data and the split type are known; the session is null
     * when nothing has been split.
     */
    data class PaymentSessionData(
        val paymentRequestData: OpenPaymentRequestResponseData,
        val splitPaymentType: SplitPaymentType,
        val currentSession: SplitSessionResponseData?
    )

    /**
     * Amounts are plain Ints as produced by PaymentAmounts; selectedAmount is null when no partial
     * amount is chosen.
     */
    data class PaymentViewData(
        val originAmount: Int,
        val invoiceAmount: Int,
        val totalAmount: Int,
        val selectedAmount: Int?,
        val discountedSelectedAmount: Int?,
        val splitPaymentType: SplitPaymentType,
        val hasOpenLineItems: Boolean,
        val isInitialPaymentDiscountCampaign: Boolean,
        val isDiscounted: Boolean,
        val discountPercentage: Int,
        val maximumDiscountAmount: Int
    ) {
        /**
         * For example, with splitting allowed, origin 5000 and selected 2000, the payment is
         * partial; selecting 5000 is partial only for the line-item split, and a null or 0
         * selection never is.
         */
        val isPartialPayment: Boolean = splitPaymentType != SplitPaymentType.NOT_ALLOWED && selectedAmount != null && selectedAmount != 0 && (splitPaymentType == SplitPaymentType.SPLIT_BY_LINE_ITEM || selectedAmount != originAmount)
    }

    /**
     * Both lists are private; the page reads them only through the derived properties below.
     */
    data class PaymentLineItemsViewData(
        private val availableLineItems: List<PaymentData.LineItemData> = emptyList(),
        private val selectedLineItems: List<PaymentData.LineItemData> = emptyList()
    ) {
        /**
         * Counts item quantities, not prices: two items with quantities 2 and 3 give 5.
         */
        val availableAmount get() = availableLineItems.sumOf { it.quantity }
        val selectedAmount get() = selectedLineItems.sumOf { it.quantity }
        val hasSelectedItems get() = selectedAmount != 0
        /**
         * Shows the selected items when there are any, otherwise all available items.
         */
        val items get() = selectedLineItems.ifEmpty { availableLineItems }
    }
}
