/* Stand-in backend (see BackendServer): the endpoints of the splash and home screens. */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.homeRoutes() {
    route("GET", "/v2/users/details") { call ->
        signedIn(call) {
            val data = JsonObject()
            data.add("user", seed["user"])
            data.add("tutorId", seed["tutorId"])
            data.add("notificationCount", seed["notificationCount"])
            BackendServer.json(JsonObject().apply { add("data", data) })
        }
    }
    route("GET", "/v2/org/details") { call ->
        signedIn(call) {
            val data = JsonObject().apply { add("organizationDetails", seed["org"]) }
            BackendServer.json(JsonObject().apply { add("orgDetailsData", data) })
        }
    }
    route("GET", "/v2/org/settings/login") { call ->
        if (call.query("orgCode") == seed["org"].asJsonObject["orgCode"].asString) BackendServer.json(JsonObject())
        else BackendServer.error(404, "Unknown organisation")
    }
    route("GET", "/v2/org/home/tabs") { call ->
        signedIn(call) { BackendServer.json(JsonObject().apply { add("data", seed["bottomTabs"]) }) }
    }
    // An update is forced when the app's version is older than the latest one.
    route("GET", "/orgs/{orgCode}/forceUpdate") { call ->
        signedIn(call) {
            if (call.params[0] != seed["org"].asJsonObject["orgCode"].asString) {
                return@signedIn BackendServer.error(404, "Unknown organisation")
            }
            val latest = seed["latestVersion"].asString
            val body = JsonObject()
            if (compareVersions(call.query("versionName").orEmpty(), latest) < 0) {
                body.add("forceUpdate", JsonObject().apply { addProperty("message", "Version $latest is required") })
            }
            BackendServer.json(body)
        }
    }
    route("GET", "/v2/org/monkey") { call ->
        signedIn(call) {
            // Each screen's survey stands under "survey-<screen>" in a seed file.
            val survey = seed["survey-" + call.query("screen").orEmpty()]
            BackendServer.json(JsonObject().apply { if (survey != null) add("data", survey) })
        }
    }
    route("POST", "/v2/course/content/updateSubscriberActivity") { call ->
        signedIn(call) { BackendServer.message("Activity saved for content ${call.body?.get("contentId")}") }
    }
    // The requests a home deeplink carries: any method on a path the seed names.
    for (method in listOf("GET", "POST", "PUT", "DELETE")) {
        for ((path, text) in seed.getAsJsonObject("deeplinkMessages").entrySet()) {
            route(method, path) { BackendServer.message("$method: ${text.asString}") }
        }
    }
    graph("storeTabs") { call ->
        signedIn(call) {
            val tabs = JsonArray().apply { seed["bottomTabs"].asJsonArray.forEach { add(it.asJsonObject["name"]) } }
            BackendServer.json(JsonObject().apply { add("data", JsonObject().apply { add("tabs", tabs) }) })
        }
    }
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}
