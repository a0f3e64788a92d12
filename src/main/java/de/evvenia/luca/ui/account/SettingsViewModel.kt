package de.evvenia.luca.ui.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The account tab: the consumer's profile and activation, and the way to the other settings.
 */
class SettingsViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableConsumer = MutableLiveData<ConsumerResponseData>()
    val consumer: LiveData<ConsumerResponseData> = mutableConsumer

    private val mutableMemberships = MutableLiveData<List<MembershipData>>()
    /** The consumer's memberships, such as those unlocked by vouchers. */
    val memberships: LiveData<List<MembershipData>> = mutableMemberships

    private fun updateMemberships(): Completable {
        return lucaApplication.membershipsManager.initialize(application)
            .andThen(lucaApplication.membershipsManager.fetchMemberships().toList())
            .flatMapCompletable { update(mutableMemberships, it) }
            .onErrorComplete()
    }

    override fun initialize(): Completable = super.initialize().andThen(consumerManager.initialize(application))

    /** Follows the consumer's data, as the account sheets and screens change it. */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(consumerManager.refreshConsumerData())
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { Completable.fromAction { mutableConsumer.postValue(it) } }
            .mergeWith(updateMemberships())
    }
}
