/*
 * Lists the consumer's memberships from the backend. Initializing this manager initializes the
 * consumer manager first.
 */
package de.evvenia.luca.consumer.memberships

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.consumer.MembershipData
import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class MembershipsManager(
    private val networkManager: NetworkManager,
    private val consumerManager: ConsumerManager,
) : Manager() {

    /**
     * The consumer manager's initialization starts the network manager and registers a consumer if
     * needed, so both are ready before memberships are requested.
     */
    override fun doInitialize(context: Context): Completable = consumerManager.initialize(context)

    fun fetchMemberships(): Observable<MembershipData> {
        // The single list answer is split into one emission per membership, and an empty list
        // completes without emitting.
        return networkManager.lucaEndpointsV4
            .flatMap { it.getMemberships() }
            .flatMapObservable { Observable.fromIterable(it) }
    }
}
