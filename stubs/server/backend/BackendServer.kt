/*
 * Stand-in for the app's backend (not the real service): a MockWebServer on this machine that
 * answers the endpoints the jobs call, with in-memory state seeded from stubs/server/seed*.json.
 * Each area registers its endpoints in its own *Routes.kt file beside this one.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer {
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val graphRoutes = mutableListOf<Pair<String, (Call) -> MockResponse>>()

    /** Every request the server answered, in order. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()

    /** The seed data of seed.json and each area's seed-*.json; areas copy what they change. */
    val seed: JsonObject = JsonObject().apply {
        File(SEED_DIR).listFiles { f -> f.name.matches(Regex("seed(-.+)?\\.json")) }!!.sorted().forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (k, v) -> add(k, v) }
        }
    }

    /** The session token a signed-in user holds; calls that need a user must carry it. */
    val token: String = seed["token"].asString

    init {
        java.util.logging.Logger.getLogger(MockWebServer::class.java.name).level = java.util.logging.Level.WARNING
        homeRoutes()
        scheduleRoutes()
        storeRoutes()
        cardRoutes()
        accountRoutes()
        route("POST", "/cams/graph-api") { call ->
            val query = call.body?.get("query")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            graphRoutes.firstOrNull { query.contains(it.first) }?.second?.invoke(call)
                    ?: error(400, "Unknown query")
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.path.substringBefore('?')
                for (route in routes) {
                    if (route.method != request.method) continue
                    val match = route.pattern.matchEntire(path) ?: continue
                    return route.handler(Call(request, match.groupValues.drop(1)))
                }
                return error(404, "No such endpoint: ${request.method} $path")
            }
        }
    }

    /** Starts the server and returns its base URL. */
    fun start(): String {
        server.start()
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    /** Registers an endpoint; `{x}` in the path matches one segment, handed on in Call.params. */
    fun route(method: String, path: String, handler: (Call) -> MockResponse) {
        val regex = Regex(path.split('/').joinToString("/") { if (it.startsWith("{")) "([^/]+)" else Regex.escape(it) })
        routes.add(Route(method, regex, handler))
    }

    /** Registers a graph-api query, picked by a word that its query text contains. */
    fun graph(word: String, handler: (Call) -> MockResponse) {
        graphRoutes.add(word to handler)
    }

    /** Answers 401 unless the call carries the session token, else runs the handler. */
    fun signedIn(call: Call, handler: () -> MockResponse): MockResponse {
        val sent = call.request.getHeader("x-access-token")
                ?: call.body?.getAsJsonObject("variables")?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
        return if (sent == token) handler() else error(401, "Session expired")
    }

    private class Route(val method: String, val pattern: Regex, val handler: (Call) -> MockResponse)

    companion object {
        const val SEED_DIR = "stubs/server"
        private val gson = Gson()

        fun json(body: Any?, code: Int = 200): MockResponse = MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(if (body is String) body else gson.toJson(body))

        fun error(code: Int, message: String): MockResponse =
                json(JsonObject().apply { addProperty("message", message) }, code)

        fun message(text: String): MockResponse = json(JsonObject().apply { addProperty("message", text) })
    }
}

/** One request as a route sees it. */
class Call(val request: RecordedRequest, val params: List<String>) {
    val body: JsonObject? by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) null else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject
    }

    fun query(name: String): String? = request.requestUrl?.queryParameter(name)

    /** The graph-api variables of the body. */
    val variables: JsonObject
        get() = body?.getAsJsonObject("variables") ?: JsonObject()
}
