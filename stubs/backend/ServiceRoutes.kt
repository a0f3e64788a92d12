// Part of the backend stand-in (see BackendStandIn.kt): the rollout of features (rollout.json:
// the season greeting, rolled out to no one outside its season), the attestation of the app,
// which checks that an integrity token carries a nonce the backend issued, once, for the app, and
// the oldest version of the app the backend supports (its version code; 1 unless a test says).
package backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

private class RolloutFeature(val name: String, val percentage: Int)

private class RolloutConfiguration(val features: List<RolloutFeature>)

/** The oldest version code of the app supported, per stand-in. */
private val supportedVersions = WeakHashMap<BackendStandIn, Int>()

/** The backend supports the app's versions from [versionCode] on. */
fun BackendStandIn.supportVersionsFrom(versionCode: Int) = synchronized(supportedVersions) { supportedVersions[this] = versionCode }

/** The share of consumers each feature is rolled out to, per stand-in. */
private val rollouts = WeakHashMap<BackendStandIn, ConcurrentHashMap<String, Int>>()

private fun BackendStandIn.rollout() = synchronized(rollouts) { rollouts.getOrPut(this) { ConcurrentHashMap() } }

/** Rolls [feature] out to [percentage] percent of the consumers. */
fun BackendStandIn.rollOut(feature: String, percentage: Int) {
    rollout()[feature] = percentage
}

internal fun BackendStandIn.addServiceRoutes() {
    load("rollout.json", RolloutConfiguration::class.java).features.forEach { rollOut(it.name, it.percentage) }
    route("GET v5/rollout") { JsonObject().apply { add("features", gson.toJsonTree(rollout().map { (name, percentage) -> RolloutFeature(name, percentage) })) } }

    route("GET v3/versions/supported") { synchronized(supportedVersions) { supportedVersions[this] ?: 1 } }

    val issuedNonces = ConcurrentHashMap.newKeySet<String>()
    val random = SecureRandom()
    route("POST v5/attestation/nonce") {
        val nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also(random::nextBytes))
        issuedNonces.add(nonce)
        JsonObject().apply { addProperty("nonce", nonce) }
    }
    // A token is the package name and the nonce, each base64 encoded, joined by a dot.
    route("POST v5/attestation/verify") { exchange ->
        val parts = body(exchange, JsonObject::class.java)?.get("token")?.asString?.split(".") ?: throw BackendStandIn.HttpError(400)
        if (parts.size != 2 || !issuedNonces.remove(parts[1])) throw BackendStandIn.HttpError(400)
        val packageName = String(Base64.getUrlDecoder().decode(parts[0]))
        JsonObject().apply { addProperty("isGenuine", packageName == APP_PACKAGE_NAME) }
    }
}

private const val APP_PACKAGE_NAME = "de.evvenia.luca"
