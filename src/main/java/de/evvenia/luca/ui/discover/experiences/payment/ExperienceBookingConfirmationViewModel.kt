/*
 * Drives the confirmation step of an experience booking inside a shared payment flow: it collects
 * and validates the guest's email, full name and phone number, shows the invoice amount after
 * points, and books the slot before handing control back to the shared flow view model. On
 * initialize it prepares the consumer and experience managers, then fills name and phone from the
 * consumer profile or from values cached in preferences at the last onStop, then fills the email
 * from the consumer account. Each pay or book action books the slot at most once, skipping the
 * request once a booking response is stored, and can rerun itself from the error dialog.
 */
package de.evvenia.luca.ui.discover.experiences.payment

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.experiences.ExperienceBookingData
import de.evvenia.luca.network.pojo.experiences.ExperiencesSlotBookingRequestData
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.form.ValidationMethod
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
import java.io.IOException

class ExperienceBookingConfirmationViewModel(application: Application) :
    PaymentPointFlowChildViewModel<ExperiencePaymentFlowViewModel>(application),
    ViewModelFormExtension by ViewModelFormExtensionImpl() {

    private val consumerManager = getApplication<LucaApplication>().consumerManager
    private val experienceManager = getApplication<LucaApplication>().experiencesManager
    /**
     * Becomes true only when the consumer account delivers an email, which then locks the email
     * field through emailInputEnabled.
     */
    private val hasConsumerEmail = MutableLiveData(false)

    /**
     * Lazy, so the shared flow view model is only read on first access.
     */
    val bookingData: LiveData<ExperienceBookingData> by lazy { sharedViewModel.experienceBookingData }
    /**
     * Editable only while loading is known to be false and no account email exists; a null loading
     * value counts as not editable.
     */
    val emailInputEnabled: LiveData<Boolean> = MediatorLiveData(false)
        .apply {
            addSources(isLoading, hasConsumerEmail) {
                value = (isLoading.value == false) && (hasConsumerEmail.value != true)
            }
        }
    val email = MutableLiveData("")
    val fullName = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    /**
     * Null means no message; it is only set from the message bottom sheet result.
     */
    val message = MutableLiveData<String?>(null)
    val isPaymentMethodViewVisible: LiveData<Boolean> by lazy { sharedViewModel.isPaymentMethodViewVisible }
    val paymentMethods by lazy { sharedViewModel.paymentMethodSelectionItems }
    val selectedPaymentMethod by lazy { sharedViewModel.selectedPaymentMethodSelectionItem }
    val isGooglePayUsable: LiveData<Boolean> by lazy { sharedViewModel.isGooglePayUsable.distinctUntilChanged() }
    val isBusinessReceiptEnabled: LiveData<Boolean> by lazy { sharedViewModel.isBusinessReceiptEnabled.distinctUntilChanged() }
    internal val experienceSlotBookingResponseData by lazy { sharedViewModel.experienceSlotBookingResponseData }
    /**
     * Emits nothing until booking data exists; missing points count as zero, so an invoice of 2500
     * with 500 points in use gives 2000, and with no points value gives 2500.
     */
    val invoiceAmount: LiveData<Int> by lazy {
        MediatorLiveData<Int>().apply {
            addSources(
                bookingData,
                sharedViewModel.userPointsBeingUsedAmount
            ) {
                val currentBookingData = bookingData.value ?: return@addSources
                val currentUserPointsBeingUsedAmount =
                    sharedViewModel.userPointsBeingUsedAmount.value ?: 0
                value = currentBookingData.invoiceAmount - currentUserPointsBeingUsedAmount
            }
        }
    }

    init {
        // Registers the three contact fields with their validators; the checks run through
        // validateFormValueChanges, which keepDataUpdated subscribes to.
        initializeFormValueSubjects(
            ViewModelFormExtension.FormValue(
                email,
                ValidationMethod { value -> FormUtils.isValidEmailAddress(value) }
            ),
            ViewModelFormExtension.FormValue(
                fullName,
                ValidationMethod { value -> FormUtils.isValidText(value) }
            ),
            ViewModelFormExtension.FormValue(
                phoneNumber,
                ValidationMethod { value -> FormUtils.isValidPhoneNumber(value) }
            )
        )
    }

    // region preparation

    override fun initialize(): Completable {
        // Steps run in sequence, so a failure in an earlier step skips the later ones; the profile
        // step runs before the email step.
        return super.initialize()
            .andThen(
                Completable.mergeArray(
                    consumerManager.initialize(getApplication()),
                    experienceManager.initialize(getApplication())
                )
            )
            .andThen(updateConsumerProfile().invoke())
            .andThen(updateConsumerInformation().invoke())
    }

    override fun keepDataUpdated(): Completable {
        return Completable.mergeArray(
            super.keepDataUpdated(),
            validateFormValueChanges()
        )
    }

    /**
     * Persists the entered full name and phone number, so that they can be restored
     * when the consumer profile doesn't provide them.
     */
    override fun onStop(owner: LifecycleOwner) {
        // The two writes run in parallel; a null field throws inside fromCallable, an error from
        // either source ends the merged write, and onErrorComplete hides it. The subscription is
        // added to the application-wide disposable container, not one owned by this view model.
        Completable.mergeArray(
            Single.fromCallable {
                fullName.value!!
            }.flatMapCompletable {
                preferencesManager.persist(KEY_EXPERIENCE_FULL_NAME_CACHE, it)
            },
            Single.fromCallable {
                phoneNumber.value!!
            }.flatMapCompletable {
                preferencesManager.persist(KEY_EXPERIENCE_PHONE_NUMBER_CACHE, it)
            }
        ).subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
            .addTo(getApplication<LucaApplication>().applicationDisposable)

        super.onStop(owner)
    }

    override fun processResults(resultProvider: FragmentResultProvider): Completable {
        // Processes the base results and the booking message result together.
        return CompletableUtil.runInParallel(
            arrayOf(
                super.processResults(resultProvider),
                processBookingMessageResults(resultProvider)
            ),
            false
        )
    }

    private fun processBookingMessageResults(resultProvider: FragmentResultProvider): Completable {
        return getFragmentResults(resultProvider, "ExperienceBookingMessageBottomSheetFragment")
            .flatMapCompletable { result ->
                val message = result.getString("experienceBookingMessageResultKey")
                // A blank or missing string leaves the current message as it is.
                if (message.isNullOrBlank()) {
                    Completable.complete()
                } else {
                    this.message.update(message)
                }
            }
    }

    // endregion
    // region metadata

    private fun updateConsumerInformation(): Completable {
        // When an email is delivered, it fills the field and marks it as coming from the account;
        // without one the field stays empty and editable.
        return consumerManager.getOrFetchConsumerEmailIfAvailable().flatMapCompletable { consumerEmail ->
            Completable.mergeArray(
                updateIfRequired(hasConsumerEmail, true),
                updateIfRequired(email, consumerEmail)
            )
        }
    }

    private fun updateConsumerProfile(): Completable {
        // Name and phone are each resolved alone: the profile value if non-empty, otherwise the
        // cached preference, otherwise the field is left untouched. A null profile value makes
        // Maybe.fromCallable complete empty, so it falls back the same way as an empty string.
        return consumerManager.getOrFetchConsumerProfile().flatMapCompletable { consumerProfile ->
            Completable.mergeArray(
                Maybe.fromCallable<String> { consumerProfile.fullName }
                    .filter(CharSequence::isNotEmpty)
                    .switchIfEmpty(
                        preferencesManager.restoreIfAvailable(
                            KEY_EXPERIENCE_FULL_NAME_CACHE,
                            String::class.java
                        )
                    )
                    .flatMapCompletable { updateIfRequired(fullName, it) },
                Maybe.fromCallable<String> { consumerProfile.phoneNumber }
                    .filter(CharSequence::isNotEmpty)
                    .switchIfEmpty(
                        preferencesManager.restoreIfAvailable(
                            KEY_EXPERIENCE_PHONE_NUMBER_CACHE,
                            String::class.java
                        )
                    )
                    .flatMapCompletable { updateIfRequired(phoneNumber, it) }
            )
        }
    }

    // endregion
    // region interactions

    fun onPayWithCardClicked() {
        // The retry dialog reruns the whole handler; if the booking already succeeded, the rerun
        // skips straight to navigation.
        bookExperienceSlotIfNecessary()
            .doOnComplete {
                sharedViewModel.navigateToNext()
            }
            .compose(
                showRetryOnError {
                    Completable.fromAction {
                        onPayWithCardClicked()
                    }
                }
            )
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    fun onPayWithGoogleClicked() {
        // The selection is set to Google Pay before booking, so the next page sees that method.
        sharedViewModel.selectedPaymentMethodSelectionItem
            .updateInstantly(PaymentMethodSelectionItem.GooglePay)
            .andThen(bookExperienceSlotIfNecessary())
            .doOnComplete {
                sharedViewModel.navigateToNext()
            }
            .compose(
                showRetryOnError {
                    Completable.fromAction {
                        onPayWithGoogleClicked()
                    }
                }
            )
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    fun onBookExperienceClicked() {
        bookExperienceSlotIfNecessary()
            .doOnComplete {
                // Goes directly to the result page instead of the next flow page.
                sharedViewModel.navigateToPage(ExperienceFlowPage.PaymentResultPage)
            }
            .compose(
                showRetryOnError {
                    Completable.fromAction {
                        onBookExperienceClicked()
                    }
                }
            )
            .compose(showLoadingIndicator())
            .invokeAndSubscribe()
    }

    fun onChangePaymentMethodClicked() {
        // Does nothing while the list or the current selection is not loaded.
        val paymentMethods = paymentMethods.value ?: return
        val selectedPaymentMethod = selectedPaymentMethod.value ?: return
        // Marks as selected only the item whose token matches the current selection, changing the
        // shared items before they are handed to the bottom sheet.
        for (paymentMethod in paymentMethods) {
            paymentMethod.isSelected = paymentMethod.token == selectedPaymentMethod.token
        }
        navigateFromNavigationController(
            R.id.action_experienceBookingConfirmationFragment_to_paymentMethodSelectionBottomSheetFragment,
            bundleOf(
                "payment_methods" to PaymentMethodSelectionItem.Container(
                    paymentMethods
                )
            )
        )
    }

    fun onMessageButtonClicked() {
        // Hands over the current message, which may be null.
        navigateFromNavigationController(
            R.id.action_experienceBookingConfirmationFragment_to_experienceBookingMessageBottomSheetFragment,
            bundleOf("message" to message.value)
        )
    }

    fun onBusinessInvoiceToggled(isOn: Boolean) {
        // Analytics receives the resolved string resource value, not the resource id.
        val invoiceTypeFromUser =
            if (isOn) R.string.logic_payment_flow_invoiceType_business_value else R.string.logic_payment_flow_invoiceType_private_value
        val resolvedInvoiceTypeFromUser = getApplication<LucaApplication>()
            .getString(invoiceTypeFromUser)
        getApplication<LucaApplication>().trackEvent(
            AnalyticsEvent.Action.PaymentFlow.InvoiceTypeChanged(resolvedInvoiceTypeFromUser)
        )
        updateAsSideEffectIfRequired(sharedViewModel.isBusinessReceiptSelected, isOn)
    }

    // endregion
    // region helper

    private fun bookExperienceSlotIfNecessary(): Completable {
        // Evaluated at subscription time, so each retry checks again whether a booking response
        // already exists.
        return Single.fromCallable { experienceSlotBookingResponseData.value != null }
            .flatMapCompletable {
                if (it) {
                    Completable.complete()
                } else {
                    // Deferred so the booking data and form values are read when the request
                    // starts; a missing booking data value throws here and reaches the chain as an
                    // error.
                    Completable.defer {
                        val experienceBookingData = bookingData.value!!
                        val createExperienceSlotBookingRequestData =
                            createExperienceSlotBookingRequestData(experienceBookingData)
                        experienceManager.bookExperienceSlot(
                            experienceBookingData.experienceId,
                            experienceBookingData.slotId,
                            createExperienceSlotBookingRequestData
                        ).retryWhenWithDelay { error ->
                            error is IOException
                        }.flatMapCompletable { slot ->
                            experienceSlotBookingResponseData.update(slot)
                        }
                    }
                }
            }
    }

    /**
     * Name, email and phone start as empty strings, so the non-null assertions only fail if one of
     * them was set to null; the message may stay null.
     */
    internal fun createExperienceSlotBookingRequestData(data: ExperienceBookingData): ExperiencesSlotBookingRequestData {
        return ExperiencesSlotBookingRequestData(
            fullName.value!!,
            email.value!!,
            phoneNumber.value!!,
            message.value,
            data.guestCount
        )
    }

    // endregion

    companion object {
        /**
         * Preference keys written in onStop and read back in updateConsumerProfile when the
         * profile lacks a value.
         */
        const val KEY_EXPERIENCE_FULL_NAME_CACHE = "experience_full_name_cache"
        const val KEY_EXPERIENCE_PHONE_NUMBER_CACHE = "experience_phone_number_cache"
    }
}
