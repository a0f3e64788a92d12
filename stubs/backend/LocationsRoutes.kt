// Part of the backend stand-in (see BackendStandIn.kt): venues (discovery groups) with their
// information, hot and featured locations, locations, ProductMate redirects and reservations. The
// venues, their reservation configuration and the rest come from locations.json; the reservations
// made are kept as state, and so are the checkouts of their deposits (no-show fees), paid on a
// checkout page of the web app this stand-in serves. Times of day are in this machine's time zone.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * [slots]: the start times of a day ("19:30"); [tables]: the reservations each start takes; durations in ms;
 * [depositAmount]: the no-show fee a guest (cents), to be paid before the reservation is confirmed.
 */
private class ReservationConfig(
    val minimumLeadDuration: Long, val duration: Long, val tables: Int, val maxGuestCount: Int, val slots: List<String>,
    val depositAmount: Int?, val freeCancellationDuration: Long,
)

private class Group(
    val discoverId: String, val name: String, val city: String, val description: String?, val address: String,
    val latitude: Double, val longitude: Double, val phone: String?, val imageUrl: String?, val imageUrls: List<String>?,
    val priceLevel: Int?, val tags: List<String>?, val googleRating: Float?, val pointsEnabled: Boolean,
    val hasExperiences: Boolean, val badges: JsonArray?, val links: JsonArray?, val openingHours: JsonObject?,
    val reservationConfig: ReservationConfig?, val reservationsByPhone: Boolean,
)

private class Section(val title: String, val discoverIds: List<String>)

private class Location(val locationId: String, val discoverId: String, val name: String?)

private class ProductMate(val internal: Map<String, String>, val external: Map<String, String>)

private class LocationsData(
    val groups: List<Group>, val hotLocationSections: List<Section>, val featured: List<String>,
    val locations: List<Location>, val productMate: ProductMate,
)

private class Reservation(
    val id: String, val shortId: String, val consumerId: String, val group: Group, val guestCount: Int,
    val startsAt: Long, val endsAt: Long, var fullName: String, var email: String?, var phone: String?,
    var customerMessage: String?,
) {
    val discoverId = group.discoverId
    val deposit = group.reservationConfig!!.depositAmount?.let { it * guestCount }
    var state = if (deposit != null) "PAYMENT_REQUIRED" else "CONFIRMED"
    var canceledAt: Long? = null
    var depositPaid = false
}

/** The payment of a reservation's deposit; its id is the checkout's. */
private class DepositCheckout(val id: String, val reservation: Reservation, val createdAt: Long) {
    var status = "PENDING"
    var paymentVerifier: String? = null
}

internal fun BackendStandIn.addLocationsRoutes() {
    val data = load("locations.json", LocationsData::class.java)
    val groups = data.groups.associateBy { it.discoverId }
    val reservations = CopyOnWriteArrayList<Reservation>()
    val depositCheckouts = ConcurrentHashMap<String, DepositCheckout>()

    route("GET v4/discover/hot-locations") { exchange ->
        val position = position(exchange)
        JsonObject().apply {
            add("sections", JsonArray().apply {
                data.hotLocationSections.forEach { section ->
                    add(JsonObject().apply {
                        addProperty("title", section.title)
                        add("locations", hotLocationsJson(section.discoverIds.map(groups::getValue), position))
                    })
                }
            })
        }
    }
    route("GET v4/discover/hot-reservation-locations") { exchange ->
        JsonObject().apply { add("locations", hotLocationsJson(data.groups.filter { it.reservationConfig != null }, position(exchange))) }
    }
    route("GET pay/v3/discover/payment-settings") { exchange -> groups[query(exchange)["discoverId"]]?.let(::paymentSettingsJson) ?: throw BackendStandIn.HttpError(404) }
    route("GET v4/reservations") { exchange ->
        val consumer = consumer(exchange)
        JsonArray().apply { reservations.filter { it.consumerId == consumer.id }.forEach { add(reservationJson(it)) } }
    }
    route("GET v5/discover/featured-locations") { exchange ->
        val position = position(exchange)
        val city = query(exchange)["city"]
        JsonObject().apply {
            // the city of the nearest venue first
            data.featured.map(groups::getValue).filter { city == null || it.city.equals(city, ignoreCase = true) }
                .sortedBy { position?.let { p -> distance(p, it) } ?: 0.0 }
                .groupBy { it.city }
                .forEach { (city, cityGroups) -> add(city, JsonArray().apply { cityGroups.forEach { add(featuredLocationJson(it, position)) } }) }
        }
    }
    data.groups.forEach { group ->
        route("GET v4/discover/groups/${group.discoverId}") { discoveryGroupJson(group) }
        val config = group.reservationConfig ?: return@forEach
        route("POST v4/discover/groups/${group.discoverId}/reservations/open") { exchange ->
            val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
            JsonObject().apply {
                add("openReservations", JsonArray().apply {
                    openSlots(reservations, group, config, request["startFrom"].asLong, request["startUntil"].asLong, request["guestCount"].asInt).forEach(::add)
                })
            }
        }
        route("POST v4/discover/groups/${group.discoverId}/reservations") { exchange ->
            val consumer = consumer(exchange)
            val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
            val startsAt = request["startsAt"].asLong
            val guestCount = request["guestCount"].asInt
            val fullName = request.string("fullName")?.takeIf { it.isNotBlank() } ?: throw BackendStandIn.HttpError(400)
            // the slot must still be open when the reservation comes in
            if (startsAt !in openSlots(reservations, group, config, startsAt, startsAt, guestCount)) throw BackendStandIn.HttpError(409)
            val id = UUID.randomUUID().toString()
            val reservation = Reservation(
                id, id.take(6).uppercase(), consumer.id, group, guestCount, startsAt, startsAt + config.duration / 1000,
                fullName, request.string("email"), request.string("phone"), request.string("customerMessage"),
            )
            reservations.add(reservation)
            addReservationRoutes(reservation)
            JsonObject().apply {
                addProperty("reservationId", reservation.id)
                addProperty("reservationShortId", reservation.shortId)
                addProperty("state", reservation.state)
            }
        }
    }
    data.locations.forEach { location ->
        route("GET v3/locations/${location.locationId}") {
            JsonObject().apply {
                addProperty("locationId", location.locationId)
                addProperty("name", location.name)
                addProperty("groupName", groups.getValue(location.discoverId).name)
                addProperty("discoverId", location.discoverId)
            }
        }
    }
    data.productMate.internal.forEach { (id, url) -> route("GET v4/productmate/internal/$id/redirect") { redirectJson(url) } }
    data.productMate.external.forEach { (code, url) -> route("GET v4/productmate/external/$code/redirect") { redirectJson(url) } }
    addDepositRoutes(reservations, depositCheckouts)
}

