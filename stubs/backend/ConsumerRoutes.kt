// Part of the backend stand-in (see BackendStandIn.kt): the consumers using the app.
package backend

import com.google.gson.JsonObject
import java.util.UUID

class Consumer(val id: String) {
    var isEmailConfirmed = false
    val earnedPoints = mutableListOf<EarnedPoints>()
    val memberships = mutableListOf<Membership>()
}

internal fun BackendStandIn.addConsumerRoutes() {
    route("POST v4/consumers") { consumerJson(Consumer(UUID.randomUUID().toString()).also { consumers[it.id] = it }) }
    route("GET v4/consumers/me") { consumerJson(consumer(it)) }
}

/** Confirms a consumer's email address, as following the confirmation link would. */
fun BackendStandIn.confirmEmail(consumerId: String) {
    consumers.getValue(consumerId).isEmailConfirmed = true
}

private fun consumerJson(consumer: Consumer) = JsonObject().apply {
    addProperty("consumerId", consumer.id)
    addProperty("isEmailConfirmed", consumer.isEmailConfirmed)
    addProperty("isMarketingOptInEnabled", false)
}
