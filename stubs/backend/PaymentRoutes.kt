// Part of the backend stand-in (see BackendStandIn.kt): paying at a location. The locations'
// payment settings, points rules, campaigns and the bills open at their tables come from
// payments.json; checkouts, payments, split sessions and the bills' paid amounts are kept here.
// A checkout is paid on the web app's checkout page this stand-in serves (webapp/checkout), as a
// user would; a room charge is paid at once. Points earned and spent go to the consumer's points.
// A paid payment's receipt is mailed to the address asked for (the consumer's outbox), its raffle
// entries and the data consumers share with a location (its regulars) are kept, and the consumer's
// payments are listed newest first, a page at a time.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLDecoder
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

private class PaymentLimits(val minimumInvoiceAmount: Int, val maximumInvoiceAmount: Int, val maximumTipAmount: Int, val maximumTipRatio: BigDecimal)

private class PointsRules(
    val spendConversionRate: BigDecimal,
    val earnConversionRate: BigDecimal,
    val minimumPointsToSpend: Int,
    val maximumPointsToSpend: Int,
    val minimumAmountToBePaid: Int,
)

private class Campaign(val name: String, val type: String, val discountPercentage: Int, val maximumDiscountAmount: Int, val startsAt: Long, val endsAt: Long?)

private class LineItem(val id: String, val name: String, val pricePerItem: Int, val quantity: Int)

private class BillData(val table: String, val lineItems: List<LineItem>)

private class PaymentLocation(
    val locationId: String,
    val locationGroupId: String,
    val name: String,
    val preferredPaymentProvider: String,
    val googlePayEnabled: Boolean,
    val pointsUsageEnabled: Boolean,
    val businessReceiptEnabled: Boolean,
    val roomChargeEnabled: Boolean,
    val tippingEnabled: Boolean,
    val splitPaymentType: String,
    val consumerInitiatedPaymentsEnabled: Boolean,
    val points: PointsRules,
    val campaigns: List<Campaign>,
    val bills: List<BillData>,
    val raffle: String?,
)

private class PaymentsData(val limits: PaymentLimits, val locations: List<PaymentLocation>)

/** A table's bill: its items, and how much of it is paid. */
internal class Bill(val id: String, val locationId: String, val table: String, val lineItems: List<LineItemState>) {
    var status = "OPEN"
    var paidAmount = 0
    val invoiceAmount: Int
        get() = lineItems.sumOf { it.pricePerItem * it.quantity }
    val openAmount: Int
        get() = invoiceAmount - paidAmount
}

internal class LineItemState(val id: String, val name: String, val pricePerItem: Int, val quantity: Int, var quantityPaid: Int = 0)

private class SplitSession(val id: String, val consumerId: String, val billId: String, val quantities: Map<String, Int>)

private val checkoutCount = AtomicLong()

private class Checkout(
    val id: String,
    val consumer: Consumer,
    val location: PaymentLocation,
    val table: String?,
    val bill: Bill?,
    val invoiceAmount: Int,
    val discountAmount: Int,
    val tipAmount: Int,
    val pointAmount: Int,
    val amount: Int,
    val createdAt: Long,
) {
    var status = "PENDING"
    var paymentVerifier: String? = null
    var paidItems: Map<String, Int> = emptyMap()
    var pointsEarned = 0
    val number = checkoutCount.incrementAndGet()
}

/** A raffle entry: the paid payment it is for, and the address to tell the winner. */
class RaffleEntry(val paymentId: String, val campaign: String, val email: String)

/** What a consumer shared with a location, as one of its regulars. */
class Regular(val consumerId: String, val fullName: String, val callName: String?)

/** The bills of the locations' tables of each stand-in, newest last. */
private val bills: MutableMap<BackendStandIn, MutableList<Bill>> = Collections.synchronizedMap(WeakHashMap())

/** The token of each consumer's default payment method. */
internal val defaultPaymentMethods = ConcurrentHashMap<String, String>()

