/*
 * Stand-in backend (see BackendServer): the endpoints of the store screens. Content pages by
 * offset, limit, search and the free flag; course events; carts that get an order id; subscriptions
 * that mark the order's courses bought; recommended courses; the graph-api queries of course
 * prices with claimed coupons and of a coupon by its code. State is a copy of seed-store.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap

/** The store's in-memory state of one server; tests may change it to set up a case. */
class StoreState(seed: JsonObject) {
    val courses: JsonArray = seed.getAsJsonArray("storeCourses").deepCopy()
    val folders: JsonArray = seed.getAsJsonArray("storeFolders").deepCopy()
    val contents: JsonArray = seed.getAsJsonArray("storeContents").deepCopy()
    val orders: JsonArray = seed.getAsJsonArray("storeOrders").deepCopy()
    val coupons: JsonArray = seed.getAsJsonArray("storeCoupons").deepCopy()
    val redeems: JsonArray = seed.getAsJsonArray("storeRedeems").deepCopy()
    /** Course events as posted: courseId, contentId, folderId, contentType. */
    val events = JsonArray()

    fun course(id: Int?) = find(courses, "id", id)
    fun folder(id: Int?) = find(folders, "id", id)
    fun content(id: Int?) = find(contents, "id", id)
    fun coupon(id: Int?) = find(coupons, "id", id)
    fun order(id: String?) = orders.map { it.asJsonObject }.firstOrNull { it["orderId"].asString == id }

    /** The discount a coupon gives on these courses: a percent of the prices it applies to, or a flat amount. */
    fun discount(coupon: JsonObject, courseIds: List<Int>): Int {
        val all = coupon["isApplicableToAllCourses"].asBoolean
        val allowed = coupon.getAsJsonArray("courseIds").map { it.asInt }
        val base = courseIds.filter { all || it in allowed }.sumOf { course(it)!!["price"].asInt }
        val amount = coupon["amount"].asInt
        return if (coupon["discountType"].asString == "PERCENT") base * amount / 100 else minOf(amount, base)
    }

    /** The claimed redemption of a coupon, or null. */
    fun claimed(couponId: Int) =
        redeems.map { it.asJsonObject }.firstOrNull { it["couponId"].asInt == couponId && it["state"].asString == "CLAIMED" }

    private fun find(array: JsonArray, key: String, id: Int?) =
        array.map { it.asJsonObject }.firstOrNull { id != null && it[key].asInt == id }
}

private val states: MutableMap<BackendServer, StoreState> = Collections.synchronizedMap(WeakHashMap())

val BackendServer.store: StoreState
    get() = states.getOrPut(this) { StoreState(seed) }

