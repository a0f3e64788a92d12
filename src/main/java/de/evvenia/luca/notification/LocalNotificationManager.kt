/*
 * Posts local notifications through NotificationManagerCompat, all in the one channel CHANNEL_ID;
 * tapping one opens SplashActivity with the optional deeplink as the intent's data. doInitialize
 * has to run first, because it sets the lateinit notificationManager that showNotification, the
 * channel setup and the permission refresh all read. Before each post, showNotification reads the
 * user's notification setting again, and it completes without posting when that setting is off.
 * The companion's static helpers create the channel, refresh the permission flag and show plain
 * title-and-text notifications without a link.
 */
package de.evvenia.luca.notification

import io.reactivex.rxjava3.functions.Supplier
import de.evvenia.luca.consumer.ConsumerValueSupplier
import de.evvenia.luca.consumer.ConsumerObjectAction
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.adapters.ClickDispatcher
import de.evvenia.luca.Manager
import de.evvenia.luca.R
import de.evvenia.luca.ui.splash.SplashActivity
import de.evvenia.luca.whatisnew.WhatIsNewMessage
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows the app's notifications (What's new, reminders, the push messages received) in the app's
 * notification channel. A tap opens the app, with the app's link given with the notification.
 */
class LocalNotificationManager : Manager() {

    /**
     * Set in doInitialize; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * The first incrementAndGet returns 1, and every notification gets a new id, so a new
     * notification never replaces an earlier one.
     */
    private val notificationIds = AtomicInteger()

    /** Whether the user lets the app show notifications, as last checked. */
    var areNotificationsEnabled = false
        /**
         * Only onNotificationsUpdated writes it, copying the system setting.
         */
        private set

    override fun doInitialize(context: Context): Completable {
        // Assigned first, so the deferred steps after it can use the manager.
        return Completable.fromAction { notificationManager = NotificationManagerCompat.from(context) }
            .andThen(Completable.defer(ConsumerValueSupplier(this, 1) as Supplier<Completable>))
            .doOnComplete(ConsumerObjectAction(this, 2))
    }

    /** Shows a notification, unless the user doesn't allow notifications; a tap opens [deeplink], if given. */
    fun showNotification(title: String, text: String, deeplink: String?): Completable {
        return Completable.fromAction {
            // Read again on each call, because the user can turn notifications off in the system
            // settings at any time.
            onNotificationsUpdated(this)
            if (!areNotificationsEnabled) return@fromAction
            // A null deeplink leaves the intent's data null, so a tap simply opens the splash
            // screen.
            val intent = Intent(application, SplashActivity::class.java).setData(deeplink?.let(Uri::parse))
            // The id is also the PendingIntent request code, so each notification gets its own
            // PendingIntent instead of matching an earlier one and updating it.
            val notificationId = notificationIds.incrementAndGet()
            val notification = NotificationCompat.Builder(application, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_placeholder)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(application, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
            @Suppress("MissingPermission")
            notificationManager.notify(notificationId, notification)
            ClickDispatcher(notification.contentIntent, 2).run()
        }
    }

    companion object {

        /**
         * The only channel this class posts to; deferNotificationUpdate creates the channel under
         * this id.
         */
        const val CHANNEL_ID = "notifications"

        /** Creates the app's notification channel, or updates its name. */
        @JvmStatic
        fun deferNotificationUpdate(localNotificationManager: LocalNotificationManager): Completable {
            // Creating a channel whose id already exists only updates its name, so calling this
            // again does no harm.
            return Completable.fromAction {
                val name = localNotificationManager.application.getString(R.string.notification_channel_name)
                localNotificationManager.notificationManager.createNotificationChannel(
                    NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(name).build()
                )
            }
        }

        @JvmStatic
        fun onNotificationsUpdated(localNotificationManager: LocalNotificationManager) {
            // Copies the system's current permission state; showNotification calls this before
            // every post.
            localNotificationManager.areNotificationsEnabled = localNotificationManager.notificationManager.areNotificationsEnabled()
        }

        @JvmStatic
        fun supplyNotificationSource(localNotificationManager: LocalNotificationManager, title: String, text: String): Completable {
            // Passes no deeplink, so a tap just opens the app.
            return localNotificationManager.showNotification(title, text, null)
        }

        @JvmStatic
        fun supplyWhatIsNewNotificationSource(message: WhatIsNewMessage, localNotificationManager: LocalNotificationManager): Completable {
            // The message's heading becomes the title and its description becomes the text.
            return supplyNotificationSource(localNotificationManager, message.heading, message.description)
        }
    }
}