/** The raffle entries of each stand-in, and the regulars of each location. */
private val raffleEntries: MutableMap<BackendStandIn, MutableList<RaffleEntry>> = Collections.synchronizedMap(WeakHashMap())
private val regulars: MutableMap<BackendStandIn, MutableMap<String, MutableMap<String, Regular>>> = Collections.synchronizedMap(WeakHashMap())

internal fun BackendStandIn.addPaymentRoutes() {
    val data = load("payments.json", PaymentsData::class.java)
    val locations = data.locations.associateBy { it.locationId }
    val tableBills = mutableListOf<Bill>().also { bills[this] = it }
    data.locations.forEach { location ->
        location.bills.forEach { bill ->
            tableBills.add(Bill(UUID.randomUUID().toString(), location.locationId, bill.table, bill.lineItems.map { LineItemState(it.id, it.name, it.pricePerItem, it.quantity) }))
        }
    }
    val checkouts = ConcurrentHashMap<String, Checkout>()
    val splitSessions = ConcurrentHashMap<String, SplitSession>()
    val entries = mutableListOf<RaffleEntry>().also { raffleEntries[this] = it }
    val locationRegulars = ConcurrentHashMap<String, MutableMap<String, Regular>>().also { regulars[this] = it }

    fun location(exchange: HttpExchange) = locations[query(exchange, "locationId")] ?: throw BackendStandIn.HttpError(404)
    fun latestBill(locationId: String, table: String) = synchronized(tableBills) { tableBills.lastOrNull { it.locationId == locationId && it.table == table } }
    fun hasPaid(consumer: Consumer) = checkouts.values.any { it.consumer == consumer && it.status == "PAID" }

    route("GET pay/v3/locations/payment-settings") { exchange ->
        val location = location(exchange)
        JsonObject().apply {
            addProperty("locationId", location.locationId)
            addProperty("locationName", location.name)
            addProperty("preferredPaymentProvider", location.preferredPaymentProvider)
            addProperty("googlePayEnabled", location.googlePayEnabled)
            addProperty("pointsUsageEnabled", location.pointsUsageEnabled)
            addProperty("businessReceiptEnabled", location.businessReceiptEnabled)
            addProperty("roomChargeEnabled", location.roomChargeEnabled)
            addProperty("tippingEnabled", location.tippingEnabled)
            addProperty("splitPaymentType", location.splitPaymentType)
        }
    }
    route("GET pay/v3/locations/points-configuration") { exchange -> consumer(exchange); location(exchange).points }
    route("GET pay/v3/locations/campaigns") { exchange ->
        val consumer = consumer(exchange)
        location(exchange).campaigns.filter { it.type != "FIRST_PAYMENT_DISCOUNT" || !hasPaid(consumer) }
    }
    route("GET pay/v3/locations/consumer-initiated-payments") { exchange ->
        if (!location(exchange).consumerInitiatedPaymentsEnabled) throw BackendStandIn.HttpError(403)
        JsonObject()
    }
    route("GET pay/v3/payment-limits") { data.limits }
    route("GET pay/v3/payment-methods") { exchange ->
        consumer(exchange)
        // Cards are saved with the payment providers, which are not part of this stand-in.
        JsonObject().apply { add("paymentMethods", JsonArray()) }
    }
    route("PUT pay/v3/payment-methods/default") { exchange ->
        val consumer = consumer(exchange)
        defaultPaymentMethods[consumer.id] = body(exchange, JsonObject::class.java)?.get("token")?.asString ?: throw BackendStandIn.HttpError(400)
        JsonObject()
    }
    route("GET pay/v3/payment-requests/open") { exchange ->
        val location = location(exchange)
        billJson(latestBill(location.locationId, query(exchange, "table") ?: "") ?: throw BackendStandIn.HttpError(404))
    }
    route("GET pay/v3/payment-requests") { exchange ->
        val id = query(exchange, "paymentRequestId")
        billJson(synchronized(tableBills) { tableBills.firstOrNull { it.id == id } } ?: throw BackendStandIn.HttpError(404))
    }
    route("POST pay/v3/payment-requests/split-sessions") { exchange ->
        val consumer = consumer(exchange)
        val bill = synchronized(tableBills) { tableBills.firstOrNull { it.id == query(exchange, "paymentRequestId") } } ?: throw BackendStandIn.HttpError(404)
        val items = body(exchange, JsonArray::class.java) ?: throw BackendStandIn.HttpError(400)
        val quantities = items.associate { it.asJsonObject["id"].asString to it.asJsonObject["quantity"].asInt }
        synchronized(bill) {
            if (bill.status != "OPEN") throw BackendStandIn.HttpError(409)
            val heldByOthers = splitSessions.values.filter { it.billId == bill.id && it.consumerId != consumer.id }
            quantities.forEach { (id, quantity) ->
                val item = bill.lineItems.firstOrNull { it.id == id } ?: throw BackendStandIn.HttpError(400)
                val held = heldByOthers.sumOf { it.quantities[id] ?: 0 }
                if (quantity < 0 || quantity > item.quantity - item.quantityPaid - held) throw BackendStandIn.HttpError(409)
            }
            val session = SplitSession(UUID.randomUUID().toString(), consumer.id, bill.id, quantities.filterValues { it > 0 })
            splitSessions.values.removeIf { it.billId == bill.id && it.consumerId == consumer.id }
            splitSessions[session.id] = session
            JsonObject().apply {
                addProperty("uuid", session.id)
                add("lineItems", JsonArray().apply {
                    session.quantities.forEach { (id, quantity) -> add(JsonObject().apply { addProperty("id", id); addProperty("quantity", quantity) }) }
                })
            }
        }
    }
    route("POST pay/v3/checkouts") { exchange ->
        val consumer = consumer(exchange)
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val location = locations[request["locationId"]?.asString] ?: throw BackendStandIn.HttpError(404)
        val table = request["table"]?.asString
        val bill = table?.let { latestBill(location.locationId, it) }?.takeIf { it.status == "OPEN" }
        val invoiceAmount = request["invoiceAmount"].asInt
        val tipAmount = request["tipAmount"].asInt
        val pointAmount = request["pointAmount"].asInt
        val method = request["payment"].asJsonObject["method"].asString
        val limits = data.limits
        val maximumTip = minOf(limits.maximumTipAmount, limits.maximumTipRatio.multiply(BigDecimal(invoiceAmount)).setScale(0, RoundingMode.HALF_UP).toInt())
        when {
            bill == null && !location.consumerInitiatedPaymentsEnabled -> throw BackendStandIn.HttpError(403)
            bill != null && invoiceAmount > bill.openAmount -> throw BackendStandIn.HttpError(409)
            invoiceAmount < limits.minimumInvoiceAmount || invoiceAmount > limits.maximumInvoiceAmount -> throw BackendStandIn.HttpError(400)
            tipAmount < 0 || tipAmount > maximumTip || (tipAmount > 0 && !location.tippingEnabled) -> throw BackendStandIn.HttpError(400)
            method == "room-charge" && !location.roomChargeEnabled -> throw BackendStandIn.HttpError(400)
            // Google Pay and saved cards need the payment providers, which are not part of this stand-in.
            method.endsWith("-google") || method == "rapyd-card" || method == "adyen-tokenised" -> throw BackendStandIn.HttpError(402)
        }
        val discount = location.campaigns.filter { it.type != "FIRST_PAYMENT_DISCOUNT" || !hasPaid(consumer) }
            .firstOrNull { it.startsAt <= now() && (it.endsAt == null || now() < it.endsAt) }
            ?.let { minOf((invoiceAmount * it.discountPercentage + 50) / 100, it.maximumDiscountAmount) } ?: 0
        val pointsValue = checkPointsToSpend(consumer, location, pointAmount, invoiceAmount - discount + tipAmount)
        val checkout = Checkout(
            UUID.randomUUID().toString(), consumer, location, table, bill, invoiceAmount, discount, tipAmount, pointAmount,
            invoiceAmount - discount + tipAmount - pointsValue, now()
        )
        checkouts[checkout.id] = checkout
        if (method == "room-charge") completeCheckout(checkout, splitSessions)
        JsonObject().apply {
            addProperty("uuid", checkout.id)
            if (method == "room-charge") {
                addProperty("nextAction", "NOT_APPLICABLE")
            } else {
                addProperty("nextAction", "REDIRECT")
                addProperty("redirectUrl", baseUrl + "webapp/checkout?checkoutId=" + checkout.id)
            }
            addProperty("status", checkout.status)
        }
    }
    route("GET pay/v3/checkouts/payment") { exchange ->
        val checkout = checkouts[query(exchange, "checkoutId")] ?: throw BackendStandIn.HttpError(404)
        if (checkout.consumer != consumer(exchange)) throw BackendStandIn.HttpError(404)
        paymentJson(checkout)
    }
    // The result of a payment: its receipt, the location's raffle, becoming one of its regulars
    fun paidCheckout(exchange: HttpExchange, paymentId: String?): Checkout {
        val checkout = checkouts[paymentId] ?: throw BackendStandIn.HttpError(404)
        if (checkout.consumer != consumer(exchange) || checkout.status != "PAID") throw BackendStandIn.HttpError(404)
        return checkout
    }
    fun email(request: JsonObject): String {
        return request["email"]?.asString?.trim()?.takeIf { EMAIL.matches(it) } ?: throw BackendStandIn.HttpError(400)
    }
    route("POST pay/v3/payments/receipt") { exchange ->
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val checkout = paidCheckout(exchange, request["paymentId"]?.asString)
        val mail = Mail(email(request), "${baseUrl}webapp/receipt?paymentId=${checkout.id}")
        synchronized(checkout.consumer) { checkout.consumer.sentMails.add(mail) }
        null
    }
    route("GET webapp/receipt") { exchange ->
        val checkout = checkouts[query(exchange, "paymentId")]?.takeIf { it.status == "PAID" } ?: throw BackendStandIn.HttpError(404)
        val items = checkout.paidItems.entries.joinToString("") { (id, quantity) -> "<p>$quantity × ${checkout.bill!!.lineItems.first { it.id == id }.name}</p>" }
        BackendStandIn.Page(
            "<!DOCTYPE html><html><head><title>Receipt</title></head><body><h1>${checkout.location.name}</h1>$items" +
                "<p>Bill: ${euros(checkout.invoiceAmount)}</p><p>Discount: ${euros(checkout.discountAmount)}</p><p>Tip: ${euros(checkout.tipAmount)}</p>" +
                "<p>Paid: ${euros(checkout.amount)}</p><p>Payment code: ${checkout.paymentVerifier}</p></body></html>"
        )
    }
    route("POST pay/v3/payments/raffle-entries") { exchange ->
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val checkout = paidCheckout(exchange, request["paymentId"]?.asString)
        val campaign = checkout.location.raffle ?: throw BackendStandIn.HttpError(404)
        val email = email(request)
        synchronized(entries) {
            if (entries.any { it.paymentId == checkout.id }) throw BackendStandIn.HttpError(409)
            entries.add(RaffleEntry(checkout.id, campaign, email))
        }
        null
    }
    route("POST pay/v3/locations/regulars") { exchange ->
        val consumer = consumer(exchange)
        val location = location(exchange)
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val fullName = request["fullName"]?.asString?.trim()?.takeIf { it.isNotEmpty() } ?: throw BackendStandIn.HttpError(400)
        val callName = request["callName"]?.takeIf { !it.isJsonNull }?.asString?.trim()?.takeIf { it.isNotEmpty() }
        locationRegulars.getOrPut(location.locationId) { ConcurrentHashMap() }[consumer.id] = Regular(consumer.id, fullName, callName)
        null
    }
    // The consumer's payments, newest first; the cursor is the last payment of the page before.
    route("GET pay/v3/payments") { exchange ->
        val consumer = consumer(exchange)
        val payments = checkouts.values.filter { it.consumer == consumer && it.status != "PENDING" }.sortedByDescending { it.number }
        val start = query(exchange, "cursor")?.let { cursor -> payments.indexOfFirst { it.id == cursor } + 1 } ?: 0
        val page = payments.drop(start).take(PAYMENTS_PAGE_SIZE)
        JsonObject().apply {
            addProperty("cursor", page.lastOrNull()?.id?.takeIf { start + page.size < payments.size })
            add("payments", JsonArray().apply { page.forEach { add(consumerPaymentJson(it)) } })
        }
    }
    route("GET webapp/checkout") { exchange -> checkoutPage(checkouts[query(exchange, "checkoutId")] ?: throw BackendStandIn.HttpError(404)) }
    route("POST webapp/checkout") { exchange ->
        val checkout = checkouts[query(exchange, "checkoutId")] ?: throw BackendStandIn.HttpError(404)
        val action = form(exchange)["action"]
        synchronized(checkout) {
            if (checkout.status == "PENDING") {
                if (action == "pay") completeCheckout(checkout, splitSessions) else checkout.status = "FAILED"
            }
        }
        checkoutPage(checkout)
    }
}

