// Stand-in for the app's backend server, which can't be had here: a small HTTP server on this
// machine that keeps real state (consumers, their memberships and points, redeemed vouchers) and
// answers the endpoints the app calls. Its vouchers, content cards and points rate come from
// backend-data.json.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class BackendStandIn private constructor(private val server: HttpServer) {

    private class Consumer(val id: String) {
        var email: String? = null
        var isEmailConfirmed = false
        val earnedPoints = mutableListOf<EarnedPoints>()
        val memberships = mutableListOf<Membership>()
    }

    /** Points expire a year after they were earned. */
    private class EarnedPoints(val amount: Int, val earnedAt: Long) {
        val expiresAt: Long
            get() = earnedAt + TimeUnit.DAYS.toSeconds(365)
    }

    private class Membership(val uuid: String, val type: String, val title: String, val enrolledAt: Long)

    private class VoucherMembership(val type: String, val title: String)

    private class Voucher(val code: String, val points: Int, val value: BigDecimal, val membership: VoucherMembership?, val expiresAt: Long?)

    private class ContentCard(
        val uuid: String, val title: String, val action: String?, val content: String, val imageUrl: String,
        val bgColor: String, val textColor: String, val url: String?
    )

    private class Data(val vouchers: List<Voucher>, val contentCards: List<ContentCard>, val pointsConversionRate: BigDecimal)

    private class HttpError(val status: Int) : Exception()

    private val gson = Gson()
    private val consumers = ConcurrentHashMap<String, Consumer>()
    private val data: Data
    private val vouchers: Map<String, Voucher>
    private val redeemedVouchers = ConcurrentHashMap<String, String>()

    /** The base URL the app is to use, for the preference "base_url". */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/api/"

    init {
        data = BackendStandIn::class.java.getResourceAsStream("/backend/backend-data.json")!!
            .reader().use { gson.fromJson(it, Data::class.java) }
        vouchers = data.vouchers.associateBy { it.code }
        server.createContext("/api/") { exchange ->
            try {
                val body = handle(exchange)
                respond(exchange, 200, gson.toJson(body))
            } catch (error: HttpError) {
                respond(exchange, error.status, "{}")
            } catch (error: Exception) {
                System.err.println("Backend stand-in failed on ${exchange.requestURI}: $error")
                error.printStackTrace()
                respond(exchange, 500, "{}")
            }
        }
    }

    fun stop() = server.stop(0)

    /** Confirms a consumer's email address, as following the confirmation link would. */
    fun confirmEmail(consumerId: String) {
        consumers.getValue(consumerId).isEmailConfirmed = true
    }

    private fun handle(exchange: HttpExchange): Any {
        val route = exchange.requestMethod + " " + exchange.requestURI.path.removePrefix("/api/")
        return when (route) {
            "POST v4/consumers" -> consumerJson(Consumer(UUID.randomUUID().toString()).also { consumers[it.id] = it })
            "GET v4/consumers/me" -> consumerJson(consumer(exchange))
            "GET v4/consumers/me/memberships" -> consumer(exchange).memberships.map(::membershipJson)
            "GET v5/content-cards" -> data.contentCards
            "GET pay/v3/points/balance" -> pointsBalanceJson(consumer(exchange))
            "GET pay/v3/points/configuration" -> JsonObject().apply { addProperty("spendConversionRate", data.pointsConversionRate) }
            "POST pay/v3/points/vouchers/redeem" -> redeemVoucher(consumer(exchange), exchange)
            else -> throw HttpError(404)
        }
    }

    private fun consumer(exchange: HttpExchange): Consumer {
        val id = exchange.requestHeaders.getFirst("X-Consumer-Id") ?: throw HttpError(401)
        return consumers[id] ?: throw HttpError(401)
    }

    private fun redeemVoucher(consumer: Consumer, exchange: HttpExchange): JsonObject {
        val code = gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)?.get("code")?.asString
        val voucher = vouchers[code] ?: throw HttpError(404)
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        if (voucher.expiresAt != null && voucher.expiresAt < now) throw HttpError(410)
        if (redeemedVouchers.putIfAbsent(voucher.code, consumer.id) != null) throw HttpError(403)
        synchronized(consumer) {
            consumer.earnedPoints.add(EarnedPoints(voucher.points, now))
            voucher.membership?.let { consumer.memberships.add(Membership(UUID.randomUUID().toString(), it.type, it.title, now)) }
        }
        return JsonObject().apply {
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("action", "EARN")
            addProperty("source", "PROMOTION")
            addProperty("type", "COMMIT")
            addProperty("pointAmount", voucher.points)
            addProperty("pointValue", voucher.value)
            addProperty("createdAt", now)
            addProperty("membershipClaimed", voucher.membership?.type)
        }
    }

    private fun consumerJson(consumer: Consumer) = JsonObject().apply {
        addProperty("consumerId", consumer.id)
        addProperty("email", consumer.email)
        addProperty("isEmailConfirmed", consumer.isEmailConfirmed)
        addProperty("isMarketingOptInEnabled", false)
    }

    private fun pointsBalanceJson(consumer: Consumer) = synchronized(consumer) {
        val nextExpiry = consumer.earnedPoints.minOfOrNull { it.expiresAt }
        JsonObject().apply {
            addProperty("availableBalance", consumer.earnedPoints.sumOf { it.amount })
            addProperty("reservedBalance", 0)
            add("expiringBalance", JsonObject().apply {
                addProperty("pointAmount", consumer.earnedPoints.filter { it.expiresAt == nextExpiry }.sumOf { it.amount })
                addProperty("expiresAt", nextExpiry ?: 0)
            })
        }
    }

    private fun membershipJson(membership: Membership) = JsonObject().apply {
        addProperty("uuid", membership.uuid)
        addProperty("type", membership.type)
        addProperty("title", membership.title)
        addProperty("enrolledAt", membership.enrolledAt)
    }

    private fun respond(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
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
