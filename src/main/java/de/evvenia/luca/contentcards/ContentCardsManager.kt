/*
 * Fetches content cards from the server and, when the user's state calls for it, adds a locally
 * built marketing opt-in card at the front. Initialization starts the network and consumer
 * managers in parallel. fetchContentCards turns each response item into a ContentCard, then passes
 * the stream through a transformer. That transformer checks the consumer's email and opt-in flags
 * and whether the server already sent the opt-in card, and only then merges in the local card.
 */
package de.evvenia.luca.contentcards

import android.content.Context
import app.dorrinor.ErrorMapper
import de.evvenia.luca.Manager
import de.evvenia.luca.R
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.util.CompletableUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class ContentCardsManager constructor(
    private val networkManager: NetworkManager,
    private val consumerManager: ConsumerManager
) : Manager() {
    companion object {
        const val MARKETING_OPT_IN_ID = "7b50ea62-2833-4a73-9146-79c79ba6460c"
    }

    /**
     * Completes only after both managers have initialized; they start in parallel, not one after
     * the other.
     */
    public override fun doInitialize(context: Context): Completable {
        return CompletableUtil.runInParallel(
            networkManager.initialize(context),
            consumerManager.initialize(context)
        )
    }

    /**
     * Emits one card per response item; a failing card request is resubscribed through retryWhen
     * with ErrorMapper(2).
     */
    fun fetchContentCards(): Observable<ContentCard> {
        return networkManager.getLucaEndpointsV5()
            .flatMapObservable { endpoints ->
                endpoints.getContentCards()
                    .retryWhen(ErrorMapper(2) as Function<Flowable<Throwable>, Publisher<*>>)
                    .flatMapObservable { response ->
                        Observable.fromIterable(response.map(::ContentCard))
                    }
            }
            .compose(addMarketingOptInCardIfRequired())
    }

    /**
     * The upstream is cached because it is subscribed twice, once to look for an existing opt-in
     * card and once to emit, so the card request runs only once. Example: email confirmed, opt-in
     * off and no server card with the opt-in id gives true && true, so the local card is added.
     */
    private fun addMarketingOptInCardIfRequired(): ObservableTransformer<ContentCard, ContentCard> {
        return ObservableTransformer({ contentCards ->
            contentCards.cache().let { cards ->
                Single.zip(
                    shouldDisplayMarketingOptInCard(),
                    cards.filter({ card -> MARKETING_OPT_IN_ID == card.id }).firstElement().isEmpty(),
                    { param1, param2 -> param1 && param2 }
                ).flatMapObservable ({ display ->
                    if (display)
                        // the opt-in card is always placed first
                        cards.mergeWith(createMarketingOptInCard()).sorted { card1, card2 ->
                            when {
                                // sorted waits for all cards before emitting; cards other than the
                                // opt-in card compare as equal, so only the opt-in card moves.
                                card1.id == MARKETING_OPT_IN_ID -> -1
                                card2.id == MARKETING_OPT_IN_ID -> 1
                                else -> 0
                            }
                        }
                    else
                        cards
                })
            }
        })
    }

    private fun createMarketingOptInCard(): Single<ContentCard> {
        // Built on subscription, so the strings are read only when the card is actually merged in.
        return Single.fromCallable {
            ContentCard(
                MARKETING_OPT_IN_ID,
                application.getString(R.string.my_luca_card_marketing_optin_title),
                application.getString(R.string.my_luca_card_marketing_optin_description),
                application.getString(R.string.my_luca_card_marketing_optin_button),
                "https://cards.example/wp-content/uploads/2024/01/MarketingOptInx3.png",
                "invalid",
                "invalid",
                application.getString(R.string.deeplink_marketing_opt_in)
            )
        }
    }

    /**
     * True only when the email is confirmed and marketing opt-in is not yet enabled.
     */
    private fun shouldDisplayMarketingOptInCard(): Single<Boolean> {
        return Single.zip(
            consumerManager.isEmailConfirmed(),
            consumerManager.isMarketingOptInEnabled(),
            { param1, param2 -> param1 && !param2 }
        )
    }
}
