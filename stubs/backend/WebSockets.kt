// Part of the backend stand-in (see BackendStandIn.kt): the web socket at api/ws, on the stand-in's
// own port. The stand-in's port is this front door: a request to upgrade to a web socket stays
// here, any other connection is passed on to the HTTP server behind it. A socket subscribes to a
// channel with {"event":"subscribe","channel":"..."} and then gets that channel's events as
// {"event":"...","channel":"..."}, such as a table's bill changing as it is paid.
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

internal class WebSocketFrontDoor(private val httpPort: Int) {

    private val serverSocket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val threads = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val sockets = Collections.newSetFromMap(ConcurrentHashMap<Socket, Boolean>())
    private val channels = ConcurrentHashMap<String, MutableSet<Connection>>()

    val port: Int get() = serverSocket.localPort

    /** Whether upgrades to a web socket are taken; if not, they reach the HTTP server, which knows no such page. */
    @Volatile
    var isOffered = true

    init {
        threads.execute {
            while (!serverSocket.isClosed) {
                val socket = try { serverSocket.accept() } catch (closed: Exception) { break }
                sockets.add(socket)
                threads.execute { serve(socket) }
            }
        }
    }

    fun subscribers(channel: String): Int = channels[channel]?.size ?: 0

    fun publish(channel: String, event: String) {
        val message = JsonObject().apply { addProperty("event", event); addProperty("channel", channel) }.toString()
        channels[channel]?.toList()?.forEach { it.send(message) }
    }

    fun stop() {
        serverSocket.close()
        sockets.forEach { runCatching { it.close() } }
        threads.shutdownNow()
    }

    private fun serve(socket: Socket) {
        try {
            val head = readHead(socket.getInputStream()) ?: return
            val lines = head.toString(Charsets.ISO_8859_1).split("\r\n")
            val headers = lines.drop(1).filter { ':' in it }.associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            if (isOffered && lines[0].startsWith("GET /api/ws") && headers["upgrade"].equals("websocket", true)) {
                Connection(socket).open(headers["sec-websocket-key"] ?: return)
            } else {
                passOn(socket, head)
            }
        } catch (closed: Exception) {
            // the connection ended
        } finally {
            sockets.remove(socket)
            runCatching { socket.close() }
        }
    }

    /** The request's head, up to the empty line, or null if the connection ended before. */
    private fun readHead(input: InputStream): ByteArray? {
        val head = ByteArrayOutputStream()
        var last = 0
        while (last != END_OF_HEAD) {
            val byte = input.read()
            if (byte < 0) return null
            head.write(byte)
            last = (last shl 8) or byte
        }
        return head.toByteArray()
    }

    private fun passOn(socket: Socket, head: ByteArray) {
        Socket(InetAddress.getLoopbackAddress(), httpPort).use { server ->
            sockets.add(server)
            server.getOutputStream().write(head)
            val toServer = threads.submit { runCatching { socket.getInputStream().copyTo(server.getOutputStream()) }; runCatching { server.close() } }
            runCatching { server.getInputStream().copyTo(socket.getOutputStream()) }
            runCatching { socket.close() }
            toServer.get()
            sockets.remove(server)
        }
    }

    private inner class Connection(private val socket: Socket) {

        private val output: OutputStream = socket.getOutputStream()
        private var channel: String? = null

        fun open(key: String) {
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + WEB_SOCKET_GUID).toByteArray()))
            output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
            output.flush()
            try {
                readFrames(socket.getInputStream())
            } finally {
                channel?.let { channels[it]?.remove(this) }
            }
        }

        /** Takes the client's frames (masked, as clients send them) until it closes. */
        private fun readFrames(input: InputStream) {
            while (true) {
                val opcode = input.read().takeIf { it >= 0 }?.and(0x0f) ?: return
                val second = input.read()
                val length = when (val short = second and 0x7f) {
                    126 -> (input.read() shl 8) or input.read()
                    127 -> (0 until 8).fold(0L) { value, _ -> (value shl 8) or input.read().toLong() }.toInt()
                    else -> short
                }
                val mask = if (second and 0x80 != 0) input.readNBytes(4) else ByteArray(4)
                val payload = input.readNBytes(length).mapIndexed { index, byte -> (byte.toInt() xor mask[index % 4].toInt()).toByte() }.toByteArray()
                when (opcode) {
                    OPCODE_TEXT -> receive(String(payload))
                    OPCODE_PING -> frame(OPCODE_PONG, payload)
                    OPCODE_CLOSE -> return frame(OPCODE_CLOSE, payload.take(2).toByteArray())
                }
            }
        }

        private fun receive(text: String) {
            val message = com.google.gson.JsonParser.parseString(text).asJsonObject
            if (message["event"]?.asString == "subscribe") {
                val channel = message["channel"].asString
                this.channel = channel
                channels.computeIfAbsent(channel) { Collections.newSetFromMap(ConcurrentHashMap()) }.add(this)
            }
        }

        fun send(text: String) = runCatching { frame(OPCODE_TEXT, text.toByteArray()) }

        private fun frame(opcode: Int, payload: ByteArray) = synchronized(output) {
            output.write(0x80 or opcode)
            when {
                payload.size < 126 -> output.write(payload.size)
                payload.size < 65536 -> output.write(byteArrayOf(126.toByte(), (payload.size shr 8).toByte(), payload.size.toByte()))
                else -> output.write(byteArrayOf(127.toByte()) + (7 downTo 0).map { (payload.size.toLong() shr (8 * it)).toByte() })
            }
            output.write(payload)
            output.flush()
        }
    }

    private companion object {
        const val END_OF_HEAD = 0x0d0a0d0a
        const val WEB_SOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val OPCODE_TEXT = 1
        const val OPCODE_CLOSE = 8
        const val OPCODE_PING = 9
        const val OPCODE_PONG = 10
    }
}

/** Sends [event] to the web sockets subscribed to [channel]. */
internal fun BackendStandIn.publish(channel: String, event: String) = frontDoor.publish(channel, event)

/** Offers the web socket, or not, as a backend without one. */
fun BackendStandIn.offerWebSockets(isOffered: Boolean) {
    frontDoor.isOffered = isOffered
}

/** How many web sockets are subscribed to [channel]. */
fun BackendStandIn.webSocketSubscribers(channel: String): Int = frontDoor.subscribers(channel)
