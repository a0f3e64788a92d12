/*
 * Drives the booking confirmation step of the experience payment flow: it gathers the guest's
 * email, full name, phone number and optional message, validates them, and books the chosen
 * experience slot before handing off to payment. Booking data, payment methods, the selected
 * method and the slot booking response live in the parent flow view model and are read lazily from
 * it, so every page in the flow works on the same state. During initialize the consumer and
 * experience managers are set up first, then the form is prefilled from the consumer profile,
 * cached preferences and the consumer email. Each book or pay action books the slot only if no
 * booking response is stored yet, then navigates. When the screen stops, name and phone are saved
 * to preferences for the next visit.
 */
package de.evvenia.luca.ui.experiences.payment

import android.app.Application

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.experiences.ExperiencesManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingRequestData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.form.ViewModelFormExtension
import de.evvenia.luca.ui.form.ViewModelFormExtensionImpl
import de.evvenia.luca.ui.payment.children.PaymentPointFlowChildViewModel
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem
import de.evvenia.luca.util.CompletableUtil
import de.evvenia.luca.util.FormUtils
import de.evvenia.luca.util.addSources
import de.evvenia.luca.util.addTo
import de.evvenia.luca.util.retryWhenWithDelay

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ExperienceBookingConfirmationViewModel(application: Application) :
    PaymentPointFlowChildViewModel<ExperiencePaymentFlowViewModel>(application), ViewModelFormExtension {

    private val consumerManager: ConsumerManager = getApplication<LucaApplication>().consumerManager
    internal val experienceManager: ExperiencesManager = getApplication<LucaApplication>().experiencesManager
    /**
     * Becomes true once a consumer email has been fetched, which locks the email field so the
     * account address is used for the booking.
     */
    private val hasConsumerEmail = MutableLiveData(false)
    /**
     * Every ViewModelFormExtension override below delegates to this instance, which holds the
     * validators and validation status of the form fields.
     */
    private val formExtension = ViewModelFormExtensionImpl()

    val bookingData: LiveData<ExperienceBookingData> by lazy {
        sharedViewModel.experienceBookingData
    }
    /**
     * Enabled only when isLoading is exactly false and no consumer email is known; a null loading
     * state counts as disabled, so the field stays locked until loading has settled.
     */
    val emailInputEnabled: LiveData<Boolean> = MediatorLiveData(false).apply {
        addSources(isLoading, hasConsumerEmail) {
            value = isLoading.value == false && hasConsumerEmail.value != true
        }
    }
    val email = MutableLiveData("")
    val fullName = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    /**
     * Stays null until the message bottom sheet returns non-blank text, and is sent as is,
     * possibly null, in the booking request.
     */
    val message = MutableLiveData<String?>(null)
    val isPaymentMethodViewVisible by lazy {
        sharedViewModel.isPaymentMethodViewVisible
    }
    val paymentMethods by lazy {
        sharedViewModel.paymentMethods
    }
    val selectedPaymentMethod by lazy {
        sharedViewModel.selectedPaymentMethod
    }
    val isGooglePayUsable by lazy {
        sharedViewModel.isGooglePayUsable.distinctUntilChanged()
    }
    val isBusinessReceiptEnabled by lazy {
        sharedViewModel.isBusinessReceiptEnabled.distinctUntilChanged()
    }

    /**
     * A non-null value means the slot has already been booked in this flow, which
     * bookExperienceSlotIfNecessary uses to avoid booking twice.
     */
    internal val experienceSlotBookingResponseData by lazy {
        sharedViewModel.experienceSlotBookingResponseData
    }
    /**
     * Recomputed when either the booking data or the points in use change; missing points count as
     * 0, so an invoice of 5000 with 1200 points gives 3800, and nothing is emitted until booking
     * data exists.
     */
    val invoiceAmount: LiveData<Int> by lazy {
        MediatorLiveData<Int>().also { mediatorLiveData ->
            mediatorLiveData.addSources(
                bookingData,
                sharedViewModel.userPointsBeingUsedAmount
            ) {
                val bookingDataValue = bookingData.value ?: return@addSources
                val userPointsUsed = sharedViewModel.userPointsBeingUsedAmount.value ?: 0
                mediatorLiveData.value = bookingDataValue.invoiceAmount - userPointsUsed
            }
        }
    }

    /**
     * Registers each field with its validator so validateFormValueChanges can track validity while
     * keepDataUpdated runs.
     */
    init {
        initializeFormValueSubjects(
            ViewModelFormExtension.FormValue(email, FormUtils::isValidEmailAddress),
            ViewModelFormExtension.FormValue(fullName, FormUtils::isValidText),
            ViewModelFormExtension.FormValue(phoneNumber, FormUtils::isValidPhoneNumber)
        )
    }

    /**
     * The booked check sits inside fromCallable, so it is made at subscription time, and a retry
     * after an earlier partial success skips booking instead of booking again.
     */
    private fun bookExperienceSlotIfNecessary(): Completable {
        return Single.fromCallable { experienceSlotBookingResponseData.value != null }
            .flatMapCompletable { isExperienceSlotBooked ->
                if (isExperienceSlotBooked) {
                    Completable.complete()
                } else {
                    // Deferred so the booking data and form values are read only when booking
                    // actually runs; a null value throws and surfaces through the caller's retry
                    // handling.
                    Completable.defer {
                        val bookingData = bookingData.value!!
                        val experienceSlotBookingRequestData =
                            createExperienceSlotBookingRequestData(bookingData)

                        experienceManager.bookExperienceSlot(
                            bookingData.experienceId,
                            bookingData.slotId,
                            experienceSlotBookingRequestData
                        )
                            .retryWhenWithDelay(retryPredicate = { NetworkManager.isRetryable(it) })
                            .flatMapCompletable { response ->
                                update(experienceSlotBookingResponseData, response)
                            }
                    }
                }
            }
    }

    fun onMessageButtonClicked() {
        navigateFromNavigationController(
            R.id.action_experienceBookingConfirmationFragment_to_experienceBookingMessageBottomSheetFragment,
            bundleOf("message" to message.value)
        )
    }

    fun onChangePaymentMethodClicked() {
        // Without a loaded method list and a current selection there is nothing to show, so the
        // sheet is not opened.
        val paymentMethods = paymentMethods.value ?: return
        val selectedPaymentMethod = selectedPaymentMethod.value ?: return

        // Marks exactly the entries whose token matches the current selection, so the sheet opens
        // with the active method ticked.
        paymentMethods.forEach { it.isSelected = it.token == selectedPaymentMethod.token }

        navigateFromNavigationController(
            R.id.action_experienceBookingConfirmationFragment_to_paymentMethodSelectionBottomSheetFragment,
            bundleOf("payment_methods" to PaymentMethodSelectionItem.Container(paymentMethods))
        )
    }

    fun onBusinessInvoiceToggled(toggled: Boolean) {
        // The analytics event receives the string value of the chosen invoice type, business or
        // private, rather than the boolean.
        val receiptType =
            getApplication<LucaApplication>().getString(if (toggled) R.string.logic_payment_flow_invoiceType_business_value else R.string.logic_payment_flow_invoiceType_private_value)
        getApplication<LucaApplication>().trackEvent(
            AnalyticsEvent.Action.PaymentFlow.InvoiceTypeChanged(receiptType)
        )
        // Writes the toggle into the shared flow state so later payment steps see the receipt
        // type.
        updateAsSideEffectIfRequired(sharedViewModel.isBusinessReceiptSelected, toggled)
    }

    /**
     * Unlike the card and Google Pay paths, this goes straight to the result page; the retry
     * action reruns the whole method, including the booked check.
     */
    fun onBookExperienceClicked() {
        bookExperienceSlotIfNecessary()
            .doOnComplete { sharedViewModel.navigateToPage(ExperienceFlowPage.PaymentResultPage) }
            .compose(showRetryOnError({ Completable.fromAction { onBookExperienceClicked() } }))
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    fun onPayWithCardClicked() {
        bookExperienceSlotIfNecessary()
            .doOnComplete { sharedViewModel.navigateToNext() }
            .compose(showRetryOnError({ Completable.fromAction { onPayWithCardClicked() } }))
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    /**
     * Google Pay is stored as the selected method before booking, so the next page already sees it
     * when navigation happens.
     */
    fun onPayWithGoogleClicked() {
        updateInstantly(
            sharedViewModel.selectedPaymentMethod,
            PaymentMethodSelectionItem.GooglePay
        )
            .andThen(bookExperienceSlotIfNecessary())
            .doOnComplete { sharedViewModel.navigateToNext() }
            .compose(showRetryOnError({ Completable.fromAction { onPayWithGoogleClicked() } }))
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    /**
     * Runs only when the manager yields an email; then the flag and the field are updated
     * together, so a known account email both fills and locks the input.
     */
    private fun updateConsumerInformation(): Completable {
        return consumerManager.getOrFetchConsumerEmailIfAvailable()
            .flatMapCompletable { consumerEmail ->
                Completable.mergeArray(
                    updateIfRequired(hasConsumerEmail, true),
                    updateIfRequired(email, consumerEmail)
                )
            }
    }

    private fun updateConsumerProfile(): Completable {
        return consumerManager.getOrFetchConsumerProfile()
            .flatMapCompletable { consumerProfileData ->
                // profile values take precedence, cached input is the fallback
                val updateFullNameCompletable = Maybe
                    .fromCallable { consumerProfileData.fullName }
                    .filter { it.isNotEmpty() }
                    .switchIfEmpty(preferencesManager.restoreIfAvailable(KEY_EXPERIENCE_FULL_NAME_CACHE, String::class.java))
                    .flatMapCompletable { consumerName -> updateIfRequired(fullName, consumerName) }

                val updatePhoneNumberCompletable = Maybe
                    .fromCallable { consumerProfileData.phoneNumber }
                    .filter { it.isNotEmpty() }
                    .switchIfEmpty(preferencesManager.restoreIfAvailable(KEY_EXPERIENCE_PHONE_NUMBER_CACHE, String::class.java))
                    .flatMapCompletable { consumerPhoneNumber -> updateIfRequired(phoneNumber, consumerPhoneNumber) }

                // The name and phone updates are independent and run concurrently.
                Completable.mergeArray(
                    updateFullNameCompletable,
                    updatePhoneNumberCompletable
                )
            }
    }

    /**
     * The non-null assertions rely on the fields starting as empty strings; the message alone may
     * be null.
     */
    private fun createExperienceSlotBookingRequestData(bookingData: ExperienceBookingData): ExperiencesSlotBookingRequestData {
        return ExperiencesSlotBookingRequestData(
            fullName.value!!,
            email.value!!,
            phoneNumber.value!!,
            message.value,
            bookingData.guestCount
        )
    }

    /**
     * The managers must be initialized before their profile and email are fetched; the profile
     * runs before the email update, each wrapped by invoke.
     */
    override fun initialize(): Completable {
        return super.initialize()
            .andThen(
                Completable.mergeArray(
                    consumerManager.initialize(getApplication<LucaApplication>()),
                    experienceManager.initialize(getApplication<LucaApplication>())
                )
            )
            .andThen(
                invoke(updateConsumerProfile())
            )
            .andThen(
                invoke(updateConsumerInformation())
            )
    }

    /**
     * Form validation runs alongside the base updates for as long as the data is kept updated.
     */
    override fun keepDataUpdated(): Completable {
        return Completable.mergeArray(
            super.keepDataUpdated(),
            validateFormValueChanges()
        )
    }

    /**
     * Booking message results are handled next to the base class results rather than replacing
     * them.
     */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return CompletableUtil.runInParallel(
            arrayOf(
                super.processResults(fragmentResultProvider),
                processBookingMessageResults(fragmentResultProvider)
            ),
            false
        )
    }

    /**
     * Results are looked up under the simple class name of the message bottom sheet.
     */
    private fun processBookingMessageResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return fragmentResultProvider
            .getFragmentResults(ExperienceBookingMessageBottomSheetFragment::class.java.simpleName)
            .flatMapCompletable { bundle ->
                val bookingMessage = bundle.getString("experienceBookingMessageResultKey")
                // Null or blank results are ignored, so a previously entered message is kept.
                if (bookingMessage != null && !bookingMessage.isBlank()) {
                    update(message, bookingMessage)
                } else {
                    Completable.complete()
                }
            }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Name and phone are cached so updateConsumerProfile can restore them when the profile has
        // no value for them.
        Completable.mergeArray(
            Single.fromCallable { fullName.value!! }
                .flatMapCompletable { fullName ->
                    preferencesManager.persist(KEY_EXPERIENCE_FULL_NAME_CACHE, fullName)
                },
            Single.fromCallable { phoneNumber.value!! }
                .flatMapCompletable { phoneNumber ->
                    preferencesManager.persist(KEY_EXPERIENCE_PHONE_NUMBER_CACHE, phoneNumber)
                }
        )
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
            .addTo(getApplication<LucaApplication>().applicationDisposable)

        super.onStop(owner)
    }

    /**
     * Validation state is kept per source LiveData inside the form extension.
     */
    override fun getValidationStatus(sourceLiveData: LiveData<String>): MutableLiveData<Boolean> {
        return formExtension.getValidationStatus(sourceLiveData)
    }

    override fun onFormValueChanged(sourceLiveData: MutableLiveData<String>, value: String) {
        formExtension.onFormValueChanged(sourceLiveData, value)
    }

    override fun validateFormValueChanges(): Completable {
        return formExtension.validateFormValueChanges()
    }

    override fun setAfterFormValueChangedListener(listener: (sourceLiveData: LiveData<String>, value: String) -> Unit) {
        formExtension.setAfterFormValueChangedListener(listener)
    }

    override fun initializeFormValueSubjects(vararg formValues: ViewModelFormExtension.FormValue) {
        formExtension.initializeFormValueSubjects(*formValues)
    }

    /**
     * The same keys are used to persist in onStop and to restore in updateConsumerProfile, so
     * changing one without the other breaks the cached prefill.
     */
    companion object {
        const val KEY_EXPERIENCE_FULL_NAME_CACHE = "experience_full_name_cache"
        const val KEY_EXPERIENCE_PHONE_NUMBER_CACHE = "experience_phone_number_cache"
    }
}
