// Part of the backend stand-in (see BackendStandIn.kt): the account settings' requests. The data
// kept about a consumer is mailed on request, as a link to its export, to the consumer's confirmed
// email address. The cards a consumer saved with the payment provider (not part of this stand-in;
// saveCard stands for saving one on the provider's page) are listed among the payment methods, the
// one chosen as default (see PaymentRoutes.kt) as the default.
package backend

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The cards saved with the payment provider, by the id of the consumer who saved them. */
private val savedCards = ConcurrentHashMap<String, MutableList<JsonObject>>()

internal fun BackendStandIn.addAccountRoutes() {
    route("POST v4/consumers/me/data-request") { exchange ->
        val consumer = consumer(exchange)
        synchronized(consumer) {
            val email = consumer.email?.takeIf { consumer.isEmailConfirmed } ?: throw BackendStandIn.HttpError(409)
            val export = gson.toJsonTree(consumer).asJsonObject.apply { remove("sentMails") }
            val token = UUID.randomUUID().toString()
            route("GET v4/data-exports/$token") { export }
            consumer.sentMails.add(Mail(email, "${baseUrl}v4/data-exports/$token"))
        }
        null
    }
    val paymentMethods = handler("GET pay/v3/payment-methods")!!
    route("GET pay/v3/payment-methods") { exchange ->
        val consumerId = consumer(exchange).id
        val cards = savedCards[consumerId].orEmpty()
        (paymentMethods(exchange) as JsonObject).apply {
            getAsJsonArray("paymentMethods").apply { cards.forEach(::add) }
            add("defaultPaymentMethod", cards.firstOrNull { it["token"].asString == defaultPaymentMethods[consumerId] })
        }
    }
}

/** The consumer saves a card on the payment provider's page. */
fun BackendStandIn.saveCard(consumerId: String, brand: String, lastDigits: String, expiration: String) {
    val consumer = consumers.getValue(consumerId)
    savedCards.getOrPut(consumer.id) { CopyOnWriteArrayList() }.add(JsonObject().apply {
        addProperty("token", UUID.randomUUID().toString())
        addProperty("brand", brand)
        addProperty("lastDigits", lastDigits)
        addProperty("expiration", expiration)
    })
}
