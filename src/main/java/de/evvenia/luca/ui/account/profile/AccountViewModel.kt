package de.evvenia.luca.ui.account.profile

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.animation.StaticCallable
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.permissions.PermissionDispatchCallable
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The consumer's profile: name, phone number and the confirmed email address; leaving or deleting
 * the account.
 */
class AccountViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableConsumer = MutableLiveData<ConsumerResponseData>()
    val consumer: LiveData<ConsumerResponseData> = mutableConsumer

    /** Only a confirmed account has an email address, and can be left and found again. */
    val isEmailConfirmed: LiveData<Boolean> = mutableConsumer.map { it.isEmailConfirmed }

    /** The name and phone number entered, to be saved. */
    private var enteredProfile = ConsumerManager.ConsumerProfile(null, null)

    /** Back to the account tab once saved; to the start once the account was left. */
    private val mutableNavigationRequests = MutableLiveData<ViewEvent<Int>>()
    val navigationRequests: LiveData<ViewEvent<Int>> = mutableNavigationRequests

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(consumerManager.refreshConsumerData())
            .andThen(consumerManager.getOrFetchConsumerData())
            .flatMapCompletable { Completable.fromAction { mutableConsumer.postValue(it) } }
    }

    /** The deletion sheet tells this screen when the account is gone. */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(fragmentResultProvider.getFragmentResults(AccountDeletionViewModel.REQUEST_KEY))
            .filter { it.getBoolean(AccountDeletionViewModel.RESULT_DELETED) }
            .flatMapCompletable { Completable.fromAction { mutableNavigationRequests.value = ViewEvent(NAVIGATE_TO_START) } }
    }

    fun onSaveClicked(fullName: String, phoneNumber: String) {
        enteredProfile = ConsumerManager.ConsumerProfile(fullName, phoneNumber)
        invokeAndSubscribe(Single.fromCallable(PermissionDispatchCallable(this, 1))
            .flatMapCompletable { consumerManager.updateConsumerData(it as ConsumerUpdateRequestData) }
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ConsumerDispatchAction(this, 5)))
    }

    fun onLogoutClicked() {
        invokeAndSubscribe(Single.fromCallable(StaticCallable(this, 7)).flatMapCompletable { it as Completable }
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { mutableNavigationRequests.value = ViewEvent(NAVIGATE_TO_START) })
    }

    companion object {
        const val NAVIGATE_BACK = 0
        const val NAVIGATE_TO_START = 1

        /** The change of the consumer's data that the entered name and phone number ask for. */
        @JvmStatic
        fun callDeferred(viewModel: AccountViewModel): ConsumerUpdateRequestData {
            val profile = viewModel.enteredProfile
            return ConsumerUpdateRequestData(fullName = profile.fullName, phoneNumber = profile.phoneNumber)
        }

        /** Leaves the account: the device continues as a new consumer. */
        @JvmStatic
        fun runAccountTask(viewModel: AccountViewModel): Completable = viewModel.consumerManager.logout()

        /** The profile is saved: back to the account tab. */
        @JvmStatic
        fun onAccountUpdated(viewModel: AccountViewModel) {
            viewModel.mutableNavigationRequests.value = ViewEvent(NAVIGATE_BACK)
        }
    }
}
