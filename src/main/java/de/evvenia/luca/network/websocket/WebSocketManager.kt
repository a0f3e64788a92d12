package de.evvenia.luca.network.websocket

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.content.Context
import app.dorrinor.DispatchAction
import app.adapters.ArgSupplier
import de.evvenia.luca.Manager
import de.evvenia.luca.R
import de.evvenia.luca.analytics.ManagerIndexCallable
import de.evvenia.luca.authentication.ManagerStringSupplier
import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocketListener
import de.evvenia.luca.consumer.ConsumerStringAction
import timber.log.Timber
import org.json.JSONObject
import okhttp3.WebSocket as SocketConnection

/**
 * Live updates from the backend over a web socket at `ws` beside the base URL: one connection per
 * subscription, which subscribes to the channel, then emits the events of that channel and is
 * closed when the subscription ends. A backend
 * that answers without offering a web socket fails the subscription with an
 * [UnsupportedOperationException] (not an IO error), so that callers can fall back to polling.
 */
class WebSocketManager(private val networkManager: NetworkManager) : Manager() {

    private val client = OkHttpClient()
    private lateinit var defaultBaseUrl: String
    private lateinit var webSocketUrl: String

    override fun doInitialize(context: Context): Completable {
        return Completable.fromAction(DispatchAction(context, this))
            .andThen(Single.defer(ArgSupplier(this, 4) as Supplier<Single<String>>))
            .doOnSuccess { webSocketUrl = it }
            .ignoreElement()
    }

    /** The messages of the given event on the channel, as they arrive. */
    fun subscribeToEvent(channel: String, event: String): Flowable<String> {
        return Flowable.defer(ManagerStringSupplier(this, channel, 1) as Supplier<Flowable<String>>)
            .filter { JSONObject(it).optString("event") == event }
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000

        /** Each message of [channel], from a new connection that subscribes to it. */
        @JvmStatic
        fun supplyWebSocketSource(manager: WebSocketManager, channel: String): Flowable<String> {
            return Flowable.create({ emitter ->
                val listener = object : WebSocketListener() {
                    override fun onOpen(webSocket: SocketConnection, response: Response) {
                        val message = JSONObject().put("event", "subscribe").put("channel", channel).toString()
                        if (webSocket.send(message)) ConsumerStringAction(message, 1).run()
                    }

                    override fun onMessage(webSocket: SocketConnection, text: String) = emitter.onNext(text)

                    override fun onClosed(webSocket: SocketConnection, code: Int, reason: String) {
                        ConsumerDispatchAction(webSocket, 3).run()
                        emitter.onComplete()
                    }

                    override fun onFailure(webSocket: SocketConnection, t: Throwable, response: Response?) {
                        val error = if (response != null) UnsupportedOperationException("No web socket updates: HTTP ${response.code()}") else t
                        emitter.tryOnError(error)
                    }
                }
                val socket = ManagerIndexCallable(WebSocket(manager.client, manager.webSocketUrl, listener), 2).call() as SocketConnection
                emitter.setCancellable { socket.close(NORMAL_CLOSURE, null) }
            }, BackpressureStrategy.LATEST)
        }

        /** Takes the backend's default base URL from the app's resources. */
        @JvmStatic
        fun handleContext(context: Context, manager: WebSocketManager) {
            manager.defaultBaseUrl = context.getString(R.string.base_url)
        }

        /** The web socket's URL, beside the backend's base URL (a setting). */
        @JvmStatic
        fun supplyConnection(manager: WebSocketManager): Single<String> {
            return manager.networkManager.initialize(manager.application)
                .andThen(manager.application.preferencesManager.restoreIfAvailable(NetworkManager.BASE_URL_KEY, String::class.java))
                .defaultIfEmpty(manager.defaultBaseUrl)
                .map { it + "ws" }
        }

        @JvmStatic
        fun onMessageSent(message: String) {
            Timber.d("Web socket message sent: $message")
        }

        /** Events of a channel that come quicker than this (ms) are taken together. */
        const val WEBSOCKET_UPDATE_THROTTLE_DURATION = 1000L
    }
}
