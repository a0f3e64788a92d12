// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
// machine that keeps real state and answers the endpoints the app calls, behind the web socket's
// front door (WebSockets.kt). The routes of each area are in their own file (ConsumerRoutes,
// PointsRoutes, ContentCardRoutes, ...); their data come from JSON files beside them.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class BackendStandIn private constructor(private val server: HttpServer) {

    /** An error response with the given HTTP status. */
    class HttpError(val status: Int) : Exception()

    /** A response that is a web page rather than JSON. */
    class Page(val html: String)

    internal val gson = Gson()
    internal val consumers = ConcurrentHashMap<String, Consumer>()
    private val routes = HashMap<String, (HttpExchange) -> Any?>()
    internal val frontDoor = WebSocketFrontDoor(server.address.port)

    /** The base URL the app is to use, for the preference "base_url". */
    val baseUrl: String
        get() = "http://127.0.0.1:${frontDoor.port}/api/"

    init {
        addConsumerRoutes()
        addPointsRoutes()
        addContentCardRoutes()
        addPaymentRoutes()
        addLocationsRoutes()
        addExperienceRoutes()
        addServiceRoutes()
        addAccountRoutes()
        server.createContext("/api/") { exchange ->
            try {
                val route = exchange.requestMethod + " " + exchange.requestURI.path.removePrefix("/api/")
                val handler = routes[route] ?: throw HttpError(404)
                when (val result = handler(exchange)) {
                    is Page -> respond(exchange, 200, result.html, "text/html; charset=utf-8")
                    else -> respond(exchange, 200, gson.toJson(result))
                }
            } catch (error: HttpError) {
                respond(exchange, error.status, "{}")
            } catch (error: Exception) {
                System.err.println("Backend stand-in failed on ${exchange.requestURI}: $error")
                error.printStackTrace()
                respond(exchange, 500, "{}")
            }
        }
    }

    fun stop() {
        frontDoor.stop()
        server.stop(0)
    }

    /** Answers requests like "GET v4/consumers/me" (the path after /api/) with [handler]'s result as JSON. */
    internal fun route(route: String, handler: (HttpExchange) -> Any?) {
        routes[route] = handler
    }

    /** The handler of [route], for routes that extend it. */
    internal fun handler(route: String): ((HttpExchange) -> Any?)? = routes[route]

    internal fun <T> load(fileName: String, type: Class<T>): T {
        return BackendStandIn::class.java.getResourceAsStream("/backend/$fileName")!!.reader().use { gson.fromJson(it, type) }
    }

    internal fun <T> body(exchange: HttpExchange, type: Class<T>): T? = gson.fromJson(exchange.requestBody.reader(), type)

    /** The consumer the request is made for, by its id header. */
    internal fun consumer(exchange: HttpExchange): Consumer {
        val id = exchange.requestHeaders.getFirst("X-Consumer-Id") ?: throw HttpError(401)
        return consumers[id] ?: throw HttpError(401)
    }

    internal fun now(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    private fun respond(exchange: HttpExchange, status: Int, body: String, contentType: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {

        /** Starts a stand-in on 127.0.0.1; port 0 picks a free one. */
        @JvmStatic
        fun start(port: Int = 0): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return BackendStandIn(server).also { server.start() }
        }
    }
}
