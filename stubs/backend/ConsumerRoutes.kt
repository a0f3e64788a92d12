// Part of the backend stand-in (see BackendStandIn.kt): the consumers using the app, their data and
// feedback, and the magic links that confirm their email addresses. The backend sends a link by
// keeping it in the sender's outbox, which tests and the start read like a mailbox (mailsTo, mails).
// Registering a consumer takes the answer to a proof-of-work challenge, which is checked here. A
// consumer's identity verification gets a token; the provider that identifies people is not part
// of this stand-in, so an identity is verified only when a test says so (verifyIdentity). The keys
// of the issuers of test-result documents come from documents.json (issueTestResult signs one).
package backend

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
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
    var identification: Identification? = null
}

class Identification(val token: String) {
    var fullName: String? = null
    var verifiedAt: Long? = null
}

private class PowChallengeState(val id: String, val type: String, val prefix: String, val expiresAt: Long)

private class DocumentIssuer(val name: String, val publicKey: String, val privateKey: String)

private class DocumentIssuers(val issuers: List<DocumentIssuer>)

/** The leading zero bits that the hash of a proof-of-work answer must have. */
private const val POW_DIFFICULTY = 12

/** A mail the backend sent, such as a magic link. */
class Mail(val to: String, val link: String, val sentAt: Long = System.nanoTime())

private class MagicLink(val consumerId: String, val email: String)

internal fun BackendStandIn.addConsumerRoutes() {
    val magicLinks = ConcurrentHashMap<String, MagicLink>()
    val powChallenges = ConcurrentHashMap<String, PowChallengeState>()

    route("POST v4/pow/challenges") { exchange ->
        val type = body(exchange, JsonObject::class.java)?.get("type")?.asString ?: throw BackendStandIn.HttpError(400)
        val challenge = PowChallengeState(UUID.randomUUID().toString(), type, UUID.randomUUID().toString(), now() + 300)
        powChallenges[challenge.id] = challenge
        JsonObject().apply {
            addProperty("id", challenge.id)
            addProperty("prefix", challenge.prefix)
            addProperty("difficulty", POW_DIFFICULTY)
        }
    }
    // A challenge is answered once, before it expires.
    route("POST v4/consumers") { exchange ->
        val request = body(exchange, JsonObject::class.java) ?: throw BackendStandIn.HttpError(400)
        val challenge = powChallenges.remove(request["powChallengeId"]?.asString ?: "")
        val answer = request["powSolution"]?.asString ?: ""
        val hash = java.security.MessageDigest.getInstance("SHA-256").digest("${challenge?.prefix}:$answer".toByteArray())
        if (challenge == null || challenge.type != "consumer-registration" || challenge.expiresAt < now() ||
            java.math.BigInteger(1, hash).bitLength() > hash.size * 8 - POW_DIFFICULTY
        ) {
            throw BackendStandIn.HttpError(403)
        }
        consumerJson(Consumer(UUID.randomUUID().toString()).also { consumers[it.id] = it })
    }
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
    route("POST v4/idnow/enrollments") { exchange ->
        val consumer = consumer(exchange)
        synchronized(consumer) {
            identificationJson(consumer.identification ?: Identification(UUID.randomUUID().toString().take(8).uppercase()).also { consumer.identification = it })
        }
    }
    route("GET v4/idnow/enrollments/me") { exchange -> consumer(exchange).let { synchronized(it) { identificationJson(it.identification) } } }
    load("documents.json", DocumentIssuers::class.java).issuers.forEach { issuer ->
        route("GET v4/document-issuers/${issuer.name}/key") { JsonObject().apply { addProperty("publicKey", issuer.publicKey) } }
    }
}

/** The provider verified the identity of the consumer, who had asked for it: it belongs to [fullName]. */
fun BackendStandIn.verifyIdentity(consumerId: String, fullName: String) {
    val consumer = consumers.getValue(consumerId)
    synchronized(consumer) {
        consumer.identification!!.fullName = fullName
        consumer.identification!!.verifiedAt = now()
    }
}

/** A test result signed by [issuer] (of documents.json), as the link its QR code holds. */
fun BackendStandIn.issueTestResult(issuer: String, fullName: String, type: String, result: String, testedAt: Long): String {
    val key = load("documents.json", DocumentIssuers::class.java).issuers.first { it.name == issuer }.privateKey
    val json = JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("issuer", issuer)
        addProperty("fullName", fullName)
        addProperty("type", type)
        addProperty("result", result)
        addProperty("testedAt", testedAt)
    }
    val data = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().toByteArray())
    val signature = Signature.getInstance("SHA256withRSA").run {
        initSign(KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(key))))
        update(data.toByteArray())
        sign()
    }
    return "https://app.example/testresult#$data." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature)
}

private fun identificationJson(identification: Identification?) = JsonObject().apply {
    addProperty("status", if (identification == null) "NONE" else if (identification.verifiedAt == null) "REQUESTED" else "SUCCESS")
    addProperty("token", identification?.token)
    addProperty("fullName", identification?.fullName)
    addProperty("verifiedAt", identification?.verifiedAt)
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
