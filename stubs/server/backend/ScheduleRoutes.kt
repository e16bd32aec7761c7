/* Stand-in backend (see BackendServer): the endpoints of the schedule screens. */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/**
 * Batches come from seed "schedule.batches"; the classes start as seed "schedule.classes" and are
 * kept in memory: created, updated and deleted by the app's calls. A batch's days and a day's
 * timings are worked out from its classes.
 */
fun BackendServer.scheduleRoutes() {
    val schedule = seed.getAsJsonObject("schedule")
    val classes = schedule.getAsJsonArray("classes").map { it.asJsonObject.deepCopy() }.toMutableList()
    var nextId = (classes.maxOfOrNull { it["id"].asInt } ?: 0) + 1
    // Calls may arrive on several server threads at once; the classes are read and changed one call at a time.
    fun withClasses(call: Call, handler: () -> MockResponse) = synchronized(classes) { signedIn(call, handler) }

    fun batches() = schedule.getAsJsonArray("batches").map { it.asJsonObject }
    fun batchById(id: Int?) = batches().firstOrNull { it["batchId"].asInt == id }
    fun batchByCode(code: String) = batches().firstOrNull { it["batchCode"].asString == code }
    fun nameOf(list: JsonElement, id: Int?) =
            list.asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }?.get("name")
    fun list(items: JsonElement) =
            JsonObject().apply { add("data", JsonObject().apply { add("list", items) }) }
    fun intOrNull(body: JsonObject?, key: String) = body?.get(key)?.takeIf { !it.isJsonNull }?.asInt

    // Checks the subject and faculty ids against the batch; null when they fit, else the answer.
    fun checkPeople(batch: JsonObject, subjectId: Int?, facultyId: Int?) = when {
        subjectId == null -> BackendServer.error(400, "Choose a subject")
        nameOf(batch["subjects"], subjectId) == null -> BackendServer.error(400, "Unknown subject $subjectId")
        facultyId != null && nameOf(batch["faculties"], facultyId) == null ->
            BackendServer.error(400, "Unknown faculty $facultyId")
        else -> null
    }

    fun timing(c: JsonObject): JsonObject {
        val batch = batchById(c["batchId"].asInt)!!
        return JsonObject().apply {
            add("id", c["id"])
            add("dayNumber", c["day"])
            add("dayStartTime", c["start"])
            add("dayEndTime", c["end"])
            add("subjectName", nameOf(batch["subjects"], intOrNull(c, "subjectId")))
            add("facultyName", nameOf(batch["faculties"], intOrNull(c, "facultyId")))
        }
    }

    route("GET", "/v2/batches/{batchCode}/overview") { call ->
        withClasses(call) {
            val batch = batchByCode(call.params[0]) ?: return@withClasses BackendServer.error(404, "No such batch")
            val id = batch["batchId"].asInt
            // Each weekday is selected when the batch has a class on it, from its first start to its last end.
            val days = JsonArray()
            for (day in 1..7) {
                val onDay = classes.filter { it["batchId"].asInt == id && it["day"].asInt == day }
                days.add(JsonObject().apply {
                    addProperty("dayNumber", day)
                    addProperty("dayStartTime", onDay.minOfOrNull { it["start"].asString })
                    addProperty("dayEndTime", onDay.maxOfOrNull { it["end"].asString })
                    addProperty("isSelected", onDay.isNotEmpty())
                })
            }
            val data = JsonObject().apply {
                add("name", batch["name"])
                add("batchCode", batch["batchCode"])
                addProperty("batchId", id)
                add("days", days)
            }
            BackendServer.json(JsonObject().apply { addProperty("code", 200); add("data", data) })
        }
    }
    route("GET", "/v2/batch/tabs/{batchCode}") { call ->
        signedIn(call) {
            val batch = batchByCode(call.params[0]) ?: return@signedIn BackendServer.error(404, "No such batch")
            BackendServer.json(JsonObject().apply { add("tabs", batch["tabs"]) })
        }
    }
    route("GET", "/v2/batch/subjects") { call ->
        signedIn(call) {
            val batch = batchById(call.query("batchId")?.toIntOrNull()) ?: return@signedIn BackendServer.error(404, "No such batch")
            BackendServer.json(list(batch["subjects"]))
        }
    }
    // The app sends the batch id or its code in the path.
    route("GET", "/v2/batch/coowner/{batchCode}") { call ->
        signedIn(call) {
            val key = call.params[0]
            val batch = batchByCode(key) ?: batchById(key.toIntOrNull()) ?: return@signedIn BackendServer.error(404, "No such batch")
            BackendServer.json(list(batch["faculties"]))
        }
    }
    route("GET", "/v2/batch/class/") { call ->
        withClasses(call) {
            val batchId = call.query("batchId")?.toIntOrNull()
            val day = call.query("day")?.toIntOrNull()
            if (batchById(batchId) == null) return@withClasses BackendServer.error(404, "No such batch")
            val timings = JsonArray()
            classes.filter { it["batchId"].asInt == batchId && it["day"].asInt == day }
                    .sortedBy { it["start"].asString }
                    .forEach { timings.add(timing(it)) }
            BackendServer.json(JsonObject().apply { add("data", JsonObject().apply { add("timings", timings) }) })
        }
    }
    // One class for each timing of each day; nothing is added unless every timing is valid.
    route("POST", "/v2/batch/class") { call ->
        withClasses(call) {
            val body = call.body
            val batch = batchById(intOrNull(body, "batchId")) ?: return@withClasses BackendServer.error(404, "No such batch")
            val subjectId = intOrNull(body, "subjectId")
            val facultyId = intOrNull(body, "facultyId")
            checkPeople(batch, subjectId, facultyId)?.let { return@withClasses it }
            val added = mutableListOf<JsonObject>()
            for (day in body?.getAsJsonArray("timings").orEmpty().map { it.asJsonObject }) {
                val dayNumber = intOrNull(day, "day")
                if (dayNumber == null || dayNumber !in 1..7) return@withClasses BackendServer.error(400, "Invalid day $dayNumber")
                for (t in day.getAsJsonArray("classTimings").orEmpty().map { it.asJsonObject }) {
                    val start = t["start"]?.takeIf { !it.isJsonNull }?.asString
                    val end = t["end"]?.takeIf { !it.isJsonNull }?.asString
                    if (!isSlot(start, end)) return@withClasses BackendServer.error(400, "Invalid timing $start-$end")
                    added.add(JsonObject().apply {
                        add("batchId", batch["batchId"])
                        addProperty("day", dayNumber)
                        addProperty("start", start)
                        addProperty("end", end)
                        addProperty("subjectId", subjectId)
                        addProperty("facultyId", facultyId)
                    })
                }
            }
            if (added.isEmpty()) return@withClasses BackendServer.error(400, "Add at least one timing")
            added.forEach { it.addProperty("id", nextId++); classes.add(it) }
            BackendServer.message("${added.size} classes added")
        }
    }
    // Changes the class's times; a subject or faculty sent as null is kept.
    route("PATCH", "/v2/batch/class") { call ->
        withClasses(call) {
            val body = call.body
            val c = classes.firstOrNull { it["id"].asInt == intOrNull(body, "classId") && it["batchId"].asInt == intOrNull(body, "batchId") }
                    ?: return@withClasses BackendServer.error(404, "No such class")
            val batch = batchById(c["batchId"].asInt)!!
            val subjectId = intOrNull(body, "subjectId") ?: intOrNull(c, "subjectId")
            val facultyId = intOrNull(body, "facultyId") ?: intOrNull(c, "facultyId")
            checkPeople(batch, subjectId, facultyId)?.let { return@withClasses it }
            val start = body?.get("startTime")?.takeIf { !it.isJsonNull }?.asString
            val end = body?.get("endTime")?.takeIf { !it.isJsonNull }?.asString
            if (!isSlot(start, end)) return@withClasses BackendServer.error(400, "Invalid timing $start-$end")
            c.addProperty("start", start)
            c.addProperty("end", end)
            c.addProperty("subjectId", subjectId)
            c.addProperty("facultyId", facultyId)
            BackendServer.message("Class updated")
        }
    }
    route("DELETE", "/v2/batch/class/{classId}") { call ->
        withClasses(call) {
            val id = call.params[0].toIntOrNull()
            if (!classes.removeIf { it["id"].asInt == id }) return@withClasses BackendServer.error(404, "No such class")
            BackendServer.message("Class deleted")
        }
    }
}

private val HH_MM = Regex("([01]\\d|2[0-3]):[0-5]\\d")

/** A slot is two "HH:mm" times, the end after the start. */
private fun isSlot(start: String?, end: String?) =
        start != null && end != null && HH_MM.matches(start) && HH_MM.matches(end) && start < end

private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