/**
 * A reservation's deposit is paid through a checkout for exactly the deposit of its guests, on the
 * web app's deposit checkout page; its payment is asked for like any checkout's.
 */
private fun BackendStandIn.addDepositRoutes(reservations: List<Reservation>, checkouts: MutableMap<String, DepositCheckout>) {
    route("POST pay/v3/reservations/deposit-checkouts") { exchange ->
        val consumer = consumer(exchange)
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val reservation = reservations.firstOrNull { it.id == request.string("reservationAccessToken") && it.consumerId == consumer.id }
            ?: throw BackendStandIn.HttpError(404)
        val method = request["payment"].asJsonObject["method"].asString
        when {
            reservation.state != "PAYMENT_REQUIRED" -> throw BackendStandIn.HttpError(409)
            request["amount"].asInt != reservation.deposit -> throw BackendStandIn.HttpError(400)
            // Google Pay and saved cards need the payment provider, which is not part of this stand-in.
            method != "rapyd-hosted" -> throw BackendStandIn.HttpError(402)
        }
        val checkout = DepositCheckout(UUID.randomUUID().toString(), reservation, now())
        checkouts[checkout.id] = checkout
        JsonObject().apply {
            addProperty("uuid", checkout.id)
            addProperty("nextAction", "REDIRECT")
            addProperty("redirectUrl", baseUrl + "webapp/deposit-checkout?checkoutId=" + checkout.id)
            addProperty("status", checkout.status)
        }
    }
    val checkoutPayment = handler("GET pay/v3/checkouts/payment")
    route("GET pay/v3/checkouts/payment") { exchange ->
        val checkout = checkouts[query(exchange)["checkoutId"]] ?: return@route checkoutPayment!!(exchange)
        if (checkout.reservation.consumerId != consumer(exchange).id) throw BackendStandIn.HttpError(404)
        depositPaymentJson(checkout)
    }
    route("GET webapp/deposit-checkout") { exchange -> depositCheckoutPage(checkouts[query(exchange)["checkoutId"]] ?: throw BackendStandIn.HttpError(404)) }
    route("POST webapp/deposit-checkout") { exchange ->
        val checkout = checkouts[query(exchange)["checkoutId"]] ?: throw BackendStandIn.HttpError(404)
        val pay = exchange.requestBody.reader().readText() == "action=pay"
        synchronized(checkout.reservation) {
            when {
                checkout.status != "PENDING" -> {}
                pay && checkout.reservation.state == "PAYMENT_REQUIRED" -> {
                    checkout.status = "PAID"
                    checkout.paymentVerifier = UUID.randomUUID().toString().take(6).uppercase()
                    checkout.reservation.depositPaid = true
                    checkout.reservation.state = "CONFIRMED"
                }
                else -> checkout.status = "FAILED"
            }
        }
        depositCheckoutPage(checkout)
    }
}

