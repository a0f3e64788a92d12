package de.evvenia.luca.network.websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import timber.log.Timber
import java.net.URI
import java.net.URISyntaxException
import okhttp3.WebSocket as SocketConnection

/** A web socket at [url], not yet opened: [callWebSocket] opens it, and its events go to [listener]. */
class WebSocket(private val client: OkHttpClient, private val url: String, private val listener: WebSocketListener) {

    companion object {

        /** Opens the connection; a [url] that is no URI fails with [URISyntaxException]. */
        @JvmStatic
        @Throws(URISyntaxException::class)
        fun callWebSocket(webSocket: WebSocket): SocketConnection {
            val uri = URI(webSocket.url)
            return webSocket.client.newWebSocket(Request.Builder().url(uri.toString()).build(), webSocket.listener)
        }

        @JvmStatic
        fun onSocketClosed(connection: SocketConnection) {
            Timber.d("Web socket closed: ${connection.request().url()}")
        }
    }
}
