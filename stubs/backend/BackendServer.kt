// Stand-in for the app's backend server (not ours, cannot be had): the HTTP server on 127.0.0.1, the JSON envelope and the route table.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream
import javax.imageio.ImageIO

/** A refusal: the answer carries this code (never 1) and the message for the user. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** One area's calls. Every `object XxxRoutes : Routes` in package backend is found and registered at start. */
interface Routes {
    fun register(server: BackendServer)
}

/** One call: the request's header and body, the state, and the token the answer hands out. */
class Call(val path: String, val header: JsonObject, val body: JsonObject, val state: BackendState, val remoteIp: String) {
    /** The caller's session token ("" when logged out). */
    val token: String = header.str("token")

    /** Set by a log-in: the new token, sent in the answer's header. */
    var issuedToken: String? = null

    /** The logged-in user, or null. */
    fun userOrNull(): BackendState.User? = state.userByToken(token)

    /** The logged-in user; refuses the call when the token is missing or unknown. */
    fun user(): BackendState.User = userOrNull() ?: throw ApiError(BackendState.CODE_LOGIN, "登录已失效，请重新登录")

    fun str(name: String, default: String = "") = body.str(name, default)
    fun int(name: String, default: Int = 0) = body.num(name)?.toInt() ?: default
    fun long(name: String, default: Long = 0) = body.num(name)?.toLong() ?: default
    fun double(name: String, default: Double = 0.0) = body.num(name)?.toDouble() ?: default

    /** The page the body asks for (pageNo from 1, pageSize) of records, with the total and the page count. */
    fun page(records: List<JsonElement>): JsonObject {
        val pageSize = int("pageSize", 20).coerceAtLeast(1)
        val pageNo = int("pageNo", 1).coerceAtLeast(1)
        return JsonObject().apply {
            addProperty("pageNo", pageNo)
            addProperty("pageSize", pageSize)
            addProperty("total", records.size)
            addProperty("totalPage", (records.size + pageSize - 1) / pageSize)
            add("records", JsonArray().apply { records.drop((pageNo - 1) * pageSize).take(pageSize).forEach { add(it) } })
        }
    }
}

typealias Handler = (Call) -> Any?

class BackendServer(val state: BackendState = BackendState.load()) {
    private val routes = ConcurrentHashMap<String, Handler>()
    private var http: HttpServer? = null

    /** The server's own clock: settles the drawn orders each second, as a server does at the draw, not only inside calls. */
    private var clock: java.util.concurrent.ScheduledExecutorService? = null

    /** Files the calls stored (uploads), by path under "files/": their bytes and content type. */
    private val files = ConcurrentHashMap<String, Pair<ByteArray, String>>()

    /** Stores [bytes] (an upload) and returns the address the app loads it from (a GET on this server). */
    fun file(bytes: ByteArray, contentType: String, name: String): String {
        val path = "files/" + java.util.UUID.randomUUID().toString().replace("-", "") + "/" +
            name.substringAfterLast('/').ifEmpty { "file" }.replace(Regex("[^A-Za-z0-9._-]"), "_")
        files[path] = bytes to contentType
        return baseUrl + path
    }

    /** The addresses of the QR code pictures made, by their text. */
    private val qrFiles = ConcurrentHashMap<String, String>()

    /** The address of [text] as a QR code, a PNG picture this server serves (made at the first ask of the text). */
    fun qrFile(text: String): String = qrFiles.getOrPut(text) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        file(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png", "qr.png")
    }