private const val PAYMENTS_PAGE_SIZE = 10
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/** The raffle entries sent, oldest first. */
fun BackendStandIn.raffleEntries(): List<RaffleEntry> = raffleEntries.getValue(this).let { synchronized(it) { it.toList() } }

/** The consumers who shared their data with the location. */
fun BackendStandIn.regulars(locationId: String): List<Regular> = regulars.getValue(this)[locationId]?.values?.toList().orEmpty()

/** Closes the bill at a table, as the location does when it is settled at the counter. */
fun BackendStandIn.closeBill(locationId: String, table: String) {
    val bill = bills.getValue(this).let { synchronized(it) { it.last { it.locationId == locationId && it.table == table } } }
    synchronized(bill) { bill.status = "CLOSED" }
    publish("$locationId-$table", "location-payment-request-updated")
}

/** Takes [amount] (cents) of the bill at a table, as the location's till does when a guest pays part of it at the counter. */
fun BackendStandIn.payAtTheCounter(locationId: String, table: String, amount: Int) {
    val bill = bills.getValue(this).let { synchronized(it) { it.last { it.locationId == locationId && it.table == table } } }
    synchronized(bill) { bill.paidAmount += amount }
    publish("$locationId-$table", "location-payment-request-updated")
}

/** The value of the points, if the consumer may spend them on the amount; else an error. */
private fun checkPointsToSpend(consumer: Consumer, location: PaymentLocation, points: Int, amount: Int): Int {
    if (points == 0) return 0
    val rules = location.points
    val value = BigDecimal(points).multiply(rules.spendConversionRate).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt()
    val balance = synchronized(consumer) { consumer.earnedPoints.sumOf { it.amount } }
    if (!location.pointsUsageEnabled || points < rules.minimumPointsToSpend || points > rules.maximumPointsToSpend || points > balance ||
        amount - value < rules.minimumAmountToBePaid
    ) {
        throw BackendStandIn.HttpError(400)
    }
    return value
}

