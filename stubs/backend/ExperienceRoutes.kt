// Part of the backend stand-in (see BackendStandIn.kt): the experiences venues offer, their slots and
// bookings, and the pre-payment of a booking in the web app. The venues' experiences, the slots of
// their days (times of day in this machine's time zone), payment settings and points rules come
// from experiences.json; bookings, pre-payments and their checkouts are kept here. A booking takes
// guests from its slot's capacity, and a slot without room for them answers 409. A pre-payment is
// paid on the web app's checkout page this stand-in serves (webapp/pre-payment-checkout), as a user
// would; points earned and spent go to the consumer's points.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A slot each day (or on the [weekdays], 1 is Monday) at [time] for [capacity] guests in all; [duration] in ms. */
private class SlotTemplate(
    val weekdays: List<Int>?, val time: String, val duration: Long, val tableId: String, val capacity: Int,
    val minGuestCount: Int, val maxGuestCount: Int, val pricePerPerson: Int,
)

/** Lead times in ms. */
private class Experience(
    val id: String, val title: String, val shortDescription: String, val longDescription: String, val imageUrls: List<String>,
    val minLeadTime: Long, val maxLeadTime: Long, val requireConfirmation: Boolean, val slots: List<SlotTemplate>,
)

private class VenuePoints(
    val spendConversionRate: BigDecimal, val earnConversionRate: BigDecimal, val minimumPointsToSpend: Int,
    val maximumPointsToSpend: Int, val minimumAmountToBePaid: Int,
)

private class Venue(
    val discoverId: String, val name: String, val preferredPaymentProvider: String, val googlePayEnabled: Boolean,
    val pointsUsageEnabled: Boolean, val businessReceiptEnabled: Boolean, val points: VenuePoints, val experiences: List<Experience>,
)

private class ExperiencesData(val venues: List<Venue>)

/** A slot on a day; its start and end in ms. */
private class Slot(val id: String, val template: SlotTemplate, val startsAt: Long, val endsAt: Long)

private class Booking(
    val id: String, val shortId: String, val consumer: Consumer, val venue: Venue, val experience: Experience, val slotId: String,
    val guestCount: Int, val fullName: String, val email: String, val phone: String, val customerMessage: String?, var state: String,
)

private class PrePayment(val id: String, val booking: Booking, val amount: Int) {
    var isPaid = false
}

private class PrePaymentCheckout(val id: String, val prePayment: PrePayment, val pointAmount: Int, val pointsValue: Int, val createdAt: Long) {
    var status = "PENDING"
    var paymentVerifier: String? = null
    var pointsEarned = 0
    val amount: Int
        get() = prePayment.amount - pointsValue
}

