package de.evvenia.luca.network.websocket

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.R
import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Live updates from the backend over a web socket at `ws` beside the base URL: one connection per
 * channel, which emits the events of that channel. A backend that answers without offering a web
 * socket fails the subscription with an [UnsupportedOperationException] (not an IO error), so that
 * callers can fall back to polling.
 */
class WebSocketManager(private val networkManager: NetworkManager) : Manager() {

    private val client = OkHttpClient()
    private val sockets = ConcurrentHashMap<String, WebSocket>()
    private lateinit var webSocketUrl: String

    override fun doInitialize(context: Context): Completable {
        return networkManager.initialize(context)
            .andThen(application.preferencesManager.restoreIfAvailable(NetworkManager.BASE_URL_KEY, String::class.java))
            .defaultIfEmpty(context.getString(R.string.base_url))
            .doOnSuccess { webSocketUrl = it + "ws" }
            .ignoreElement()
    }

    /** The messages of the given event on the channel, as they arrive. */
    fun subscribeToEvent(channel: String, event: String): Flowable<String> {
        return Flowable.create({ emitter ->
            val request = Request.Builder().url("$webSocketUrl?channel=$channel").build()
            val socket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    if (JSONObject(text).optString("event") == event) emitter.onNext(text)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = emitter.onComplete()

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    val error = if (response != null) UnsupportedOperationException("No web socket updates: HTTP ${response.code()}") else t
                    emitter.tryOnError(error)
                }
            })
            sockets[channel] = socket
            emitter.setCancellable { unsubscribe(channel) }
        }, BackpressureStrategy.LATEST)
    }

    fun unsubscribeFromEvent(channel: String): Completable = Completable.fromAction { unsubscribe(channel) }

    private fun unsubscribe(channel: String) {
        sockets.remove(channel)?.close(NORMAL_CLOSURE, null)
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000

        /** Events of a channel that come quicker than this (ms) are taken together. */
        const val WEBSOCKET_UPDATE_THROTTLE_DURATION = 1000L
    }
}
