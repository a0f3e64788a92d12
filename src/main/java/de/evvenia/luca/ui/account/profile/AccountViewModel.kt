package de.evvenia.luca.ui.account.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.ViewEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * The consumer's profile: name, phone number and the confirmed email address; leaving or deleting
 * the account.
 */
class AccountViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableConsumer = MutableLiveData<ConsumerResponseData>()
    val consumer: LiveData<ConsumerResponseData> = mutableConsumer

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
        run(consumerManager.updateConsumerData(ConsumerUpdateRequestData(fullName = fullName, phoneNumber = phoneNumber)), NAVIGATE_BACK)
    }

    fun onLogoutClicked() {
        run(consumerManager.logout(), NAVIGATE_TO_START)
    }

    private fun run(completable: Completable, navigation: Int) {
        invokeAndSubscribe(completable
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { mutableNavigationRequests.value = ViewEvent(navigation) })
    }

    companion object {
        const val NAVIGATE_BACK = 0
        const val NAVIGATE_TO_START = 1
    }
}
