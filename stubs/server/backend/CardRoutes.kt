/* Stand-in backend (see BackendServer): the endpoints of the card screens. */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The dynamic cards of the seed's "homeCards": the graph-api home list names each card's type,
 * title, query and cache key; a card's own query (POST /cams/graph-api?cacheKey=...) is answered
 * with that card's data and newPosition. A card with "failuresBeforeSuccess" fails with a 500 that
 * many times before it answers (counted from its first query, so a test may set it after start).
 */
fun BackendServer.cardRoutes() {
    val failuresLeft = mutableMapOf<String, Int>()

    graph("dynamicHomeCards") { call ->
        signedIn(call) {
            val cards = JsonArray()
            seed.getAsJsonArray("homeCards").forEach {
                val card = it.asJsonObject
                cards.add(JsonObject().apply {
                    for (key in listOf("type", "title", "query", "cacheKey")) add(key, card[key])
                })
            }
            val withAuth = JsonObject().apply { add("cards", cards) }
            BackendServer.json(JsonObject().apply { add("data", JsonObject().apply { add("withAuth", withAuth) }) })
        }
    }
    graph("dynamicCard(") { call ->
        signedIn(call) {
            val cacheKey = call.query("cacheKey").orEmpty()
            val card = seed.getAsJsonArray("homeCards").map { it.asJsonObject }
                    .firstOrNull { it["cacheKey"].asString == cacheKey }
                    ?: return@signedIn BackendServer.error(404, "No card with cache key '$cacheKey'")
            if (call.body?.get("query")?.asString != card["query"].asString) {
                return@signedIn BackendServer.error(400, "The query does not match card '$cacheKey'")
            }
            val fails = synchronized(failuresLeft) {
                val left = failuresLeft.getOrPut(cacheKey) { card["failuresBeforeSuccess"]?.asInt ?: 0 }
                if (left > 0) failuresLeft[cacheKey] = left - 1
                left > 0
            }
            if (fails) {
                return@signedIn BackendServer.error(500, "Card '${card["title"].asString}' could not be loaded")
            }
            BackendServer.json(JsonObject().apply {
                add("data", card["data"])
                card["newPosition"]?.let { add("newPosition", it) }
            })
        }
    }
}