private fun BackendStandIn.completeCheckout(checkout: Checkout, splitSessions: MutableMap<String, SplitSession>) {
    val bill = checkout.bill
    if (bill != null) {
        synchronized(bill) {
            val session = splitSessions.values.firstOrNull { it.billId == bill.id && it.consumerId == checkout.consumer.id }
            if (bill.status != "OPEN" || checkout.invoiceAmount > bill.openAmount) {
                checkout.status = "FAILED"
                return
            }
            bill.paidAmount += checkout.invoiceAmount
            checkout.paidItems = when {
                session != null -> session.quantities
                bill.openAmount == 0 -> bill.lineItems.associate { it.id to it.quantity - it.quantityPaid }.filterValues { it > 0 }
                else -> emptyMap()
            }
            checkout.paidItems.forEach { (id, quantity) -> bill.lineItems.first { it.id == id }.quantityPaid += quantity }
            session?.let { splitSessions.remove(it.id) }
            if (bill.openAmount <= 0) bill.status = "CLOSED"
        }
        publish("${bill.locationId}-${bill.table}", "location-payment-request-updated")
    }
    val consumer = checkout.consumer
    val rules = checkout.location.points
    checkout.pointsEarned = BigDecimal(checkout.amount).movePointLeft(2).multiply(rules.earnConversionRate).setScale(0, RoundingMode.DOWN).toInt()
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
    checkout.paymentVerifier = UUID.randomUUID().toString().take(6).uppercase()
    checkout.status = "PAID"
}