internal fun BackendStandIn.addExperienceRoutes() {
    val data = load("experiences.json", ExperiencesData::class.java)
    val venues = data.venues.associateBy { it.discoverId }
    val bookings = CopyOnWriteArrayList<Booking>()
    val prePayments = ConcurrentHashMap<String, PrePayment>()
    val checkouts = ConcurrentHashMap<String, PrePaymentCheckout>()

    fun remainingCapacity(slot: Slot) = slot.template.capacity - bookings.filter { it.slotId == slot.id && it.state != "CANCELED" }.sumOf { it.guestCount }
    fun venue(exchange: HttpExchange) = venues[query(exchange, "discoverId")] ?: throw BackendStandIn.HttpError(404)

    data.venues.forEach { venue ->
        route("GET v4/discover/groups/${venue.discoverId}/experiences") {
            JsonArray().apply {
                venue.experiences.forEach { experience ->
                    val now = System.currentTimeMillis()
                    val firstSlots = slots(experience, now, now + experience.maxLeadTime).filter { remainingCapacity(it) >= it.template.minGuestCount }.take(3)
                    add(experienceJson(venue, experience).apply { add("firstAvailablePremiumReservationSlots", slotsJson(firstSlots, ::remainingCapacity)) })
                }
            }
        }
        venue.experiences.forEach { experience ->
            route("GET v4/experiences/${experience.id}/slots") { exchange ->
                val from = query(exchange, "startFrom")?.toLong() ?: throw BackendStandIn.HttpError(400)
                val until = query(exchange, "startUntil")?.toLong() ?: throw BackendStandIn.HttpError(400)
                slotsJson(slots(experience, from, until).filter { remainingCapacity(it) >= it.template.minGuestCount }, ::remainingCapacity)
            }
            route("POST v4/experiences/${experience.id}/bookings") { exchange ->
                val consumer = consumer(exchange)
                val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
                val guestCount = request["guestCount"]?.asInt ?: throw BackendStandIn.HttpError(400)
                val fullName = request.string("fullName")?.takeIf { it.isNotBlank() } ?: throw BackendStandIn.HttpError(400)
                val email = request.string("email")?.takeIf { it.isNotBlank() } ?: throw BackendStandIn.HttpError(400)
                val phone = request.string("phone")?.takeIf { it.isNotBlank() } ?: throw BackendStandIn.HttpError(400)
                val now = System.currentTimeMillis()
                val slot = slots(experience, now, now + experience.maxLeadTime).firstOrNull { it.id == query(exchange, "slotId") }
                    ?: throw BackendStandIn.HttpError(404)
                if (guestCount < slot.template.minGuestCount || guestCount > slot.template.maxGuestCount) throw BackendStandIn.HttpError(400)
                val amount = guestCount * slot.template.pricePerPerson
                val booking = synchronized(bookings) {
                    // the slot must still have room for the guests when the booking comes in
                    if (guestCount > remainingCapacity(slot)) throw BackendStandIn.HttpError(409)
                    val id = UUID.randomUUID().toString()
                    val state = when {
                        amount > 0 -> "PAYMENT_REQUIRED"
                        experience.requireConfirmation -> "REQUESTED"
                        else -> "CONFIRMED"
                    }
                    Booking(id, id.take(6).uppercase(), consumer, venue, experience, slot.id, guestCount, fullName, email, phone, request.string("customerMessage"), state)
                        .also(bookings::add)
                }
                val prePayment = if (amount > 0) PrePayment(UUID.randomUUID().toString(), booking, amount).also { prePayments[it.id] = it } else null
                JsonObject().apply {
                    addProperty("reservationId", booking.id)
                    addProperty("reservationShortId", booking.shortId)
                    addProperty("state", booking.state)
                    addProperty("prePaymentId", prePayment?.id)
                }
            }
        }
    }
    // The payment settings of the venues with experiences; those of the other venues as before.
    val venuePaymentSettings = handler("GET pay/v3/discover/payment-settings")!!
    route("GET pay/v3/discover/payment-settings") { exchange ->
        val venue = venues[query(exchange, "discoverId")] ?: return@route venuePaymentSettings(exchange)
        JsonObject().apply {
            addProperty("locationId", venue.discoverId)
            addProperty("locationName", venue.name)
            addProperty("preferredPaymentProvider", venue.preferredPaymentProvider)
            addProperty("googlePayEnabled", venue.googlePayEnabled)
            addProperty("pointsUsageEnabled", venue.pointsUsageEnabled)
            addProperty("businessReceiptEnabled", venue.businessReceiptEnabled)
            addProperty("roomChargeEnabled", false)
            addProperty("tippingEnabled", false)
            addProperty("splitPaymentType", "NOT_ALLOWED")
        }
    }
    route("GET pay/v3/discover/points-configuration") { exchange -> consumer(exchange); venue(exchange).points }
    route("POST pay/v3/pre-payments/checkouts") { exchange ->
        val consumer = consumer(exchange)
        val prePayment = prePayments[query(exchange, "prePaymentId")]?.takeIf { it.booking.consumer == consumer } ?: throw BackendStandIn.HttpError(404)
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        // Google Pay and saved cards need the payment providers, which are not part of this stand-in.
        if (request.string("cardToken") != null || request["googlePayToken"]?.isJsonObject == true) throw BackendStandIn.HttpError(402)
        val pointAmount = request["pointAmount"]?.asInt ?: 0
        val pointsValue = pointsValue(consumer, prePayment.booking.venue, pointAmount, prePayment.amount)
        synchronized(prePayment) {
            if (prePayment.isPaid) throw BackendStandIn.HttpError(409)
            val checkout = PrePaymentCheckout(UUID.randomUUID().toString(), prePayment, pointAmount, pointsValue, now())
            checkouts[checkout.id] = checkout
            JsonObject().apply {
                addProperty("uuid", checkout.id)
                addProperty("checkoutUrl", baseUrl + "webapp/pre-payment-checkout?checkoutId=" + checkout.id)
                addProperty("status", checkout.status)
            }
        }
    }
    // The payments of the pre-payments' checkouts; those of the other checkouts as before.
    val checkoutPayment = handler("GET pay/v3/checkouts/payment")!!
    route("GET pay/v3/checkouts/payment") { exchange ->
        val checkout = checkouts[query(exchange, "checkoutId")] ?: return@route checkoutPayment(exchange)
        if (checkout.prePayment.booking.consumer != consumer(exchange)) throw BackendStandIn.HttpError(404)
        paymentJson(checkout)
    }
    route("GET webapp/pre-payment-checkout") { exchange -> checkoutPage(checkouts[query(exchange, "checkoutId")] ?: throw BackendStandIn.HttpError(404)) }
    route("POST webapp/pre-payment-checkout") { exchange ->
        val checkout = checkouts[query(exchange, "checkoutId")] ?: throw BackendStandIn.HttpError(404)
        val action = parameters(exchange.requestBody.reader().readText())["action"]
        synchronized(checkout.prePayment) {
            if (checkout.status == "PENDING") {
                if (action == "pay" && !checkout.prePayment.isPaid) completeCheckout(checkout) else checkout.status = "FAILED"
            }
        }
        checkoutPage(checkout)
    }
}

