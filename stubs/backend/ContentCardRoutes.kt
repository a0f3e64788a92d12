// Part of the backend stand-in (see BackendStandIn.kt): the content cards, from content-cards.json.
package backend

import com.google.gson.JsonArray

internal fun BackendStandIn.addContentCardRoutes() {
    val contentCards = load("content-cards.json", JsonArray::class.java)
    route("GET v5/content-cards") { contentCards }
}