private fun BackendStandIn.depositCheckoutPage(checkout: DepositCheckout): BackendStandIn.Page {
    val amount = euros(checkout.reservation.deposit!!)
    val details = "<p>No-show fee for ${checkout.reservation.guestCount} guests: $amount</p>"
    return webAppCheckoutPage(checkout.reservation.group.name, checkout.status, details, "${baseUrl}webapp/deposit-checkout?checkoutId=${checkout.id}", amount)
}

private fun depositPaymentJson(checkout: DepositCheckout) = synchronized(checkout.reservation) {
    JsonObject().apply {
        addProperty("id", checkout.id)
        addProperty("locationId", checkout.reservation.discoverId)
        addProperty("locationGroupId", checkout.reservation.discoverId)
        addProperty("locationName", checkout.reservation.group.name)
        addProperty("invoiceAmount", checkout.reservation.deposit)
        addProperty("tipAmount", 0)
        addProperty("amount", checkout.reservation.deposit)
        addProperty("dateTime", Instant.ofEpochSecond(checkout.createdAt).toString())
        addPaymentOutcome(checkout.paymentVerifier, checkout.status, JsonArray())
        add("lineItems", JsonArray())
    }
}

/** What a venue offers when paying there: the deposits of its reservations are paid with Rapyd. */
private fun paymentSettingsJson(group: Group) = JsonObject().apply {
    addProperty("locationId", group.discoverId)
    addProperty("locationName", group.name)
    addProperty("preferredPaymentProvider", "RAPYD")
    addProperty("googlePayEnabled", true)
    addProperty("pointsUsageEnabled", false)
    addProperty("businessReceiptEnabled", false)
    addProperty("roomChargeEnabled", false)
    addProperty("tippingEnabled", false)
    addProperty("splitPaymentType", "NOT_ALLOWED")
}

private fun reservationJson(reservation: Reservation) = synchronized(reservation) {
    val config = reservation.group.reservationConfig!!
    JsonObject().apply {
        addProperty("reservationId", reservation.id)
        addProperty("reservationShortId", reservation.shortId)
        addProperty("guestCount", reservation.guestCount)
        addProperty("startsAt", reservation.startsAt)
        addProperty("endsAt", reservation.endsAt)
        addProperty("state", reservation.state)
        add("locationGroup", JsonObject().apply {
            addProperty("discoverId", reservation.discoverId)
            addProperty("name", reservation.group.name)
            addProperty("address", reservation.group.address)
            addProperty("discoveryImageUrl", reservation.group.imageUrl)
        })
        addProperty("fullName", reservation.fullName)
        addProperty("email", reservation.email)
        addProperty("phone", reservation.phone)
        addProperty("customerMessage", reservation.customerMessage)
        addProperty("canceledByConsumerAt", reservation.canceledAt)
        addProperty("latestFreeCancellationAt", reservation.startsAt - config.freeCancellationDuration / 1000)
        addProperty("cancellationFee", reservation.deposit ?: 0)
        addProperty("prePaymentAmount", reservation.deposit?.takeIf { reservation.depositPaid })
        addProperty("isPremium", false)
    }
}

/** The routes of a reservation made: only its consumer may change or cancel it, and not once it is canceled. */
private fun BackendStandIn.addReservationRoutes(reservation: Reservation) {
    fun ownReservation(exchange: HttpExchange): Reservation {
        if (consumer(exchange).id != reservation.consumerId) throw BackendStandIn.HttpError(404)
        if (reservation.state == "CANCELED") throw BackendStandIn.HttpError(409)
        return reservation
    }
    route("GET v4/reservations/${reservation.id}") { exchange ->
        if (consumer(exchange).id != reservation.consumerId) throw BackendStandIn.HttpError(404)
        reservationJson(reservation)
    }
    route("PATCH v4/reservations/${reservation.id}") { exchange ->
        ownReservation(exchange)
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        synchronized(reservation) {
            request.string("fullName")?.let { if (it.isBlank()) throw BackendStandIn.HttpError(400) else reservation.fullName = it }
            request.string("email")?.let { reservation.email = it }
            request.string("phone")?.let { reservation.phone = it }
            request.string("customerMessage")?.let { reservation.customerMessage = it }
        }
        JsonObject()
    }
    route("POST v4/reservations/${reservation.id}/cancel") { exchange ->
        ownReservation(exchange)
        reservation.state = "CANCELED"
        reservation.canceledAt = now()
        JsonObject()
    }
}

