/* Stand-in backend (see BackendServer): the endpoints of the account screens. */
package backend

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * The signed-in user's devices live in seed "userDevices" (user id -> device ids) and change in
 * place; notice attachments are the files named in seed "attachments" (name -> text), served as
 * small PDF files made from that text.
 */
fun BackendServer.accountRoutes() {
    // Removes the device named in the body from the signed-in user's devices.
    route("DELETE", "/users/devices") { call ->
        signedIn(call) {
            val deviceId = call.body?.get("deviceId")?.takeIf { it.isJsonPrimitive }?.asString
                    ?: return@signedIn BackendServer.error(400, "deviceId is required")
            val userId = seed.getAsJsonObject("user")["id"].asString
            val devices = seed.getAsJsonObject("userDevices").getAsJsonArray(userId)
            val device = devices?.firstOrNull { it.asString == deviceId }
                    ?: return@signedIn BackendServer.error(404, "Unknown device $deviceId")
            devices.remove(device)
            BackendServer.message("Device $deviceId removed")
        }
    }
    route("GET", "/files/notices/{name}") { call ->
        val text = seed.getAsJsonObject("attachments")[call.params[0]]?.asString
                ?: return@route BackendServer.error(404, "No such file: ${call.params[0]}")
        MockResponse()
                .setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().write(pdf(text)))
    }
}

/** A one-page PDF showing the text (byte offsets of the cross-reference table are exact). */
private fun pdf(text: String): ByteArray {
    val escaped = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val stream = "BT /F1 12 Tf 40 760 Td ($escaped) Tj ET"
    val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
