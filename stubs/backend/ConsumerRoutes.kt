// Part of the backend stand-in (see BackendStandIn.kt): the consumers using the app, their data and
// feedback, and the magic links that confirm their email addresses. The backend sends a link by
// keeping it in the sender's outbox, which tests and the start read like a mailbox (mailsTo, mails).
package backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Consumer(val id: String) {
    var isEmailConfirmed = false
    var email: String? = null
    var isMarketingOptInEnabled = false
    var fullName: String? = null
    var phoneNumber: String? = null
    val earnedPoints = mutableListOf<EarnedPoints>()
    val memberships = mutableListOf<Membership>()
    val sentMails = mutableListOf<Mail>()
    val feedback = mutableListOf<String>()
}

/** A mail the backend sent, such as a magic link. */
class Mail(val to: String, val link: String, val sentAt: Long = System.nanoTime())

private class MagicLink(val consumerId: String, val email: String)

internal fun BackendStandIn.addConsumerRoutes() {
    val magicLinks = ConcurrentHashMap<String, MagicLink>()

    route("POST v4/consumers") { consumerJson(Consumer(UUID.randomUUID().toString()).also { consumers[it.id] = it }) }
    route("GET v4/consumers/me") { consumerJson(consumer(it)) }
    route("PATCH v4/consumers/me") { exchange ->
        val consumer = consumer(exchange)
        val update = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        synchronized(consumer) {
            update.get("fullName")?.let { consumer.fullName = it.asString }
            update.get("phoneNumber")?.let { consumer.phoneNumber = it.asString }
            update.get("isMarketingOptInEnabled")?.let { consumer.isMarketingOptInEnabled = it.asBoolean }
        }
        consumerJson(consumer)
    }
    route("DELETE v4/consumers/me") { consumers.remove(consumer(it).id); null }
    route("POST v4/consumers/me/feedback") { exchange ->
        val consumer = consumer(exchange)
        val message = body(exchange, JsonObject::class.java)?.get("message")?.asString
        if (message.isNullOrBlank()) throw BackendStandIn.HttpError(400)
        synchronized(consumer) { consumer.feedback.add(message) }
        null
    }
    // Sends a link that confirms the address; opening it signs the device in to the account.
    route("POST v4/consumers/me/magic-link") { exchange ->
        val consumer = consumer(exchange)
        val email = body(exchange, JsonObject::class.java)?.get("email")?.asString
        if (email == null || !email.contains('@')) throw BackendStandIn.HttpError(400)
        val token = UUID.randomUUID().toString()
        magicLinks[token] = MagicLink(consumer.id, email)
        synchronized(consumer) { consumer.sentMails.add(Mail(email, "https://app.example/magic-link/$token")) }
        null
    }
    // A link works once. An address already confirmed by an account leads to that account.
    route("POST v4/consumers/magic-link/confirm") { exchange: HttpExchange ->
        val link = magicLinks.remove(body(exchange, JsonObject::class.java)?.get("token")?.asString ?: "")
            ?: throw BackendStandIn.HttpError(404)
        val account = consumers.values.firstOrNull { it.isEmailConfirmed && it.email == link.email }
            ?: consumers[link.consumerId] ?: throw BackendStandIn.HttpError(404)
        synchronized(account) {
            account.email = link.email
            account.isEmailConfirmed = true
        }
        consumerJson(account)
    }
}

/** Confirms a consumer's email address, as following the confirmation link would. */
fun BackendStandIn.confirmEmail(consumerId: String) {
    consumers.getValue(consumerId).isEmailConfirmed = true
}

/** The links sent to an email address, oldest first. */
fun BackendStandIn.mailsTo(email: String): List<String> = mails().filter { it.to == email }.map { it.link }

/** Every mail sent so far, oldest first. */
fun BackendStandIn.mails(): List<Mail> = consumers.values.flatMap { synchronized(it) { it.sentMails.toList() } }.sortedBy { it.sentAt }

private fun consumerJson(consumer: Consumer) = synchronized(consumer) {
    JsonObject().apply {
        addProperty("consumerId", consumer.id)
        addProperty("email", consumer.email)
        addProperty("isEmailConfirmed", consumer.isEmailConfirmed)
        addProperty("isMarketingOptInEnabled", consumer.isMarketingOptInEnabled)
        addProperty("fullName", consumer.fullName)
        addProperty("phoneNumber", consumer.phoneNumber)
    }
}