    /** The paths asked for that no area serves yet, in order of first call. */
    val unsupported: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    val port: Int get() = http?.address?.port ?: 0
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        discoverRoutes().forEach { it.register(this) }
    }

    /** Serves path (with or without its leading "/") with handler; the handler's result is the answer's data. */
    fun route(path: String, handler: Handler) {
        routes[path.trim('/')] = handler
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). */
    fun start(port: Int = 0): BackendServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        server.start()
        http = server
        clock = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-clock").apply { isDaemon = true } }.apply {
            scheduleWithFixedDelay({
                try { synchronized(state) { GameRoutes.settleDue(state) } } catch (e: Exception) { System.err.println("[backend] settling failed: $e") }
            }, 1, 1, java.util.concurrent.TimeUnit.SECONDS)
        }
        return this
    }

    fun stop() {
        clock?.shutdownNow()
        clock = null
        http?.stop(0)
        http = null
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        files[path]?.let { (bytes, type) ->
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        var call: Call? = null
        val body = JsonObject()
        body.addProperty("code", 1)
        body.addProperty("message", "success")
        try {
            val request = readRequest(exchange)
            call = Call(path, request.obj("header"), request.obj("body"), state, exchange.remoteAddress.address.hostAddress)
            val handler = lookup(path)
            if (handler == null) {
                if (unsupported.add(path)) System.err.println("[backend] not supported: ${exchange.requestMethod} /$path")
                throw ApiError(CODE_UNSUPPORTED, "not supported")
            }
            val data = synchronized(state) { handler(call) }
            if (data != null && data != Unit) body.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        } catch (e: ApiError) {
            body.addProperty("code", e.code)
            body.addProperty("message", e.message)
        } catch (e: Exception) {
            System.err.println("[backend] /$path failed: $e")
            e.printStackTrace()
            body.addProperty("code", CODE_FAILED)
            body.addProperty("message", "server error: ${e.message}")
        }
        val header = JsonObject()
        val token = call?.issuedToken ?: call?.token?.takeIf { synchronized(state) { state.session(it) } != null }
        if (token != null) header.addProperty("token", token)
        header.addProperty("callTime", state.now())
        val answer = JsonObject().apply { add("header", header); add("body", body) }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The handler of path; when a base URL with a path of its own prefixes it, the prefix is dropped segment by segment. */
    private fun lookup(path: String): Handler? {
        var p = path
        while (true) {
            routes[p]?.let { return it }
            val cut = p.indexOf('/')
            if (cut < 0) return null
            p = p.substring(cut + 1)
        }
    }

    /** The request as {header, body}: a POSTed ApiRequest (plain, gzip or deflate), or a GET's query parameters as the body. */
    private fun readRequest(exchange: HttpExchange): JsonObject {
        val raw = exchange.requestBody.readBytes()
        if (raw.isEmpty()) {
            val body = JsonObject()
            exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
                body.addProperty(k, v)
            }
            return JsonObject().apply { add("body", body) }
        }
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (contentType.startsWith("multipart/form-data", ignoreCase = true)) return readMultipart(raw, contentType)
        val encoding = exchange.requestHeaders.getFirst("Content-Encoding")?.lowercase()
        val stream: InputStream = raw.inputStream()
        val text = when {
            encoding == "gzip" -> GZIPInputStream(stream).readBytes()
            encoding == "deflate" || raw[0] != '{'.code.toByte() -> InflaterInputStream(stream).readBytes()
            else -> raw
        }.toString(Charsets.UTF_8)
        val json = JsonParser.parseString(text)
        return if (json.isJsonObject) json.asJsonObject else throw ApiError(CODE_FAILED, "bad request")
    }

    /**
     * A multipart/form-data request (an upload) as {header, body}: text parts become strings; file parts are
     * stored ([file]) and become their addresses, also listed in order under "files"; parts sharing a name
     * become an array. Its "token" part is also the header's token.
     */
    private fun readMultipart(raw: ByteArray, contentType: String): JsonObject {
        val boundary = contentType.substringAfter("boundary=", "").trim().trim('"')
        if (boundary.isEmpty()) throw ApiError(CODE_FAILED, "bad request")
        val text = String(raw, Charsets.ISO_8859_1)
        val body = JsonObject()
        val stored = JsonArray()
        text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.forEach { part ->
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) return@forEach
            val headers = part.substring(0, split).trim().lines()
            val content = part.substring(split + 4).removeSuffix("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@forEach
            val name = Regex(";\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@forEach
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val value: JsonElement = if (fileName == null) {
                com.google.gson.JsonPrimitive(String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8))
            } else {
                val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
                val url = file(content.toByteArray(Charsets.ISO_8859_1), type, fileName)
                stored.add(url)
                com.google.gson.JsonPrimitive(url)
            }
            when (val old = body.get(name)) {
                null -> body.add(name, value)
                is JsonArray -> old.add(value)
                else -> body.add(name, JsonArray().apply { add(old); add(value) })
            }
        }
        body.add("files", stored)
        val header = JsonObject()
        body.get("token")?.takeIf { it.isJsonPrimitive }?.let { header.add("token", it) }
        return JsonObject().apply { add("header", header); add("body", body) }
    }

    /** Every `backend.*Routes` object beside this class (a folder or a jar of classes). */
    private fun discoverRoutes(): List<Routes> {
        val loader = BackendServer::class.java.classLoader
        val url = loader.getResource("backend/BackendServer.class") ?: return emptyList()
        val names = when (url.protocol) {
            "file" -> File(url.toURI()).parentFile.list()?.toList() ?: emptyList()
            "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                .map { it.name }.filter { it.startsWith("backend/") }.map { it.removePrefix("backend/") }
            else -> emptyList()
        }
        return names.filter { it.endsWith("Routes.class") && '$' !in it && '/' !in it }.sorted().mapNotNull {
            val type = Class.forName("backend." + it.removeSuffix(".class"), true, loader)
            if (type != Routes::class.java && Routes::class.java.isAssignableFrom(type)) type.getField("INSTANCE").get(null) as Routes else null
        }
    }

    companion object {
        const val CODE_FAILED = 500
        const val CODE_UNSUPPORTED = 404
        val gson: Gson = Gson()
    }
}

fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

fun JsonObject.str(name: String, default: String = ""): String =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: default

fun JsonObject.array(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

fun JsonObject.num(name: String): Number? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toBigDecimalOrNull()

/** Runs the stand-in on its own: `backend.BackendServerKt [port]` (default 8080) until the process ends. */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in listening on ${server.baseUrl}")
    Thread.currentThread().join()
}
