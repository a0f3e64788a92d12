package de.evvenia.luca.ui

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.LucaApplication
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
import timber.log.Timber
import android.os.Looper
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

    open fun initialize(): Completable = Completable.complete()

    /** Keeps the screen's data up to date while it is started. */
    open fun keepDataUpdated(): Completable = Completable.complete()

    open fun processArguments(arguments: Bundle): Completable = Completable.complete()

    open fun processResults(fragmentResultProvider: FragmentResultProvider): Completable = Completable.complete()

    fun initializeIfRequired(arguments: Bundle?) {
        if (isInitialized) return
        isInitialized = true
        initialization = initialize().andThen(processArguments(arguments ?: Bundle())).cache()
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
                Completable.fromAction { application.deeplink = null }.andThen(process(deeplink))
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
        startedDisposable.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        screenDisposable.clear()
    }

    override fun onCleared() {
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
        return Completable.fromAction { liveData.value = value }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /** Like [update], but sets the value at once when called on the main thread. */
    fun <T> updateInstantly(liveData: MutableLiveData<T>, value: T?): Completable {
        return if (Looper.myLooper() == Looper.getMainLooper()) Completable.fromAction { liveData.value = value } else update(liveData, value)
    }

    /** Like [update], unless the value is already set. */
    fun <T> updateIfRequired(liveData: MutableLiveData<T>, value: T?): Completable {
        return Completable.defer { if (liveData.value == value) Completable.complete() else update(liveData, value) }
    }

    /** Sets the value now on the main thread, else posts it there. */
    fun <T> updateAsSideEffect(liveData: MutableLiveData<T>, value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    fun <T> updateAsSideEffectIfRequired(liveData: MutableLiveData<T>, value: T?) {
        if (liveData.value != value) updateAsSideEffect(liveData, value)
    }

    /** Shows the loading state while the Completable runs. */
    fun showLoadingIndicator(): CompletableTransformer = CompletableTransformer { upstream ->
        upstream.doOnSubscribe { mutableIsLoading.postValue(loadingOperations.incrementAndGet() > 0) }
            .doFinally { mutableIsLoading.postValue(loadingOperations.decrementAndGet() > 0) }
    }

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
                .withRetry { invokeAndSubscribe(retry()) }
                .removeWhenShown()
                .build()
            application.showError(error)
        }
    }

    @JvmName("updateReceiver")
    fun <T> MutableLiveData<T>.update(value: T?): Completable = update(this, value)

    @JvmName("updateInstantlyReceiver")
    fun <T> MutableLiveData<T>.updateInstantly(value: T?): Completable = updateInstantly(this, value)

    @JvmName("invokeReceiver")
    fun Completable.invoke(): Completable = invoke(this)
}