private fun billJson(bill: Bill) = synchronized(bill) {
    JsonObject().apply {
        addProperty("uuid", bill.id)
        addProperty("locationId", bill.locationId)
        addProperty("table", bill.table)
        addProperty("status", bill.status)
        addProperty("invoiceAmount", BigDecimal(bill.invoiceAmount).movePointLeft(2))
        addProperty("openAmount", BigDecimal(bill.openAmount).movePointLeft(2))
        add("lineItems", JsonArray().apply {
            bill.lineItems.forEach { item ->
                add(JsonObject().apply {
                    addProperty("id", item.id)
                    addProperty("name", item.name)
                    addProperty("pricePerItem", item.pricePerItem)
                    addProperty("quantity", item.quantity)
                    addProperty("quantityPaid", item.quantityPaid)
                })
            }
        })
    }
}

private fun paymentJson(checkout: Checkout) = synchronized(checkout) {
    val location = checkout.location
    val timestamp = Instant.ofEpochSecond(checkout.createdAt).toString()
    JsonObject().apply {
        addProperty("id", checkout.id)
        addProperty("paymentRequestId", checkout.bill?.id)
        addProperty("locationId", location.locationId)
        addProperty("locationGroupId", location.locationGroupId)
        addProperty("locationName", location.name)
        if (checkout.discountAmount > 0) {
            add("lucaDiscount", JsonObject().apply {
                addProperty("originalInvoiceAmount", checkout.invoiceAmount)
                addProperty("discountAmount", checkout.discountAmount)
            })
        }
        addProperty("invoiceAmount", checkout.invoiceAmount)
        addProperty("tipAmount", checkout.tipAmount)
        addProperty("amount", checkout.amount)
        addProperty("dateTime", timestamp)
        addProperty("table", checkout.table)
        addPaymentOutcome(checkout.paymentVerifier, checkout.status, pointTransactionsJson(checkout.status, location.name, location.points.spendConversionRate, timestamp, checkout.pointAmount, checkout.pointsEarned))
        if (location.raffle != null) add("locationCampaigns", JsonArray().apply { add(JsonObject().apply { addProperty("name", location.raffle) }) })
        add("lineItems", JsonArray().apply {
            checkout.paidItems.forEach { (id, quantity) ->
                val item = checkout.bill!!.lineItems.first { it.id == id }
                add(JsonObject().apply {
                    addProperty("id", id)
                    addProperty("name", item.name)
                    addProperty("quantity", quantity)
                    addProperty("pricePerItem", item.pricePerItem)
                })
            }
        })
    }
}

