package de.evvenia.luca.whatisnew

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.R
import de.evvenia.luca.archive.ArchiveSupplier
import de.evvenia.luca.consent.ConsentSupplier
import de.evvenia.luca.notification.LocalNotificationManager
import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * The pages of What's new that the app ships. At the start after an update, each page added since
 * the last one seen is told of in a notification; a first start only marks them seen.
 */
class WhatIsNewManager(
    private val preferencesManager: PreferencesManager,
    private val localNotificationManager: LocalNotificationManager,
) : Manager() {

    lateinit var messages: List<WhatIsNewMessage>
        private set

    override fun doInitialize(context: Context): Completable {
        return preferencesManager.initialize(context)
            .andThen(localNotificationManager.initialize(context))
            .andThen(Completable.fromAction {
                val headings = context.resources.getStringArray(R.array.what_is_new_headings)
                val descriptions = context.resources.getStringArray(R.array.what_is_new_descriptions)
                messages = headings.indices.map { WhatIsNewMessage(it, headings[it], descriptions[it]) }
            })
    }

    /** The last page seen, if any was. */
    fun getLastSeenPage(): Single<Int> = preferencesManager.restoreIfAvailable(KEY_LAST_SEEN_PAGE, Int::class.javaObjectType).defaultIfEmpty(-1)

    /** The app's version at the last start. */
    fun getLastUsedVersion(): Single<Long> = preferencesManager.restoreIfAvailable(KEY_LAST_USED_VERSION, Long::class.javaObjectType).defaultIfEmpty(0L)

    /** Tells of the new pages in notifications (while the user allows them) and marks them seen. */
    fun notifyAboutNewMessages(): Completable {
        return preferencesManager.restoreIfAvailable(KEY_LAST_SEEN_PAGE, Int::class.javaObjectType).isEmpty
            .flatMapCompletable { isFirstStart ->
                if (isFirstStart) {
                    Completable.complete()
                } else {
                    Observable.defer(ArchiveSupplier(this, 4) as Supplier<Observable<WhatIsNewMessage>>)
                        .concatMapCompletable { message -> Completable.defer(ConsentSupplier(1, message, localNotificationManager) as Supplier<Completable>) }
                }
            }
            .andThen(Completable.defer {
                if (!localNotificationManager.areNotificationsEnabled) return@defer Completable.complete()
                val version = application.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
                preferencesManager.persist(KEY_LAST_SEEN_PAGE, messages.lastIndex).andThen(preferencesManager.persist(KEY_LAST_USED_VERSION, version))
            })
    }

    companion object {

        const val KEY_LAST_SEEN_PAGE = "what_is_new_last_seen_page"
        const val KEY_LAST_USED_VERSION = "what_is_new_last_used_version"

        /** The pages after the last one seen. */
        @JvmStatic
        fun supplyWhatIsNewSource(whatIsNewManager: WhatIsNewManager): Observable<WhatIsNewMessage> {
            return whatIsNewManager.getLastSeenPage().flatMapObservable { lastSeenPage ->
                Observable.fromIterable(whatIsNewManager.messages.filter { it.page > lastSeenPage })
            }
        }
    }
}
