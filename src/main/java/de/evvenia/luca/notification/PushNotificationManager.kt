package de.evvenia.luca.notification

import android.app.PendingIntent
import android.content.Context
import app.adapters.ClickDispatcher
import com.google.firebase.messaging.a0_2
import de.evvenia.luca.Manager
import de.evvenia.luca.archive.Archiver
import de.evvenia.luca.attestation.AttestationPairSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The backend's push messages (Firebase messaging hands them in): each is shown once as a
 * notification. The ids of the messages shown are archived for a month, so a message delivered
 * again is not shown again.
 */
class PushNotificationManager(
    private val localNotificationManager: LocalNotificationManager,
    private val archiver: Archiver,
) : Manager() {

    override fun doInitialize(context: Context): Completable {
        // Reading the archive drops the entries past their age.
        return localNotificationManager.initialize(context).andThen(archiver.getEntries()).ignoreElement()
    }

    fun onMessageReceived(context: Context, message: a0_2): Completable {
        return initialize(context).andThen(Completable.defer(AttestationPairSupplier(2, this, message) as Supplier<Completable>))
    }

    companion object {

        /** The preference that keeps the archive of the messages shown. */
        const val KEY_ARCHIVE = "push_messages_shown"

        const val KEY_ID = "id"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_DEEPLINK = "deeplink"

        private val MESSAGE_MAX_AGE = TimeUnit.DAYS.toMillis(30)

        /** Shows the message as a notification, unless it was shown before. */
        @JvmStatic
        fun supplyPushNotificationSource(pushNotificationManager: PushNotificationManager, message: a0_2): Completable {
            val data = message.data
            val id = data[KEY_ID] ?: return Completable.error(IllegalArgumentException("Push message without id"))
            val archiver = pushNotificationManager.archiver
            return archiver.contains(id).flatMapCompletable { isShown ->
                if (isShown) {
                    Completable.complete()
                } else {
                    pushNotificationManager.localNotificationManager.showNotification(data[KEY_TITLE].orEmpty(), data[KEY_BODY].orEmpty(), data[KEY_DEEPLINK])
                        .andThen(archiver.archive(id, MESSAGE_MAX_AGE))
                        .doOnComplete(ClickDispatcher(pushNotificationManager, 3))
                }
            }
        }

        @JvmStatic
        fun onNotificationActionCompleted(pushNotificationManager: PushNotificationManager) {
            Timber.d("Push message shown as a notification")
        }

        @JvmStatic
        fun onPendingIntentActionCompleted(pendingIntent: PendingIntent) {
            Timber.d("Notification shown: a tap opens ${pendingIntent.creatorPackage}")
        }
    }
}