/** The slots of the experience that start from [from] to [until] (ms) and at least its minimum lead time from now. */
private fun slots(experience: Experience, from: Long, until: Long): List<Slot> {
    val zone = ZoneId.systemDefault()
    val earliest = maxOf(from, System.currentTimeMillis() + experience.minLeadTime)
    var day = Instant.ofEpochMilli(earliest).atZone(zone).toLocalDate()
    val lastDay = Instant.ofEpochMilli(until).atZone(zone).toLocalDate()
    val slots = mutableListOf<Slot>()
    while (!day.isAfter(lastDay)) {
        experience.slots.filter { it.weekdays == null || day.dayOfWeek.value in it.weekdays }.forEach { template ->
            val startsAt = day.atTime(LocalTime.parse(template.time)).atZone(zone).toInstant().toEpochMilli()
            if (startsAt in earliest..until) slots.add(Slot(slotId(experience, day, template), template, startsAt, startsAt + template.duration))
        }
        day = day.plusDays(1)
    }
    return slots.sortedBy { it.startsAt }
}

private fun slotId(experience: Experience, day: LocalDate, template: SlotTemplate) = "${experience.id}_${day}_${template.time.replace(":", "")}"

/** The value (cents) of the points, if the consumer may spend them on the amount; else an error. */
private fun pointsValue(consumer: Consumer, venue: Venue, points: Int, amount: Int): Int {
    if (points == 0) return 0
    val rules = venue.points
    val value = BigDecimal(points).multiply(rules.spendConversionRate).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt()
    val balance = synchronized(consumer) { consumer.earnedPoints.sumOf { it.amount } }
    if (!venue.pointsUsageEnabled || points < rules.minimumPointsToSpend || points > rules.maximumPointsToSpend || points > balance ||
        amount - value < rules.minimumAmountToBePaid
    ) {
        throw BackendStandIn.HttpError(400)
    }
    return value
}