fun BackendServer.storeRoutes() {
    val store = store

    // One page of a folder's (or a course's) content; an unbought course shows only its free content.
    route("GET", "/v2/course/content/get") { call ->
        signedIn(call) {
            val folderId = call.query("folderId")?.toInt()
            val free = call.query("freeContent") == "1"
            val folder = folderId?.let { store.folder(it) ?: return@signedIn BackendServer.error(404, "No folder $it") }
            val courseId = call.query("courseId")?.toInt() ?: folder?.get("courseId")?.asInt
                    ?: return@signedIn BackendServer.error(400, "A folderId or a courseId is needed")
            val course = store.course(courseId) ?: return@signedIn BackendServer.error(404, "No course $courseId")
            if (folder != null && folder["courseId"].asInt != courseId) {
                return@signedIn BackendServer.error(404, "Folder $folderId is not in course $courseId")
            }
            if (!course["bought"].asBoolean && !free) {
                return@signedIn BackendServer.error(406, "Buy ${course["name"].asString} to see all its content")
            }
            val folderIds = folder?.let { listOf(folderId) }
                    ?: store.folders.map { it.asJsonObject }.filter { it["courseId"].asInt == courseId }.map { it["id"].asInt }
            val search = call.query("search")?.trim().orEmpty()
            val matches = store.contents.map { it.asJsonObject }.filter {
                it["folderId"].asInt in folderIds && (!free || it["free"].asInt == 1) &&
                        it["name"].asString.contains(search, ignoreCase = true)
            }
            val offset = call.query("offset")?.toInt() ?: 0
            val limit = call.query("limit")?.toInt() ?: 20
            val page = JsonArray().apply { matches.drop(offset).take(limit).forEach { add(it) } }
            val model = JsonObject().apply {
                add("contentList", page)
                addProperty("totalCount", matches.size)
            }
            BackendServer.json(JsonObject().apply { add("batchContentModel", model) })
        }
    }

    route("POST", "/v2/event/{courseId}") { call ->
        signedIn(call) {
            val courseId = call.params[0].toIntOrNull()
            store.course(courseId) ?: return@signedIn BackendServer.error(404, "No course ${call.params[0]}")
            val body = call.body ?: return@signedIn BackendServer.error(400, "No event")
            val contentId = body["contentId"]?.asInt
            store.content(contentId) ?: return@signedIn BackendServer.error(404, "No content $contentId")
            store.events.add(JsonObject().apply {
                addProperty("courseId", courseId)
                addProperty("contentId", contentId)
                add("folderId", body["folderId"])
                add("contentType", body["contentType"])
            })
            BackendServer.message("Event saved")
        }
    }

    // A cart becomes an order with an id; its amount is the courses' prices less a claimed coupon.
    route("POST", "/v2/course/cart/addNew") { call ->
        signedIn(call) {
            val body = call.body ?: return@signedIn BackendServer.error(400, "No cart")
            val courseIds = body.getAsJsonArray("courseList")?.map { it.asInt }.orEmpty()
            if (courseIds.isEmpty()) return@signedIn BackendServer.error(400, "The cart is empty")
            courseIds.firstOrNull { store.course(it) == null }?.let { return@signedIn BackendServer.error(404, "No course $it") }
            var amount = courseIds.sumOf { store.course(it)!!["price"].asInt }
            val code = text(body["couponCode"])
            if (body["isCouponApplied"]?.asInt == 1) {
                val coupon = store.coupons.map { it.asJsonObject }.firstOrNull { it["code"].asString == code }
                val redeem = coupon?.let { store.claimed(it["id"].asInt) }
                if (redeem == null || redeem["id"].asString != text(body["redemptionId"])) {
                    return@signedIn BackendServer.error(400, "Coupon $code is not claimed")
                }
                amount -= store.discount(coupon, courseIds)
            }
            val sent = body["currentAmount"]?.takeIf { !it.isJsonNull }?.asInt
            if (sent != amount) return@signedIn BackendServer.error(400, "The amount is $amount, not $sent")
            val order = store.order(text(body["orderId"])) ?: JsonObject().apply {
                addProperty("orderId", "order-${store.orders.size() + 1}")
                addProperty("paid", false)
                store.orders.add(this)
            }
            order.add("courseIds", JsonArray().apply { courseIds.forEach { add(it) } })
            order.addProperty("amount", amount)
            order.addProperty("couponCode", code)
            BackendServer.json(JsonObject().apply {
                addProperty("status", "CREATED")
                add("data", JsonObject().apply { add("orderId", order["orderId"]) })
            })
        }
    }

    // A paid order's courses become bought.
    route("POST", "/v2/course/cart/subscribe") { call ->
        signedIn(call) {
            val body = call.body ?: return@signedIn BackendServer.error(400, "No order")
            val orderId = text(body["orderId"])
            val order = store.order(orderId) ?: return@signedIn BackendServer.error(404, "No order $orderId")
            if (text(body["paymentTransactionId"]).isNullOrEmpty()) {
                return@signedIn BackendServer.error(400, "No payment for order $orderId")
            }
            val amount = body["totalAmount"]?.asInt
            if (amount != order["amount"].asInt) {
                return@signedIn BackendServer.error(400, "Order $orderId costs ${order["amount"].asInt}, not $amount")
            }
            order.addProperty("paid", true)
            order.add("paymentTransactionId", body["paymentTransactionId"])
            order.add("state", body["state"])
            order.getAsJsonArray("courseIds").forEach { store.course(it.asInt)!!.addProperty("bought", true) }
            BackendServer.message("Order $orderId paid")
        }
    }

    route("GET", "/v2/course/recommended/courses") { call ->
        signedIn(call) {
            val courseId = call.query("courseId") ?: return@signedIn BackendServer.error(400, "No courseId")
            val course = store.course(courseId.toIntOrNull()) ?: return@signedIn BackendServer.json(JsonObject().apply {
                add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "No course $courseId") }) })
            })
            val data = JsonObject()
            val recommended = course.getAsJsonArray("recommended")
            if (recommended.size() > 0) {
                data.add("courses", JsonArray().apply { recommended.forEach { add(summary(store.course(it.asInt)!!)) } })
            }
            BackendServer.json(JsonObject().apply { add("data", data) })
        }
    }

    // The prices of the chosen courses and the coupons this user has claimed for them.
    graph("coursePrice(") { call ->
        signedIn(call) {
            val courseIds = call.variables.getAsJsonArray("courseIds")?.map { it.asString.toInt() }.orEmpty()
            courseIds.firstOrNull { store.course(it) == null }?.let {
                return@signedIn BackendServer.json(JsonObject().apply {
                    add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("message", "No course $it") }) })
                })
            }
            val coupons = JsonArray()
            for (coupon in store.coupons.map { it.asJsonObject }) {
                val redeem = store.claimed(coupon["id"].asInt) ?: continue
                val discount = store.discount(coupon, courseIds)
                if (discount == 0) continue
                coupons.add(JsonObject().apply {
                    add("coupon", JsonObject().apply {
                        listOf("id", "code", "name", "amount", "discountType").forEach { add(it, coupon[it]) }
                        add("redeemId", redeem["id"])
                        addProperty("discount", discount)
                    })
                })
            }
            val data = JsonObject().apply {
                add("courses", JsonArray().apply { courseIds.forEach { add(summary(store.course(it)!!)) } })
                addProperty("total", courseIds.sumOf { store.course(it)!!["price"].asInt })
                add("coupons", coupons)
            }
            BackendServer.json(JsonObject().apply { add("data", data) })
        }
    }

    // A coupon by its code, with the fields the query selects; no match gives an empty list, as the
    // query's mapper does.
    graph("coupon(code:") { call ->
        signedIn(call) {
            val code = text(call.variables["code"])
            if (code.isNullOrEmpty()) {
                return@signedIn BackendServer.json(JsonObject().apply {
                    add("errors", JsonArray().apply {
                        add(JsonObject().apply { addProperty("msg", "Variable \"\$code\" of required type \"String!\" was not provided.") })
                    })
                })
            }
            val query = call.body!!["query"].asString
            val fields = Regex("coupon\\(code:\\s*\\\$code\\)\\s*\\{([^}]*)}").find(query)
                    ?.groupValues?.get(1)?.trim()?.split(Regex("\\s+")).orEmpty()
            val coupon = store.coupons.map { it.asJsonObject }.firstOrNull { it["code"].asString.equals(code, ignoreCase = true) }
            val found: JsonElement = coupon?.let { JsonObject().apply { fields.forEach { f -> coupon[f]?.let { add(f, it) } } } }
                    ?: JsonArray()
            BackendServer.json(JsonObject().apply { add("data", JsonObject().apply { add("coupon", found) }) })
        }
    }
}

private fun summary(course: JsonObject) = JsonObject().apply {
    listOf("id", "name", "price").forEach { add(it, course[it]) }
}

private fun text(element: JsonElement?): String? = element?.takeIf { it.isJsonPrimitive }?.asString
