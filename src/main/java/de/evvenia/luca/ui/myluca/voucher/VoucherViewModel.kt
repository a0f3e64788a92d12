/*
 * Runs a bottom sheet that redeems a points voucher and publishes each step as a ViewState. A code
 * can come from a deeplink, from a "voucher_code" or "voucher_barcode_data" argument, or from the
 * user confirming a typed code, and every path ends in redeemVoucher. That method may first stop
 * at an account-activation page. Otherwise it calls the payment manager, attaches any claimed
 * membership, and writes either Success or Error into the shared mutableViewState.
 */
package de.evvenia.luca.ui.myluca.voucher

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import deeplink.DeeplinkFilter
import de.evvenia.luca.R
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.consumer.memberships.MembershipsManager
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.util.LucaUrlUtil
import de.evvenia.luca.util.ViewStateLiveData
import de.evvenia.luca.util.isHttpException
import de.evvenia.luca.util.getMessagesFromThrowableAndCauses
import de.evvenia.luca.util.minimumDelay
import de.evvenia.luca.util.toCurrencyAmountNumber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class VoucherViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager: ConsumerManager = lucaApplication.consumerManager
    private val membershipsManager: MembershipsManager = lucaApplication.membershipsManager

    internal val mutableViewState = ViewStateLiveData<ViewState>(ViewState.Input())
    /**
     * Consecutive equal states are dropped here, so setting an equal data-class state again does
     * not re-render observers.
     */
    val viewState: LiveData<ViewState> = mutableViewState.distinctUntilChanged()

    /**
     * Resolves the membership named in a redemption response, matching by either id or type. When
     * several match, it takes the one with the lowest enrollmentTimestamp: with timestamps 200 and
     * 100, the 100 entry wins. A null id or no match yields an empty Maybe.
     */
    internal fun fetchClaimedMembershipIfAvailable(membershipId: String?): Maybe<MembershipData> {
        if (membershipId == null) {
            return Maybe.empty()
        }
        return membershipsManager.fetchMemberships()
            .filter { it.id == membershipId || it.type == membershipId }
            .sorted(Comparator.comparingLong<MembershipData> { it.enrollmentTimestamp })
            .firstElement()
            .doOnSubscribe { Timber.d("Fetching new claimed membership: $membershipId") }
    }

    private fun processVoucherDeeplink(): Completable {
        return processDeeplinkIfAvailable(DeeplinkFilter()) {
            redeemVoucher(LucaUrlUtil.getVoucherCode(it))
        }
    }

    fun onBackAction() {
        // Returns to the input page but keeps the last code, so the user can edit rather than
        // retype it.
        mutableViewState.updateAsSideEffect { ViewState.Input(code = it.code) }
    }

    fun onCancelAction() {
        dismissBottomSheet()
    }

    fun onVoucherCodeConfirmed(voucherCode: String) {
        invokeAndSubscribe(redeemVoucher(voucherCode))
    }

    fun onActivateAccountClicked() {
        // The result must be set before dismissing, so the caller sees
        // activateAccountResultKey=true.
        setFragmentResultForRequest("VoucherBottomSheetFragment", bundleOf("activateAccountResultKey" to true))
        dismissBottomSheet()
    }

    /**
     * Only the literal "SAMPLE_VOUCHER_MEMBERSHIP" checks email confirmation, and the result is
     * negated. For that code, a confirmed email gives false and an unconfirmed one gives true.
     * Every other code maps true to false, so it never needs activation.
     */
    private fun isPremiumMemberAccountActivationNeeded(voucherCode: String): Single<Boolean> {
        return Single.just(voucherCode)
            .flatMap { code ->
                if (code == "SAMPLE_VOUCHER_MEMBERSHIP") {
                    consumerManager.isEmailConfirmed()
                } else {
                    Single.just(true)
                }
            }
            .map { !it }
    }

    /**
     * A barcode that is not a voucher URL empties the chain and completes silently. Any error is
     * logged and swallowed, so argument processing continues.
     */
    private fun processVoucherBarcode(arguments: Bundle): Completable {
        return processArgument(arguments, "voucher_barcode_data") { voucherBarcode: String ->
            Single.just(voucherBarcode)
                .filter { LucaUrlUtil.isVoucher(it) }
                .doOnSuccess { Timber.d("Processing voucher barcode: $it") }
                .map { LucaUrlUtil.getVoucherCode(it) }
                .flatMapCompletable { invoke(redeemVoucher(it)) }
                .doOnError { e -> Timber.e("Unable to process voucher barcode: $e") }
                .onErrorComplete()
        }
    }

    private fun processVoucherCode(arguments: Bundle): Completable {
        return processArgument(arguments, ARGUMENT_VOUCHER_CODE) { voucherCode: String ->
            if (voucherCode.isNotEmpty()) {
                invoke(redeemVoucher(voucherCode))
            } else {
                Completable.complete()
            }
        }
    }

    override fun processArguments(arguments: Bundle): Completable {
        // Runs sequentially, so if both arguments are present the typed code is redeemed before
        // the barcode one.
        return super.processArguments(arguments)
            .andThen(processVoucherCode(arguments))
            .andThen(processVoucherBarcode(arguments))
    }

    override fun initialize(): Completable {
        // The consumer and membership managers are initialized before the deeplink is handled,
        // because redeemVoucher depends on both.
        return super.initialize()
            .andThen(consumerManager.initialize(getApplication()))
            .andThen(membershipsManager.initialize(getApplication()))
            .andThen(invoke(processVoucherDeeplink()))
    }

    internal fun redeemVoucher(voucherCode: String): Completable {
        return isPremiumMemberAccountActivationNeeded(voucherCode = voucherCode)
            .flatMapCompletable { accountActivationNeeded ->
                if (accountActivationNeeded) {
                    // Stops at the activation page; no redemption request is sent.
                    mutableViewState.update { ViewState.PremiumMemberActivationNeeded(voucherCode) }
                } else {
                    paymentManager.redeemPointsVoucher(voucherCode)
                        .doOnSubscribe { mutableViewState.updateAsSideEffect { ViewState.Redeeming(voucherCode) } }
                        .flatMap {
                            // A Success with no membership is built first. defaultIfEmpty below
                            // keeps it when no claimed membership is found.
                            var newViewState = ViewState.Success(
                                code = voucherCode,
                                pointsAmount = it.pointsAmount,
                                pointsValue = it.pointsValue.toCurrencyAmountNumber(),
                                claimedMembership = null
                            )
                            fetchClaimedMembershipIfAvailable(it.membershipClaimed)
                                .map { membershipData ->
                                    newViewState = newViewState.copy(claimedMembership = membershipData)
                                    return@map newViewState
                                }
                                .defaultIfEmpty(newViewState)
                        }
                        .minimumDelay()
                        .flatMapCompletable { result: ViewState.Success -> mutableViewState.update { result } }
                        .doOnError { throwable ->
                            val errorMessage = when {
                                // Status 403, 404 and 410 map to specific messages. Any other
                                // failure shows the throwable's collected messages, or the unknown
                                // text when there are none.
                                throwable.isHttpException(403) -> application.getString(R.string.voucher_error_already_redeemed)
                                throwable.isHttpException(404) -> application.getString(R.string.voucher_error_not_found)
                                throwable.isHttpException(410) -> application.getString(R.string.voucher_error_expired)
                                else -> throwable.getMessagesFromThrowableAndCauses()
                                    ?: application.getString(R.string.unknown)
                            }
                            // doOnError only records the Error state; the error still propagates
                            // to the subscriber.
                            mutableViewState.updateAsSideEffect { ViewState.Error(voucherCode, errorMessage) }
                        }
                }
            }
    }

    override fun onBottomSheetDismissed() {
        // The fragment result is set if required before the base dismissal handling runs.
        setFragmentResultForRequestIfRequired("VoucherBottomSheetFragment")
        super.onBottomSheetDismissed()
    }

    sealed class ViewState(open val code: String) {
        /**
         * Compares only the runtime subclass, so Error("A","x") and Error("B","y") count as the
         * same page. A null state is never the same page.
         */
        fun isSamePageAs(state: ViewState?): Boolean {
            return this::class == state?.let { it::class }
        }

        data class Input(override val code: String = ""): ViewState(code)
        data class Redeeming(override val code: String): ViewState(code)
        data class PremiumMemberActivationNeeded(override val code: String): ViewState(code)
        data class Success(override val code: String, val pointsAmount: Int, val pointsValue: Int, val claimedMembership: MembershipData?): ViewState(code)
        data class Error(override val code: String, val error: String): ViewState(code)
    }

    companion object {
        /**
         * Bundle key read by processVoucherCode.
         */
        const val ARGUMENT_VOUCHER_CODE = "voucher_code"
    }
}