/** Pays the pre-payment: the booking is confirmed (or requested), points are spent and earned. */
private fun BackendStandIn.completeCheckout(checkout: PrePaymentCheckout) {
    val prePayment = checkout.prePayment
    val booking = prePayment.booking
    val consumer = booking.consumer
    checkout.pointsEarned = BigDecimal(checkout.amount).movePointLeft(2).multiply(booking.venue.points.earnConversionRate).setScale(0, RoundingMode.DOWN).toInt()
    synchronized(consumer) {
        var toSpend = checkout.pointAmount
        val entries = consumer.earnedPoints.sortedBy { it.earnedAt }
        consumer.earnedPoints.clear()
        entries.forEach { entry ->
            val spent = minOf(toSpend, entry.amount)
            toSpend -= spent
            if (entry.amount > spent) consumer.earnedPoints.add(EarnedPoints(entry.amount - spent, entry.earnedAt))
        }
        if (checkout.pointsEarned > 0) consumer.earnedPoints.add(EarnedPoints(checkout.pointsEarned, now()))
    }
    prePayment.isPaid = true
    booking.state = if (booking.experience.requireConfirmation) "REQUESTED" else "CONFIRMED"
    checkout.paymentVerifier = UUID.randomUUID().toString().take(6).uppercase()
    checkout.status = "PAID"
}

private fun experienceJson(venue: Venue, experience: Experience) = JsonObject().apply {
    addProperty("uuid", experience.id)
    addProperty("discoverId", venue.discoverId)
    addProperty("locationName", venue.name)
    addProperty("title", experience.title)
    addProperty("shortDescription", experience.shortDescription)
    addProperty("longDescription", experience.longDescription)
    add("imageUrls", JsonArray().apply { experience.imageUrls.forEach(::add) })
    addProperty("minLeadTime", experience.minLeadTime)
    addProperty("maxLeadTime", experience.maxLeadTime)
    addProperty("requireConfirmation", experience.requireConfirmation)
}

/** The slots with as many guests at most as still have room. */
private fun slotsJson(slots: List<Slot>, remainingCapacity: (Slot) -> Int) = JsonArray().apply {
    slots.forEach { slot ->
        add(JsonObject().apply {
            addProperty("uuid", slot.id)
            addProperty("tableId", slot.template.tableId)
            addProperty("startsAt", slot.startsAt)
            addProperty("endsAt", slot.endsAt)
            addProperty("minGuestCount", slot.template.minGuestCount)
            addProperty("maxGuestCount", minOf(slot.template.maxGuestCount, remainingCapacity(slot)))
            addProperty("pricePerPerson", slot.template.pricePerPerson)
        })
    }
}

private fun paymentJson(checkout: PrePaymentCheckout) = synchronized(checkout.prePayment) {
    val venue = checkout.prePayment.booking.venue
    val timestamp = Instant.ofEpochSecond(checkout.createdAt).toString()
    JsonObject().apply {
        addProperty("id", checkout.id)
        addProperty("locationId", venue.discoverId)
        addProperty("locationGroupId", venue.discoverId)
        addProperty("locationName", venue.name)
        addProperty("invoiceAmount", checkout.prePayment.amount)
        addProperty("tipAmount", 0)
        addProperty("amount", checkout.amount)
        addProperty("dateTime", timestamp)
        addPaymentOutcome(checkout.paymentVerifier, checkout.status, pointTransactionsJson(checkout.status, venue.name, venue.points.spendConversionRate, timestamp, checkout.pointAmount, checkout.pointsEarned))
        add("lineItems", JsonArray())
    }
}

/** The web app's checkout page of a pre-payment: the booking and amount, and a form that pays or cancels it. */
private fun BackendStandIn.checkoutPage(checkout: PrePaymentCheckout): BackendStandIn.Page {
    val booking = checkout.prePayment.booking
    val details = """
            <p>${booking.experience.title}, ${booking.guestCount} guests</p>
            <p>Pre-payment: ${euros(checkout.prePayment.amount)}</p>
            <p>Points: ${checkout.pointAmount}</p>"""
    return webAppCheckoutPage(booking.venue.name, checkout.status, details, "${baseUrl}webapp/pre-payment-checkout?checkoutId=${checkout.id}", euros(checkout.amount))
}