/**
 * The starts (unix seconds) from [from] to [until] of the configured slots at which a table for
 * [guestCount] guests is still free and which are at least the lead duration away.
 */
private fun BackendStandIn.openSlots(reservations: List<Reservation>, group: Group, config: ReservationConfig, from: Long, until: Long, guestCount: Int): List<Long> {
    if (guestCount < 1 || guestCount > config.maxGuestCount) return emptyList()
    val zone = ZoneId.systemDefault()
    val earliest = maxOf(from, now() + config.minimumLeadDuration / 1000)
    var day = Instant.ofEpochSecond(earliest).atZone(zone).toLocalDate()
    val lastDay = Instant.ofEpochSecond(until).atZone(zone).toLocalDate()
    val slots = mutableListOf<Long>()
    while (!day.isAfter(lastDay)) {
        config.slots.map { day.atTime(LocalTime.parse(it)).atZone(zone).toEpochSecond() }
            .filter { it in earliest..until }
            .filter { start -> reservations.count { it.discoverId == group.discoverId && it.startsAt == start && it.state != "CANCELED" } < config.tables }
            .forEach(slots::add)
        day = day.plusDays(1)
    }
    return slots
}

private fun hotLocationsJson(groups: List<Group>, position: Pair<Double, Double>?) = JsonArray().apply {
    groups.sortedBy { position?.let { p -> distance(p, it) } ?: 0.0 }.forEach { group ->
        add(JsonObject().apply {
            addProperty("discoverId", group.discoverId)
            addProperty("name", group.name)
            addProperty("imageUrl", group.imageUrl)
            addProperty("distance", position?.let { distance(it, group) })
            addProperty("priceLevel", group.priceLevel)
            add("tags", stringsJson(group.tags.orEmpty()))
            add("badges", group.badges ?: JsonArray())
        })
    }
}

private fun featuredLocationJson(group: Group, position: Pair<Double, Double>?) = JsonObject().apply {
    addProperty("discoverId", group.discoverId)
    addProperty("name", group.name)
    addProperty("description", group.description)
    addProperty("latitude", group.latitude)
    addProperty("longitude", group.longitude)
    addProperty("distance", position?.let { distance(it, group) })
    addProperty("priceLevel", group.priceLevel)
    add("attributes", stringsJson(group.tags.orEmpty()))
    add("googlePlaceInformation", JsonObject().apply { addProperty("rating", group.googleRating) })
    addProperty("featureImageUrl", group.imageUrl)
    add("discoveryImageUrls", stringsJson(group.imageUrls.orEmpty()))
    addProperty("pointsEnabled", group.pointsEnabled)
    addProperty("reservationsEnabled", group.reservationConfig != null || group.reservationsByPhone)
    addProperty("hasExperiences", group.hasExperiences)
}

private fun discoveryGroupJson(group: Group) = JsonObject().apply {
    addProperty("address", group.address)
    addProperty("latitude", group.latitude)
    addProperty("longitude", group.longitude)
    addProperty("phone", group.phone)
    add("links", group.links ?: JsonArray())
    add("openingHours", group.openingHours)
    addProperty("reservationsFullyConfigured", group.reservationConfig != null)
    group.reservationConfig?.let { config ->
        add("reservationConfig", JsonObject().apply {
            addProperty("minimumLeadDuration", config.minimumLeadDuration)
            addProperty("maximumGuestCount", config.maxGuestCount)
            addProperty("depositAmount", config.depositAmount)
            addProperty("freeCancellationDuration", config.freeCancellationDuration)
        })
    }
}

private fun redirectJson(url: String) = JsonObject().apply { addProperty("redirectUrl", url) }

private fun stringsJson(strings: List<String>) = JsonArray().apply { strings.forEach(::add) }

internal fun JsonObject.string(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

private fun query(exchange: HttpExchange): Map<String, String> {
    return exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}

/** The position the request gives, if it gives one. */
private fun position(exchange: HttpExchange): Pair<Double, Double>? {
    val query = query(exchange)
    val latitude = query["latitude"]?.toDouble() ?: return null
    val longitude = query["longitude"]?.toDouble() ?: return null
    return latitude to longitude
}

/** The distance in meters between a position and a venue (haversine). */
private fun distance(position: Pair<Double, Double>, group: Group): Double {
    val earthRadius = 6_371_000.0
    val dLatitude = Math.toRadians(group.latitude - position.first)
    val dLongitude = Math.toRadians(group.longitude - position.second)
    val a = sin(dLatitude / 2).pow(2) +
        cos(Math.toRadians(position.first)) * cos(Math.toRadians(group.latitude)) * sin(dLongitude / 2).pow(2)
    return earthRadius * 2 * atan2(sqrt(a), sqrt(1 - a))
}
