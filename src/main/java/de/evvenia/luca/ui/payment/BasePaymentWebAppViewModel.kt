package de.evvenia.luca.ui.payment

import de.evvenia.luca.payment.PaymentDispatchAction
import de.evvenia.luca.consumer.ConsumerDispatchAction
import de.evvenia.luca.consumer.ConsumerObjectAction
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.adapters.ArgSupplier
import app.adapters.ViewModelSupplier
import app.animation.StaticCallable
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.consent.ConsentAction
import de.evvenia.luca.network.pojo.payment.PaymentStatusResponseDataV3
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseData
import de.evvenia.luca.network.pojo.payment.checkout.CreateCheckoutResponseDataV3
import googlepay.GooglePayToken
import de.evvenia.luca.network.pojo.payment.PaymentResponseDataV3
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.util.SingleUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit
import payment.PaymentInput
import webapp.WebAppInput

/**
 * The page of a payment flow that pays in the web app: it creates the checkout, shows the web
 * app's checkout page if the checkout needs one ([webAppUrl]), and waits until the payment is
 * done. The outcome becomes the flow's payment result, and the flow goes on to its next page.
 */
abstract class BasePaymentWebAppViewModel<T : PaymentFlowViewModel>(application: Application, savedStateHandle: SavedStateHandle) :
    BaseFlowChildViewModel<T>(application) {

    /** The checkout page to show, if the checkout needs one. */
    val webAppUrl: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_STATE_WEB_APP_URL)
    private val checkoutId: MutableLiveData<String> = savedStateHandle.getLiveData(SAVED_STATE_CHECKOUT_ID)

    /** The error that failed the checkout, if one did. */
    @Volatile
    var requestError: Throwable? = null
        private set

    abstract fun createCheckoutAndPayIfPossibleV3(): Single<CreateCheckoutResponseDataV3>

    /** The amount to be paid, in cents. */
    abstract fun getAmount(): Single<Int>

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(Completable.defer(ArgSupplier(this, 6) as Supplier<Completable>))
    }

    /** Waits for the payment's outcome while the page is shown. */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated().andThen(awaitPaymentResult())
    }

    private fun createCheckout(): Completable {
        return Completable.fromAction(ConsumerObjectAction(sharedViewModel, 9)).subscribeOn(AndroidSchedulers.mainThread())
            .andThen(Single.defer { createCheckoutAndPayIfPossibleV2()?.map(::toCheckoutResponseDataV3) ?: createCheckoutAndPayIfPossibleV3() })
            .flatMap { Single.defer(ViewModelSupplier(4, it, sharedViewModel) as Supplier<Single<CreateCheckoutResponseDataV3>>) }
            .flatMapCompletable { handleCheckoutResponse(it) }
            .doOnError { requestError = it }
            .onErrorResumeNext { Completable.fromAction(PaymentViewModelAction(this, 0)).subscribeOn(AndroidSchedulers.mainThread()) }
    }

    private fun handleCheckoutResponse(response: CreateCheckoutResponseDataV3): Completable {
        Timber.d("Checkout ${response.id} created, next: ${response.nextAction}")
        return when (response.nextAction) {
            CreateCheckoutResponseDataV3.Action.REDIRECT -> update(webAppUrl, response.redirectUrl).andThen(update(checkoutId, response.id))
            else -> update(checkoutId, response.id)
        }
    }

    /** Asks for the checkout's payment until it is no longer pending. */
    @Suppress("UNCHECKED_CAST")
    private fun awaitPaymentResult(): Completable {
        return SingleUtil.waitUntilAvailable { StaticCallable(this, 8).call() as String? }
            .flatMap { checkoutId -> Single.defer(PaymentValueSupplier(this, checkoutId, 1) as Supplier<Single<PaymentResponseDataV3>>) }
            .map { PaymentData(it) }
            .flatMapCompletable { paymentData ->
                Completable.fromAction(ConsentAction(3, this, paymentData))
                    .andThen(Completable.fromAction(PaymentDataAction(0, this, paymentData)))
                    .andThen(Completable.fromAction(ConsumerObjectAction(this, 8)))
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
    }

    /** The payment's outcome becomes the flow's payment result, and the flow goes on to the page after this one. */
    fun onPaymentResult(paymentData: PaymentData) {
        sharedViewModel.paymentResult.value = paymentData
        sharedViewModel.navigateToNext()
    }

    // Experiences: the web app's V2 checkout of pre-payments

    /** The token Google Pay gave for the payment, if it was paid with Google Pay (not available here). */
    var googlePayToken: GooglePayToken? = null

    /** The V2 checkout, for flows that pay through it (their V3 checkout is not used); null for the others. */
    open fun createCheckoutAndPayIfPossibleV2(): Single<CreateCheckoutResponseData>? = null

    private var openedWebAppUrl: String? = null

    /** The page that opens the web app's checkout page in the browser, once there is one; set again whenever it is resumed. */
    fun setActivityResultProvider(fragment: Fragment) {
        webAppUrl.removeObservers(fragment)
        webAppUrl.observe(fragment) { url ->
            if (url != null && url != openedWebAppUrl) {
                openedWebAppUrl = url
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    private fun toCheckoutResponseDataV3(response: CreateCheckoutResponseData): CreateCheckoutResponseDataV3 {
        return CreateCheckoutResponseDataV3(response.id, response.checkoutUrl, CreateCheckoutResponseDataV3.Action.REDIRECT, response.status, null)
    }

    companion object {
        private const val SAVED_STATE_WEB_APP_URL = "web_app_url"
        private const val SAVED_STATE_CHECKOUT_ID = "checkout_id"

        /** How often the payment is asked for (ms): every 2 seconds, or 100 ms in tests. */
        val PAYMENT_STATUS_POLLING_INTERVAL: Long = if (LucaApplication.isRunningTests()) 100 else 2000

        /** Creates the checkout, unless the page has one. */
        @JvmStatic
        fun supplyWebApp(viewModel: BasePaymentWebAppViewModel<*>): Completable {
            return if (viewModel.checkoutId.value == null) viewModel.createCheckout() else Completable.complete()
        }

        /** The checkout whose payment is awaited; null while there is none, or once the flow has the payment's outcome. */
        @JvmStatic
        fun runPaymentWebAppTask(viewModel: BasePaymentWebAppViewModel<*>): String? {
            return viewModel.checkoutId.value.takeIf { viewModel.sharedViewModel.paymentResult.value == null }
        }

        /** The payment of the checkout, asked for until it is no longer pending. */
        @JvmStatic
        fun supplyForString(viewModel: BasePaymentWebAppViewModel<*>, checkoutId: String): Single<PaymentResponseDataV3> {
            return viewModel.paymentManager.fetchCheckoutPayment(checkoutId)
                .filter { it.status != PaymentStatusResponseDataV3.PENDING }
                .toSingle()
                .retryWhen { errors -> errors.flatMap { Flowable.timer(PAYMENT_STATUS_POLLING_INTERVAL, TimeUnit.MILLISECONDS) } }
        }

        /** The payment has its outcome: its checkout is no longer going on (on the main thread). */
        @JvmStatic
        fun runWithPaymentData(viewModel: BasePaymentWebAppViewModel<*>, paymentData: PaymentData) {
            paymentData.paymentId?.let { PaymentDispatchAction(it, 0).run() }
            ConsumerDispatchAction(viewModel.sharedViewModel, 9).run()
        }

        /** The web app's checkout page is done with: it is not shown again (on the main thread). */
        @JvmStatic
        fun onWebAppPaymentFinished(viewModel: BasePaymentWebAppViewModel<*>) {
            viewModel.webAppUrl.value = null
        }

        /** The web app's page that takes the payment of [payment]: its address with the amount and currency. */
        @JvmStatic
        fun callWithInputs(viewModel: BasePaymentWebAppViewModel<*>, payment: PaymentInput, webApp: WebAppInput): String {
            return Uri.parse(webApp.url).buildUpon()
                .appendQueryParameter("amount", payment.amount.toString())
                .appendQueryParameter("currency", payment.currency)
                .apply { viewModel.checkoutId.value?.let { appendQueryParameter("checkoutId", it) } }
                .build().toString()
        }

        /** The error code of a checkout that could not be created. */
        fun getErrorCode(error: Throwable?): String = (error as? HttpException)?.let { "HTTP_${it.code()}" } ?: "CHECKOUT_FAILED"
    }
}