/** A payment as the consumer's list of payments has it: amounts in euros, closed or failed. */
private fun consumerPaymentJson(checkout: Checkout) = synchronized(checkout) {
    JsonObject().apply {
        addProperty("paymentId", checkout.id)
        addProperty("locationId", checkout.location.locationId)
        addProperty("locationGroupId", checkout.location.locationGroupId)
        addProperty("locationName", checkout.location.name)
        addProperty("invoiceAmount", BigDecimal(checkout.invoiceAmount).movePointLeft(2))
        addProperty("tipAmount", BigDecimal(checkout.tipAmount).movePointLeft(2))
        addProperty("amount", BigDecimal(checkout.amount).movePointLeft(2))
        addProperty("dateTime", Instant.ofEpochSecond(checkout.createdAt).toString())
        addProperty("table", checkout.table)
        addProperty("status", if (checkout.status == "PAID") "CLOSED" else "ERROR")
        addProperty("refunded", false)
        addProperty("refundedAmount", 0)
        addProperty("paymentVerifier", checkout.paymentVerifier)
        if (checkout.status == "FAILED") addProperty("errorCode", "DECLINED")
    }
}

/** A payment's outcome as the app reads it: its verifier, status, and the points transactions made with it. */
internal fun JsonObject.addPaymentOutcome(paymentVerifier: String?, status: String, pointTransactions: JsonArray) {
    addProperty("paymentVerifier", paymentVerifier)
    if (status == "FAILED") addProperty("errorCode", "DECLINED")
    addProperty("refunded", false)
    addProperty("refundedAmount", 0)
    addProperty("status", status)
    add("lucaPointTransactions", pointTransactions)
}

