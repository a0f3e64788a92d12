package de.evvenia.luca.ui

import de.evvenia.luca.ui.base.BaseActionRunnable
import de.evvenia.luca.preference.PreferenceDispatchAction
import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.authentication.AuthenticationAction
import de.evvenia.luca.authentication.AuthenticationRequestAction
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.R
import de.evvenia.luca.util.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import timber.log.Timber
import android.os.Looper
import androidx.core.os.bundleOf
import de.evvenia.luca.util.LucaUrlUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of the screens' view models. A screen observes its view model with its lifecycle and calls
 * [initializeIfRequired] once its view exists: [initialize] and [processArguments] then run once
 * per view model, [processResults] while the screen exists and [keepDataUpdated] while it is
 * started.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {

    @JvmField
    val application: LucaApplication = application as LucaApplication

    val lucaApplication: LucaApplication
        get() = application

    val networkManager: NetworkManager
        get() = application.networkManager

    val paymentManager: PaymentManager
        get() = application.paymentManager

    protected val modelDisposable = CompositeDisposable()
    private val screenDisposable = CompositeDisposable()
    private val startedDisposable = CompositeDisposable()

    private var isInitialized = false
    private var initialization = Completable.complete()

    /** Completes when the model is cleared: the initialization it started (kept for later callers) ends with it. */
    private val cleared = CompletableSubject.create()

    open fun initialize(): Completable = Completable.complete()

    /** Keeps the screen's data up to date while it is started. */
    open fun keepDataUpdated(): Completable = Completable.complete()

    open fun processArguments(arguments: Bundle): Completable = Completable.complete()

    open fun processResults(fragmentResultProvider: FragmentResultProvider): Completable = Completable.complete()

    fun initializeIfRequired(arguments: Bundle?) {
        if (isInitialized) return
        isInitialized = true
        initialization = initialize().andThen(processArguments(arguments ?: Bundle())).takeUntil(cleared).cache()
        invokeAndSubscribe(initialization)
    }

    /**
     * Processes the argument stored under [key], if there is one. A [isRequired] argument that is
     * missing is an error.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> processArgument(arguments: Bundle, key: String, isRequired: Boolean = false, process: (T) -> Completable): Completable {
        return Completable.defer {
            val value = arguments.get(key) as T?
            when {
                value != null -> process(value)
                isRequired -> Completable.error(IllegalArgumentException("Missing argument: $key"))
                else -> Completable.complete()
            }
        }
    }

    /**
     * Processes the deeplink the app was opened with, if it passes the filter; it is then no
     * longer available to other screens.
     */
    fun processDeeplinkIfAvailable(filter: (String) -> Boolean, process: (String) -> Completable): Completable {
        return Maybe.fromCallable<String> { application.deeplink }
            .filter(filter)
            .flatMapCompletable { deeplink ->
                Completable.fromAction(PaymentRedirectAction(this, deeplink)).andThen(process(deeplink))
            }
    }

    /**
     * Runs the given work off the main thread. Errors are logged and passed on, or dropped with
     * [ignoreErrors].
     */
    fun invoke(completable: Completable, ignoreErrors: Boolean = false): Completable {
        return completable.subscribeOn(Schedulers.io())
            .doOnError { Timber.w("Unable to complete: $it") }
            .let { if (ignoreErrors) it.onErrorComplete() else it }
    }

    fun invokeAndSubscribe(completable: Completable) = invokeAndSubscribe(completable, modelDisposable)

    private fun invokeAndSubscribe(completable: Completable, disposable: CompositeDisposable) {
        invoke(completable).subscribe({}, {}).addTo(disposable)
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (owner is FragmentResultProvider) {
            invokeAndSubscribe(processResults(owner), screenDisposable)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        invokeAndSubscribe(initialization.andThen(Completable.defer { keepDataUpdated() }), startedDisposable)
    }

    override fun onStop(owner: LifecycleOwner) {
        BarcodeDispatchAction(this, 1).run()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        screenDisposable.clear()
    }

    override fun onCleared() {
        cleared.onComplete()
        modelDisposable.dispose()
        super.onCleared()
    }

    // Payment flow: LiveData updates from Rx chains, loading state and fragment results.

    /** Identifies this view model in log messages. */
    val hashCodeString: String
        get() = Integer.toHexString(hashCode())

    private val loadingOperations = AtomicInteger()
    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /** Sets the value on the main thread, completing once it is set. */
    fun <T> update(liveData: MutableLiveData<T>, value: T?): Completable {
        return Completable.fromAction(AuthenticationAction(this, liveData, value, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /** Like [update], but sets the value at once when called on the main thread. */
    fun <T> updateInstantly(liveData: MutableLiveData<T>, value: T?): Completable {
        return if (BaseViewModelFactoryCallable().call() == false) Completable.fromAction { liveData.value = value } else update(liveData, value)
    }

    /** Like [update], unless the value is already set. */
    fun <T> updateIfRequired(liveData: MutableLiveData<T>, value: T?): Completable {
        return Completable.defer { if (liveData.value == value) Completable.complete() else update(liveData, value) }
    }

    /** Sets the value now on the main thread, else posts it there. */
    fun <T> updateAsSideEffect(liveData: MutableLiveData<T>, value: T?) {
        if (BaseViewModelFactoryCallable().call() == false) liveData.value = value else liveData.postValue(value)
    }

    fun <T> updateAsSideEffectIfRequired(liveData: MutableLiveData<T>, value: T?) {
        if (liveData.value != value) updateAsSideEffect(liveData, value)
    }

    /** Shows the loading state while the Completable runs. */
    fun showLoadingIndicator(): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.doOnSubscribe { onLoadingStarted() }
            .doFinally { onLoadingFinished() }
    }

    /** The loading state shows until each start is followed by its [onLoadingFinished]. */
    fun onLoadingStarted() = mutableIsLoading.postValue(loadingOperations.incrementAndGet() > 0)

    fun onLoadingFinished() = mutableIsLoading.postValue(loadingOperations.decrementAndGet() > 0)

    fun getFragmentResults(fragmentResultProvider: FragmentResultProvider, key: String): Observable<Bundle> {
        return fragmentResultProvider.getFragmentResults(key)
    }

    /** Completes once [initialize] and [processArguments] have. */
    fun awaitInitialization(): Completable = Completable.defer { initialization }

    /** Member form of [invokeAndSubscribe]. */
    @JvmName("invokeAndSubscribeReceiver")
    fun Completable.invokeAndSubscribe() = invokeAndSubscribe(this)

    // Experiences: preferences, errors offering a retry, navigation and receiver forms of the updates.

    val preferencesManager: PreferencesManager
        get() = application.preferencesManager

    private val mutableNavigationControllerRequests = MutableLiveData<ViewEvent<Pair<Int, Bundle>>>()

    /** Destinations (or actions) of the navigation graph to go to, with their arguments; see [BaseFragment]. */
    val navigationControllerRequests: LiveData<ViewEvent<Pair<Int, Bundle>>> = mutableNavigationControllerRequests

    fun navigateFromNavigationController(destinationId: Int, arguments: Bundle) {
        updateAsSideEffect(mutableNavigationControllerRequests, ViewEvent(destinationId to arguments))
    }

    /** Shows an error when the Completable fails, offering to try again with [retry]. */
    fun showRetryOnError(retry: () -> Completable): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.doOnError {
            val error = ViewError.Builder(application)
                .withTitle(R.string.error_request_failed_title)
                .withDescription(R.string.error_retry_text)
                .withRetry { invokeAndSubscribe(retry().doOnComplete(BaseActionRunnable(0))) }
                .removeWhenShown()
                .build()
            AuthenticationRequestAction(3, error, this).run()
        }
    }

    @JvmName("updateReceiver")
    fun <T> MutableLiveData<T>.update(value: T?): Completable = update(this, value)

    @JvmName("updateInstantlyReceiver")
    fun <T> MutableLiveData<T>.updateInstantly(value: T?): Completable = updateInstantly(this, value)

    @JvmName("invokeReceiver")
    fun Completable.invoke(): Completable = invoke(this)

    // QR codes and barcodes: a scanned code leads to its screen, the way the app's links do.

    /** Whether this view model still takes scanned codes: not once one has reached its screen. */
    val isBarcodeScanningEnabled = MutableLiveData(true)

    /** Whether a scanned code is being processed; the codes scanned meanwhile are left. */
    val isProcessingBarcode = AtomicBoolean()

    /**
     * Opens the screen that takes [barcode]: a table's payment link, a voucher, a ProductMate link
     * or another of the app's links. A code that leads nowhere, or fails, shows the app's error.
     */
    fun processBarcode(barcode: String): Completable {
        return Completable.fromAction(BarcodeViewModelAction(this, 0))
            .andThen(routeBarcode(barcode))
            .doOnTerminate(ActivityDispatchAction(this, 0))
            .doFinally(UiDispatchAction(this, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private fun routeBarcode(barcode: String): Completable {
        return Single.fromCallable(BaseViewModelCallable(barcode, 1) as Callable<String>)
            .flatMapCompletable { code -> Completable.defer(ViewModelDataSupplier(code, this) as Supplier<Completable>) }
            .doOnComplete(BarcodeDispatchAction(this, 0))
            .onErrorResumeNext { error -> showBarcodeError(barcode, error) }
    }

    /** A code the app doesn't know; else the request failed, and trying again processes the code again. */
    private fun showBarcodeError(barcode: String, error: Throwable): Completable {
        Timber.w("Unable to process barcode: $error")
        val builder = ViewError.Builder(application).withTitle(R.string.qr_code_error_title)
        if (error is IllegalArgumentException) {
            return Completable.fromAction(ViewErrorDispatchAction(0, this, builder.withDescription(R.string.qr_code_error_unknown).build()))
        }
        lateinit var viewError: ViewError
        viewError = builder.withDescription(R.string.error_retry_text)
            .withRetry { invokeAndSubscribe(Completable.fromAction(ProductMateUrlAction(this, viewError)).andThen(processBarcode(barcode))) }
            .build()
        return Completable.fromAction(PreferenceDispatchAction(2, this, viewError))
    }

    /** The payment flow opens for the table of the payment link [qrCodeData], which it then processes. */
    fun redirectToPaymentsWithQRCodeData(qrCodeData: String): Completable {
        return Completable.fromAction(PaymentRedirectAction(qrCodeData, this))
    }

    /**
     * A code that calls up one of the app's screens (a magic link, the marketing opt-in) is handed
     * to that screen, as MainActivity hands on the app's links; any other code is unknown.
     */
    fun processCallerCode(code: String): Completable {
        return Completable.fromAction(CallerCodeAction(this, code, 0))
            .andThen(Completable.fromAction(CallerCodeAction(this, code, 2)))
            .andThen(Completable.fromAction(CallerCodeAction(code, this)))
    }

    /** The backend tells where the ProductMate link [url] leads; that page opens. */
    @Suppress("UNCHECKED_CAST")
    fun processExternalProductMateUrl(url: String): Completable {
        val locationsManager = application.locationsManager
        return Single.fromCallable(BaseViewModelCallable(url, 0) as Callable<String>)
            .flatMap { code -> locationsManager.initialize(application).andThen(locationsManager.fetchExternalProductMateRedirectUrl(code)) }
            .flatMapCompletable { redirectUrl -> Completable.fromAction(ProductMateUrlAction(this, redirectUrl)) }
    }

    companion object {

        /** A LiveData's value is set. */
        @JvmStatic
        fun <T> runWithLiveDataValue(viewModel: BaseViewModel, liveData: MutableLiveData<T>, value: T?) {
            liveData.value = value
        }

        /** Whether a LiveData update is deferred to the main thread: when not called on it. */
        @JvmStatic
        fun callDeferred(): Any = Looper.myLooper() != Looper.getMainLooper()

        /** What runs while the screen is started stops. */
        @JvmStatic
        fun runAction(viewModel: BaseViewModel) = viewModel.startedDisposable.clear()

        // Errors shown above the screens

        @JvmStatic
        fun runWithViewError(viewModel: BaseViewModel, error: ViewError) = viewModel.application.showError(error)

        @JvmStatic
        fun onViewErrorAction(viewModel: BaseViewModel, error: ViewError) = viewModel.application.showError(error)

        @JvmStatic
        fun onViewErrorUpdate(viewModel: BaseViewModel, error: ViewError) = viewModel.application.showError(error)

        /** The error is done with: it is no longer shown. */
        @JvmStatic
        fun onViewErrorDone(viewModel: BaseViewModel, error: ViewError) = viewModel.application.removeError(error)

        // Scanned codes and the app's links

        /** A scanned code is processed, unless the view model takes no more or is processing one. */
        @JvmStatic
        fun handleString(viewModel: BaseViewModel, barcode: String) {
            if (viewModel.isBarcodeScanningEnabled.value == true && viewModel.isProcessingBarcode.compareAndSet(false, true)) {
                viewModel.invokeAndSubscribe(viewModel.processBarcode(barcode))
            }
        }

        /** The way to the screen of the code [barcode]. */
        @JvmStatic
        fun supplyForString(viewModel: BaseViewModel, barcode: String): Any = when {
            LucaUrlUtil.isPayment(barcode) -> viewModel.redirectToPaymentsWithQRCodeData(barcode)
            LucaUrlUtil.isVoucher(barcode) -> Completable.fromAction {
                viewModel.navigateFromNavigationController(R.id.voucherBottomSheetFragment, bundleOf("voucher_barcode_data" to barcode))
            }
            LucaUrlUtil.isProductMate(barcode) -> viewModel.processExternalProductMateUrl(barcode)
            else -> viewModel.processCallerCode(barcode)
        }

        /** The text of a scanned code, without the white space around it. */
        @JvmStatic
        fun resolveValueFallback(barcode: String): Any = barcode.trim()

        /** The code of the ProductMate link [url]. */
        @JvmStatic
        fun resolveValue(url: String): Any = Uri.parse(url).pathSegments[1]

        /** The link becomes the one the app processes next, as a deeplink is. */
        @JvmStatic
        fun runStringUpdate(viewModel: BaseViewModel, link: String) {
            viewModel.application.deeplink = link
        }

        /** A screen has taken the link: it is no longer there for others. */
        @JvmStatic
        fun runStringCleanup(viewModel: BaseViewModel, link: String) {
            if (viewModel.application.deeplink == link) viewModel.application.deeplink = null
        }

        /** The screen that processes the app's link [link] opens. */
        @JvmStatic
        fun runStringAction(viewModel: BaseViewModel, link: String) {
            viewModel.navigateFromNavigationController(MainActivity.getDestinationId(link)!!, Bundle())
        }

        /** The page at [url] opens in the browser. */
        @JvmStatic
        fun runWithViewModelString(viewModel: BaseViewModel, url: String) = viewModel.application.openUrl(url)
    }
}
