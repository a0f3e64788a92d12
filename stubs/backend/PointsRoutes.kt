// Part of the backend stand-in (see BackendStandIn.kt): points, vouchers and memberships. The
// vouchers and the points' value come from points.json.
package backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** Points expire a year after they were earned. */
class EarnedPoints(val amount: Int, val earnedAt: Long) {
    val expiresAt: Long
        get() = earnedAt + TimeUnit.DAYS.toSeconds(365)
}

class Membership(val uuid: String, val type: String, val title: String, val enrolledAt: Long)

private class VoucherMembership(val type: String, val title: String)

private class Voucher(val code: String, val points: Int, val value: BigDecimal, val membership: VoucherMembership?, val expiresAt: Long?)

private class PointsData(val pointsConversionRate: BigDecimal, val vouchers: List<Voucher>)

internal fun BackendStandIn.addPointsRoutes() {
    val data = load("points.json", PointsData::class.java)
    val vouchers = data.vouchers.associateBy { it.code }
    val redeemedVouchers = ConcurrentHashMap<String, String>()

    route("GET pay/v3/points/balance") { pointsBalanceJson(consumer(it)) }
    route("GET pay/v3/points/configuration") { JsonObject().apply { addProperty("spendConversionRate", data.pointsConversionRate) } }
    route("GET v4/consumers/me/memberships") { exchange -> consumer(exchange).memberships.map(::membershipJson) }
    route("POST pay/v3/points/vouchers/redeem") { exchange: HttpExchange ->
        val consumer = consumer(exchange)
        val voucher = vouchers[body(exchange, JsonObject::class.java)?.get("code")?.asString] ?: throw BackendStandIn.HttpError(404)
        val now = now()
        if (voucher.expiresAt != null && voucher.expiresAt < now) throw BackendStandIn.HttpError(410)
        if (redeemedVouchers.putIfAbsent(voucher.code, consumer.id) != null) throw BackendStandIn.HttpError(403)
        synchronized(consumer) {
            consumer.earnedPoints.add(EarnedPoints(voucher.points, now))
            voucher.membership?.let { consumer.memberships.add(Membership(UUID.randomUUID().toString(), it.type, it.title, now)) }
        }
        JsonObject().apply {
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