/** The points spent and earned with a paid payment at [title], where a point is worth [spendConversionRate] €. */
internal fun pointTransactionsJson(status: String, title: String, spendConversionRate: BigDecimal, timestamp: String, pointsSpent: Int, pointsEarned: Int) = JsonArray().apply {
    fun transaction(action: String, points: Int) = JsonObject().apply {
        addProperty("uuid", UUID.randomUUID().toString())
        addProperty("title", title)
        addProperty("type", "COMMIT")
        addProperty("action", action)
        addProperty("source", "PAYMENT")
        addProperty("pointAmount", points)
        addProperty("pointValue", BigDecimal(points).multiply(spendConversionRate).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt())
        addProperty("createdAt", timestamp)
    }
    if (status == "PAID" && pointsSpent > 0) add(transaction("SPEND", pointsSpent))
    if (status == "PAID" && pointsEarned > 0) add(transaction("EARN", pointsEarned))
}

/** The web app's checkout page: the amounts, and a form that pays or cancels the checkout. */
private fun BackendStandIn.checkoutPage(checkout: Checkout): BackendStandIn.Page {
    val details = """
            <p>Bill: ${euros(checkout.invoiceAmount)}</p>
            <p>Discount: ${euros(checkout.discountAmount)}</p>
            <p>Tip: ${euros(checkout.tipAmount)}</p>
            <p>Points: ${checkout.pointAmount}</p>"""
    return webAppCheckoutPage(checkout.location.name, checkout.status, details, "${baseUrl}webapp/checkout?checkoutId=${checkout.id}", euros(checkout.amount))
}

internal fun euros(cents: Int): String = String.format(java.util.Locale.GERMANY, "%.2f €", cents / 100.0)

/** A web-app page that pays or cancels a checkout of [amount]: its [details] and a form while pending, then the outcome. */
internal fun webAppCheckoutPage(title: String, status: String, details: String, formAction: String, amount: String): BackendStandIn.Page {
    val content = when (status) {
        "PENDING" -> """$details
            <form method="post" action="$formAction">
              <button type="submit" name="action" value="pay">Pay $amount</button>
              <button type="submit" name="action" value="cancel">Cancel</button>
            </form>"""
        "PAID" -> "<p>Payment complete: $amount. You can return to the app.</p>"
        else -> "<p>The payment was cancelled. You can return to the app.</p>"
    }
    return BackendStandIn.Page("<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1>$content</body></html>")
}

internal fun query(exchange: HttpExchange, name: String): String? = parameters(exchange.requestURI.rawQuery)[name]

internal fun form(exchange: HttpExchange): Map<String, String> = parameters(exchange.requestBody.reader().readText())

internal fun parameters(encoded: String?): Map<String, String> {
    return encoded.orEmpty().split('&').filter { '=' in it }.associate { pair ->
        val (name, value) = pair.split('=', limit = 2)
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
}
