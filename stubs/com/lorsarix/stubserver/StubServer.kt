// Stand-in for the app's server (the REST backend the app's Retrofit interfaces in com.core.api
// call), which can't be had here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver,
// Gson) with an in-memory store: users it holds sign in with their password and get an API key,
// every other call needs that key (else 401), and what the app creates or updates through it is
// what a later list or fetch returns.
package com.lorsarix.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StubServer(private val port: Int = 0) {

    class User(val id: String, val login: String, var password: String, val firstName: String, val lastName: String) {
        var apiKey: String? = null
        val customers = mutableListOf<String>()
        /** customer id -> the user's permission type there (inhouse, subcontractor, watcher); none given, none sent */
        val permissionTypes = mutableMapOf<String, String>()
        /** a one-time code asked at sign-in, sent by this method ("sms", "email"; null: none asked), and the code last sent */
        var otpMethod: String? = null
        var sentCode: String? = null
        /** the user's other signed-in devices (as the app reads them) up to [maxDevices]; at the limit a new key is inactive until confirm_device */
        val devices = mutableListOf<JsonObject>()
        var maxDevices = 5
        var keyActive = true
        /** the privacy-policy version the user accepted (below [StubServer.policyVersion]: asked to accept) */
        var acceptedPolicy = 1
        /** whether the account has the photo editor on (my_account's enable-photo-editor) */
        var photoEditor = true
    }

    class Request(val method: String, val path: String, val query: String?, val body: String)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var nextId = 1000

    val users = mutableListOf<User>()
    /** Customers that sign their users on through their enterprise's single sign-on (SAML), and the privacy policy's latest version. */
    val samlCustomers = mutableSetOf<String>()
    var policyVersion = 1
    val customers = LinkedHashMap<String, JsonObject>()
    /** collection path (customer/…/resource, no api version) -> entities in order of creation */
    val collections = LinkedHashMap<String, MutableList<JsonObject>>()
    private val changedAt = HashMap<JsonObject, Long>()
    private val deleted = mutableListOf<Triple<String, String, Long>>()
    val requests = CopyOnWriteArrayList<Request>()
    /** Chunked uploads (file_uploads/…): the parts received per file id, and each confirmed upload's file id and bytes. */
    val chunks = LinkedHashMap<String, java.util.TreeMap<Int, ByteArray>>()
    val uploads = LinkedHashMap<String, Pair<String, ByteArray>>()
    private var rawBody = ByteArray(0)
    /** Files the server holds, by path without a leading '/' (served at files/…; a BIM model's GLBs under c/projects/p/bim_models/id/glbs/). */
    val files = LinkedHashMap<String, ByteArray>()
    /** Presigned upload paths (under files/) with their signature, what was put there, and the debug logs the app reported finished. */
    private val presigned = HashMap<String, String>()
    val presignedFiles = LinkedHashMap<String, ByteArray>()
    val debugLogs = mutableListOf<JsonObject>()
    /** The one-time passwords generate_otp issued, which the plan comparison service takes. */
    private val otps = mutableSetOf<String>()

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): StubServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // ---- what the store holds ----

    @Synchronized
    fun addUser(login: String, password: String, firstName: String = "", lastName: String = "", vararg customerIds: String): User {
        val user = User(hashId((nextId++).toLong()), login, password, firstName, lastName)
        user.customers.addAll(customerIds)
        users.add(user)
        return user
    }

    @Synchronized
    fun addCustomer(id: String, name: String): JsonObject {
        val customer = entity("lorsarix-customers", id, "company-name" to name, "trial" to false, "has-expired" to false)
        customers[id] = customer
        return customer
    }

    /** Puts an entity into a collection (e.g. "7/projects/3/tickets") as if the server had made it. */
    @Synchronized
    fun put(collection: String, type: String, id: String, vararg attributes: Pair<String, Any?>): JsonObject {
        val e = entity(type, id, *attributes)
        save(collection.trim('/'), e)
        return e
    }

    @Synchronized
    fun list(collection: String): List<JsonObject> = collections[collection.trim('/')].orEmpty().toList()

    private fun entity(type: String, id: String, vararg attributes: Pair<String, Any?>): JsonObject {
        // the app reads an entity from its attributes alone, so they carry the id too
        val attrs = JsonObject().apply { addProperty("id", id) }
        attributes.forEach { (k, v) -> attrs.add(k, gson.toJsonTree(v)) }
        return JsonObject().apply {
            addProperty("type", type)
            addProperty("id", id)
            add("attributes", attrs)
        }
    }

    private fun save(collection: String, e: JsonObject) {
        val list = collections.getOrPut(collection) { mutableListOf() }
        if (!list.contains(e)) list.add(e)
        changedAt[e] = System.currentTimeMillis()
    }

    private fun find(collection: String, id: String): JsonObject? = collections[collection]?.firstOrNull {
        it.get("id").asString == id || it.getAsJsonObject("attributes").get("uuid")?.takeIf { u -> u.isJsonPrimitive }?.asString == id
    }

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.rawPath
            val query = exchange.requestURI.rawQuery
            val bodyBytes = exchange.requestBody.readBytes()
            val body = String(bodyBytes, Charsets.UTF_8)
            requests.add(Request(method, path, query, body))
            // a presigned upload (PUT files/…?Signature=…) stores what it is sent, once
            if (method == "PUT" && path.startsWith("/files/")) synchronized(this) {
                val name = path.removePrefix("/files/")
                val ok = presigned[name] != null && presigned.remove(name) == parseQuery(query)["Signature"]
                if (ok) presignedFiles[name] = bodyBytes
                exchange.sendResponseHeaders(if (ok) 200 else 403, -1)
                return
            }
            // the enterprise's sign-on page sends the browser on to the app's link
            if (method == "GET" && path.startsWith("/saml/")) synchronized(this) {
                val link = samlSignOn(path.removePrefix("/saml/"), parseQuery(query))
                if (link != null) exchange.responseHeaders.add("Location", link)
                exchange.sendResponseHeaders(if (link != null) 302 else 404, -1)
                return
            }
            synchronized(this) { binary(method, path.trimEnd('/'), query, exchange.requestHeaders.getFirst("X-AllaNor-API-Key"), body) }?.let { (status, bytes) ->
                // a PDF goes out as one (the app tells a ticket's PDF from a JSON answer by it)
                if (bytes.size > 4 && String(bytes, 0, 5, Charsets.ISO_8859_1) == "%PDF-") exchange.responseHeaders.add("Content-Type", "application/pdf")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
                return
            }
            val params = parseQuery(query)
            val (status, answer) = synchronized(this) {
                rawBody = bodyBytes
                route(method, path.trimEnd('/'), params, body, exchange.requestHeaders.getFirst("Content-Type") ?: "", exchange.requestHeaders.getFirst("X-AllaNor-API-Key"))
            }
            val bytes = (if (answer == null) "" else gson.toJson(answer)).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }

    private fun parseQuery(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { part -> URLDecoder.decode(part.substringBefore('='), "UTF-8") to URLDecoder.decode(part.substringAfter('=', ""), "UTF-8") }

    private fun error(status: Int, message: String): Pair<Int, JsonElement> =
        status to JsonObject().apply { add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("detail", message) }) }) }

    private fun route(method: String, path: String, params: Map<String, String>, body: String, contentType: String, apiKey: String?): Pair<Int, JsonElement?> {
        if (!path.startsWith("/api/")) return error(404, "not found")
        val rest = path.removePrefix("/api/")
        when (rest) {
            "alive" -> return 200 to JsonObject().apply { addProperty("status", "ok") }
            "account/check_mail" -> return checkMail(json(body))
            "account/sign_in" -> return signIn(json(body))
        }
        if (rest.startsWith("fetch_registration_url")) return 200 to JsonObject().apply { addProperty("url", url + "registration") }

        val user = users.firstOrNull { it.apiKey != null && it.apiKey == apiKey } ?: return error(401, "invalid api key")
        // a key kept inactive at the device limit serves only the device confirmation
        if (!user.keyActive && rest != "account/confirm_device") return error(401, "device not confirmed")

        when (rest) {
            "account/validate", "account/migrate_old_token" -> return 200 to userResult(user)
            // the chosen devices are signed out, and this device's key is active
            "account/confirm_device" -> {
                val ids = json(body).getAsJsonArray("logout_devices")?.map { it.asString }.orEmpty()
                user.devices.removeAll { it.get("id").asString in ids }
                user.keyActive = user.devices.size < user.maxDevices
                return 200 to userResult(user)
            }
            "account/unregister_device" -> {
                user.apiKey = null
                return 200 to JsonObject().apply { addProperty("data", "success") }
            }
        }
        val segments = rest.removePrefix("v1/").removePrefix("v2/").split('/')
        // a plan's preview is asked with the numeric customer and project ids (the app turns the hash ids into numbers for it)
        Regex("^(\\d+)/projects/(\\d+)/plans/([^/]+)/preview_url$").find(rest)?.destructured?.let { (c, p, id) -> return planPreview(user, hashId(c.toLong()), hashId(p.toLong()), id) }
        val customerId = segments.first()
        if (customerId !in user.customers && !customerId.startsWith("account")) return error(403, "no access to customer $customerId")
        return resource(method, segments, params, body, contentType, user)
    }

    /** Binary answers: a stored file or a plan's tile (GET files/…), the plan comparison (GET compare), a BIM model's GLBs as one zip (GET …/bim_models/{id}/glbs_zipfile) and a ticket's PDF (POST …/tickets/{uuid}/export). */
    private fun binary(method: String, path: String, query: String?, apiKey: String?, body: String): Pair<Int, ByteArray>? {
        if (method == "POST") {
            // the ticket's PDF (its subject) made at once, under the name of the template the body names as the other export reads it
            val (c, p, uuid) = Regex("^/api/v1/([^/]+)/projects/([^/]+)/tickets/([^/]+)/export$").find(path)?.destructured ?: return null
            if (!keyReaches(apiKey, c)) return 401 to ByteArray(0)
            val ticket = find("$c/projects/$p/tickets", uuid) ?: return 404 to ByteArray(0)
            val template = json(body).get("template-id")?.asString?.let { find("$c/templates", it) ?: return 404 to ByteArray(0) }
            return 200 to pdf(listOfNotNull(template?.getAsJsonObject("attributes")?.get("name")?.asString, ticket.getAsJsonObject("attributes").get("subject")?.asString ?: ""))
        }
        if (method != "GET") return null
        if (path == "/compare") return compare(parseQuery(query))
        if (path.startsWith("/files/")) return (files[path.removePrefix("/files/")] ?: tile(path.removePrefix("/files/")))?.let { 200 to it } ?: (404 to ByteArray(0))
        val (c, p, id) = Regex("^/api/v2/([^/]+)/projects/([^/]+)/bim_models/([^/]+)/glbs_zipfile$").find(path)?.destructured ?: return null
        if (!keyReaches(apiKey, c)) return 401 to ByteArray(0)
        val model = find("$c/projects/$p/bim_models", id) ?: return 404 to ByteArray(0)
        val prefix = "$c/projects/$p/bim_models/${model.get("id").asString}/glbs/"
        val out = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(out).use { zip ->
            files.filterKeys { it.startsWith(prefix) }.forEach { (name, bytes) ->
                zip.putNextEntry(java.util.zip.ZipEntry(name.removePrefix(prefix))); zip.write(bytes); zip.closeEntry()
            }
        }
        return 200 to out.toByteArray()
    }

    /** A plan's tile ({n}/{y}_{x}.{type} in the plan's zip), at the folder the app reads tiles from: the zip's folder, with lorsarix_plan_tiles for lorsarix_plans. */
    private fun tile(name: String): ByteArray? {
        val zip = files.keys.firstOrNull { it.endsWith("/plan.zip") && name.startsWith(it.removeSuffix("plan.zip").replace("lorsarix_plans", "lorsarix_plan_tiles")) } ?: return null
        val entry = name.substringAfter(zip.removeSuffix("plan.zip").replace("lorsarix_plans", "lorsarix_plan_tiles"))
        java.util.zip.ZipInputStream(files[zip]!!.inputStream()).use { z ->
            generateSequence { z.nextEntry }.firstOrNull { it.name == entry } ?: return null
            return z.readBytes()
        }
    }

    /**
     * The plan comparison service: with an otp that generate_otp issued, a PNG as large as the tile `left` (a URL of this
     * server's tiles), in `color` where the tile `right` differs from it, transparent elsewhere.
     */
    private fun compare(params: Map<String, String>): Pair<Int, ByteArray> {
        if (params["otp"] !in otps) return 403 to ByteArray(0)
        fun image(tileUrl: String?) = tileUrl?.takeIf { it.startsWith("${url}files/") }?.let { tile(it.removePrefix("${url}files/")) }?.let { javax.imageio.ImageIO.read(it.inputStream()) }
        val left = image(params["left"]) ?: return 404 to ByteArray(0)
        val right = image(params["right"]) ?: return 404 to ByteArray(0)
        val color = mapOf("red" to 0xFFFF0000, "green" to 0xFF00FF00, "purple" to 0xFF800080, "cyan" to 0xFF00FFFF, "magenta" to 0xFFFF00FF, "yellow" to 0xFFFFFF00)[params["color"]]?.toInt()
            ?: return 422 to ByteArray(0)
        val out = java.awt.image.BufferedImage(left.width, left.height, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until left.height) for (x in 0 until left.width) {
            if (x >= right.width || y >= right.height || right.getRGB(x, y) != left.getRGB(x, y)) out.setRGB(x, y, color)
        }
        return 200 to java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(out, "png", it) }.toByteArray()
    }

    /** Whether [apiKey] is a user's key with access to customer [c]. */
    private fun keyReaches(apiKey: String?, c: String) = users.any { it.apiKey != null && it.apiKey == apiKey && c in it.customers }

    /** A user as the app reads one in included. */
    private fun userEntity(u: User) = entity("users", u.id, "login" to u.login, "mail" to u.login, "first-name" to u.firstName, "last-name" to u.lastName)

    /** A plan's preview: the URL of the preview file held with the plan (files/{its plan list}/{id}/preview.…). */
    private fun planPreview(user: User, c: String, p: String, id: String): Pair<Int, JsonElement?> {
        if (c !in user.customers) return error(403, "no access to customer $c")
        val list = collections.keys.filter { it.startsWith("$c/projects/$p/") && it.endsWith("/plans") }.firstOrNull { find(it, id) != null } ?: return error(404, "no plan $id")
        val preview = files.keys.firstOrNull { it.startsWith("$list/$id/preview.") } ?: return error(404, "no preview of plan $id")
        return 200 to JsonObject().apply { addProperty("url", "${url}files/$preview") }
    }

    private fun json(body: String): JsonObject = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject

    private fun checkMail(request: JsonObject): Pair<Int, JsonElement> {
        val login = request.getAsJsonObject("user")?.get("login")?.asString ?: ""
        // an address it does not hold signs in by password too (and is refused there)
        val user = users.firstOrNull { it.login.equals(login, ignoreCase = true) }
        val saml = user != null && user.customers.any { it in samlCustomers }
        val attributes = JsonObject().apply {
            addProperty("authentication-type", if (saml) "saml" else "db")
            if (saml) addProperty("saml-login-url", "${url}saml/${user!!.id}")
            addProperty("cross-platform-user", false)
            addProperty("platform-id", 1)
            addProperty("platform-url", url)
        }
        return 200 to JsonObject().apply {
            add("data", JsonObject().apply {
                addProperty("type", "check-mail"); addProperty("id", user?.id ?: "0"); add("attributes", attributes)
            })
        }
    }

    private fun signIn(request: JsonObject): Pair<Int, JsonElement> {
        val u = request.getAsJsonObject("user") ?: JsonObject()
        val login = u.get("login")?.asString ?: ""
        val password = u.get("password")?.asString ?: ""
        // wrong credentials are unprocessable (422) with the server's message, as the app shows it
        val user = users.firstOrNull { it.login.equals(login, ignoreCase = true) && it.password == password }
            ?: return 422 to JsonObject().apply { addProperty("error", "Invalid login or password.") }
        // a user asked for a one-time code gets a notice (and the code by SMS or e-mail) until the code is sent back
        val otp = u.get("otp_attempt")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (user.otpMethod != null && (otp.isEmpty() || otp != user.sentCode)) {
            if (otp.isNotEmpty()) return 422 to JsonObject().apply { addProperty("error", "Invalid code.") }
            user.sentCode = (100000..999999).random().toString()
            return 200 to JsonObject().apply {
                add("data", JsonObject().apply { addProperty("type", "users"); addProperty("id", user.id); add("attributes", JsonObject()) })
                add("notice", gson.toJsonTree(mapOf("platform_id" to 1, "url" to url, "otp_required" to true, "otp_method" to user.otpMethod,
                    "sms_blocked" to false, "cross_platform_login" to false, "full_message" to "A code was sent to you.")))
            }
        }
        user.sentCode = null
        user.apiKey = UUID.randomUUID().toString().replace("-", "")
        user.keyActive = user.devices.size < user.maxDevices
        return 200 to userResult(user)
    }

    /** The enterprise's sign-on page for a user of a SAML customer: a new key, and the app's link (`applink://key_device_login`). */
    private fun samlSignOn(userId: String, params: Map<String, String>): String? {
        val user = users.firstOrNull { it.id == userId && it.customers.any { c -> c in samlCustomers } } ?: return null
        val scheme = params["applink"] ?: return null
        user.apiKey = UUID.randomUUID().toString().replace("-", "")
        return "$scheme://${user.apiKey}_device-${user.id}_${user.login}"
    }

    private fun userResult(user: User): JsonObject {
        val attributes = JsonObject().apply {
            addProperty("id", user.id)
            addProperty("login", user.login)
            addProperty("mail", user.login)
            addProperty("first-name", user.firstName)
            addProperty("last-name", user.lastName)
            addProperty("language", "en")
            // the user's (first) customer, by its hash id as the app prefixes it with the platform
            user.customers.firstOrNull()?.let { addProperty("customer-id", it) }
            add("device-api-key", JsonObject().apply {
                addProperty("key", user.apiKey); addProperty("key_created_at", System.currentTimeMillis() / 1000)
                addProperty("is_active", user.keyActive); addProperty("device_id", "device-${user.id}")
                addProperty("maximum_allowed_devices", user.maxDevices); addProperty("used_devices_count", user.devices.size + 1); add("devices_data", JsonArray().apply { user.devices.forEach { add(it) } })
            })
            add("privacy-policy", JsonObject().apply { addProperty("accepted_version", user.acceptedPolicy); addProperty("latest_version", policyVersion) })
            // the platform the user's accounts are on: this server, with its plan comparison service
            add("platform", JsonObject().apply { addProperty("id", 1); addProperty("is_main", true); addProperty("path", url); addProperty("plan_compare_service_url", "${url}compare") })
        }
        return JsonObject().apply {
            add("data", JsonObject().apply { addProperty("type", "users"); addProperty("id", user.id); add("attributes", attributes) })
            add("included", JsonArray().apply {
                user.customers.mapNotNull { customers[it] }.forEach { add(it) }
                user.permissionTypes.forEach { (c, type) ->
                    add(entity("customer-permissions", "$c-${user.id}", "customer-id" to c, "active" to true, "licensed" to true, "permission-type" to type))
                }
            })
            add("meta", JsonObject().apply { addProperty("server_time", System.currentTimeMillis() / 1000) })
        }
    }

    /**
     * The resource paths: a list or fetch returns what the collection holds, POST adds, PUT changes
     * the attributes it is sent, DELETE removes (and deletedobjects reports it).
     */
    private fun resource(method: String, segments: List<String>, params: Map<String, String>, body: String, contentType: String, user: User): Pair<Int, JsonElement?> {
        val c = segments[0]
        val p = segments.getOrNull(2)
        val tail = segments.drop(1).joinToString("/")
        when {
            tail.startsWith("deletedobjects/") -> {
                val since = segments.last().toLongOrNull() ?: 0
                return 200 to JsonObject().apply {
                    deleted.filter { it.third / 1000 >= since }.groupBy { it.first }.forEach { (type, list) ->
                        add(type, JsonArray().apply { list.forEach { add(it.second) } })
                    }
                }
            }
            tail == "projects/my_projects" || tail == "projects" -> return 200 to page(list("$c/projects"), params)
            tail == "projects/$p/my_project_details" -> return (find("$c/projects", p!!) ?: return error(404, "no project")).let { 200 to data(it) }
            tail.endsWith("/checksum") -> {
                // MD5 of "{id1,id2,…}" over the ids it holds, the form the app hashes its own ids in
                val of = collectionFor(c, segments.dropLast(1).drop(1))
                val ids = collections[of].orEmpty().map { it.get("id").asString }.sortedBy { it.toLongOrNull() ?: Long.MAX_VALUE }
                val md5 = java.security.MessageDigest.getInstance("MD5").digest("{${ids.joinToString(",")}}".toByteArray())
                return 200 to JsonObject().apply { addProperty("checksum", md5.joinToString("") { "%02x".format(it) }) }
            }
            tail == "projects/$p/tickets/sync_user_tickets" -> {
                val held = collections["$c/projects/$p/tickets"].orEmpty().map { it.get("id").asString }.toSet()
                val sent = json(body).getAsJsonArray("user_tickets_ids") ?: JsonArray()
                return 200 to JsonArray().apply { sent.map { it.asString }.filter { it !in held }.forEach { add(it) } }
            }
            // a PDF export of the tickets named by uuid: the PDF (their subjects) is made at once and
            // held as a file; the answer is the export's id, which check_if_finished then reports on
            method == "POST" && tail == "projects/$p/tickets/export/pdf" -> {
                val held = list("$c/projects/$p/tickets").associateBy { it.getAsJsonObject("attributes").get("uuid")?.asString }
                val uuids = json(body).getAsJsonObject("filter")?.getAsJsonArray("uuid")?.map { it.asString }.orEmpty()
                val tickets = uuids.map { held[it] ?: return error(404, "no ticket $it") }.ifEmpty { return error(422, "no tickets") }
                val id = (nextId++).toString()
                files["exports/$c/$id.pdf"] = pdf(tickets.map { it.getAsJsonObject("attributes").get("subject")?.asString ?: "" })
                put("$c/exports", "exports", id, "uuid" to UUID.randomUUID().toString(), "project_id" to numberId(p!!)?.toString(), "status" to "processing",
                    "name" to find("$c/projects", p)?.getAsJsonObject("attributes")?.get("name")?.asString, "author_id" to numberId(user.id)?.toString(),
                    "export_type" to "pdf", "created_on" to System.currentTimeMillis() / 1000, "updated_on" to java.time.Instant.now().toString(),
                    "template_id" to json(body).get("template-id")?.asString)
                return 200 to JsonObject().apply { addProperty("id", id) }
            }
            // an export is still processing when first polled (no download url yet), then done
            tail.startsWith("check_if_finished/") -> {
                val e = find("$c/exports", segments.last()) ?: return error(404, "no export")
                val a = e.getAsJsonObject("attributes")
                val answer = a.deepCopy()
                if (a.get("status").asString == "processing") { a.addProperty("status", "finished"); a.addProperty("generate_download_url", "${url}files/exports/$c/${e.get("id").asString}.pdf") }
                return 200 to answer
            }
            // a report's ticket links: attaching names the tickets by uuid; the links stand in the
            // project's list, which report "0" lists whole
            method == "POST" && tail.startsWith("projects/$p/site_reports/") && tail.endsWith("/site_report_tickets/attach_tickets") -> {
                val report = find("$c/projects/$p/site_reports", segments[4]) ?: return error(404, "no report")
                val held = list("$c/projects/$p/tickets").associateBy { it.getAsJsonObject("attributes").get("uuid")?.asString }
                val uuids = json(body).getAsJsonObject("data")?.getAsJsonObject("attributes")?.getAsJsonArray("uuids")?.map { it.asString }.orEmpty()
                uuids.forEach { u ->
                    val ticket = held[u] ?: return error(404, "no ticket $u")
                    put("$c/projects/$p/site_report_tickets", "site-report-ticket", (nextId++).toString(), "uuid" to UUID.randomUUID().toString(),
                        "site-report-id" to report.get("id").asString, "site-report-uuid" to report.getAsJsonObject("attributes").get("uuid")?.asString,
                        "ticket-id" to ticket.get("id").asString, "ticket-uuid" to u, "project-id" to p, "customer-id" to c)
                }
                return 200 to JsonObject().apply { addProperty("count", uuids.size); addProperty("msg", "attached"); addProperty("job_id", UUID.randomUUID().toString()) }
            }
            method == "GET" && tail.startsWith("projects/$p/site_reports/") && tail.endsWith("/site_report_tickets/tickets") -> return 200 to page(
                list("$c/projects/$p/site_report_tickets").filter { segments[4] == "0" || it.getAsJsonObject("attributes").let { a -> segments[4] == a.get("site-report-id")?.asString || segments[4] == a.get("site-report-uuid")?.asString } }, params)
            tail.startsWith("notifications/") && tail.endsWith("/toggle_read") -> {
                val e = find("$c/notifications/tickets", segments[2]) ?: return error(404, "no notification")
                val a = e.getAsJsonObject("attributes")
                a.addProperty("is-read", !(a.get("is-read")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false))
                save("$c/notifications/tickets", e)
                return 200 to data(e)
            }
            // the user accepts the privacy policy's version
            tail == "my_account/confirm_policy_version" -> {
                user.acceptedPolicy = params["version"]?.toIntOrNull() ?: return error(422, "no version")
                return 200 to userResult(user)
            }
            // the signed-in user's account, read as a plain user, with whether the photo editor is on for them
            tail == "my_account" -> return 200 to userEntity(user).getAsJsonObject("attributes").apply { addProperty("enable-photo-editor", user.photoEditor) }
            // a one-time password for the plan comparison service, made for the user
            tail == "my_account/generate_otp" -> return 200 to data(entity("otp", (nextId++).toString(), "otp" to UUID.randomUUID().toString().take(8).also { otps.add(it) }, "timestamp" to System.currentTimeMillis() / 1000))
            // the customer itself (its typed fields) and its plan's limits (none set: an empty plan)
            tail == "users_custom_fields" -> return (customers[c] ?: return error(404, "no customer")).let { 200 to data(it) }
            tail == "payment_plan_limits" -> return 200 to data(list("$c/payment_plan_limits").firstOrNull() ?: entity("payment_plan_limit", c))
            // a project's memberships with the users they name
            tail == "projects/$p/memberships" -> return 200 to page(list("$c/projects/$p/memberships"), params).apply {
                val ids = getAsJsonArray("data").map { it.asJsonObject.getAsJsonObject("attributes").get("user-id")?.asString }
                // each membership carries its user's permission type in the customer (none given, none sent)
                add("data", JsonArray().apply {
                    getAsJsonArray("data").zip(ids).forEach { (m, id) ->
                        add(m.asJsonObject.deepCopy().apply {
                            users.firstOrNull { it.id == id }?.permissionTypes?.get(c)?.let { type ->
                                getAsJsonObject("attributes").add("customer-permissions", JsonObject().apply { addProperty("permission-type", type) })
                            }
                        })
                    }
                })
                add("included", JsonArray().apply {
                    users.filter { it.id in ids }.forEach { add(userEntity(it)) }
                })
            }
            tail == "mobile_debug_get_presigned_url" -> {
                val name = "debug/$c/${UUID.randomUUID()}.zip"
                presigned[name] = UUID.randomUUID().toString()
                return 200 to JsonObject().apply { addProperty("presigned_upload_url", "${url}files/$name?Signature=${presigned[name]}"); addProperty("seconds_valid_for", 600) }
            }
            // the filters of all projects (project 0) the user may see: the shared ones and their own,
            // among them their interactive filter (the one being built, applied before it is saved)
            method == "GET" && tail == "projects/0/filters" -> {
                if (list("$c/projects/0/filters").none { it.get("id").asString == "interactive" && it.getAsJsonObject("attributes").get("user-id")?.asString == user.id })
                    put("$c/projects/0/filters", "lorsarix-filters", "interactive", "name" to "", "uuid" to UUID.randomUUID().toString(), "visibility" to 3,
                        "visibile-for-projects" to false, "filters" to JsonObject(), "user-id" to user.id, "customer-id" to c)
                return 200 to page(collections.filterKeys { it.startsWith("$c/projects/") && it.endsWith("/filters") }.values.flatten()
                    .filter { it.getAsJsonObject("attributes").let { a -> a.get("visibility")?.asInt != 3 || a.get("user-id")?.asString == user.id } }, params)
            }
            // a ticket's signatures, listed by the ticket's uuid
            method == "GET" && tail.startsWith("projects/$p/signatures/") -> return 200 to page(list("$c/projects/$p/signatures").filter {
                it.getAsJsonObject("attributes").get("ticket-uuid")?.asString == segments.last()
            }, params)
            // one ticket with its journal, as the app reads the journal from it
            method == "GET" && segments.size == 5 && segments[3] == "tickets" && isId(segments[4]) ->
                return (find("$c/projects/$p/tickets", segments[4]) ?: return error(404, "not found")).let { 200 to withJournal(c, p!!, it) }
            tail == "mobile_debug_log_finished" -> {
                val log = json(body)
                if (log.get("url")?.asString?.removePrefix("${url}files/")?.substringBefore('?') !in presignedFiles) return error(404, "nothing uploaded")
                debugLogs.add(log)
                return 200 to null
            }
            method == "GET" && segments.size == 3 && segments[1] == "users" -> {
                // a user with their project memberships, as the app's user fetch reads them
                val u = users.firstOrNull { it.id == segments[2] && c in it.customers } ?: return error(404, "no user")
                return 200 to data(userEntity(u)).apply {
                    add("included", JsonArray().apply {
                        collections.filterKeys { it.startsWith("$c/projects/") && it.endsWith("/memberships") }.values.flatten()
                            .filter { it.getAsJsonObject("attributes").get("user-id")?.asString == u.id }.forEach { add(it) }
                    })
                }
            }
            // a point's history: the points of the layer's captures taken where it stands (within 1 % of the plan)
            method == "GET" && tail.endsWith("/point_history") -> {
                val of = collectionFor(c, segments.drop(1).dropLast(2))
                fun xy(e: JsonObject) = e.getAsJsonObject("attributes").let { it.get("x").asDouble to it.get("y").asDouble }
                val (x, y) = xy(find(of, segments[segments.size - 2]) ?: return error(404, "no point"))
                return 200 to page(list(of).filter { xy(it).let { (px, py) -> Math.hypot(px - x, py - y) < 0.01 } }, params)
            }
            // a project's BIM models (v1/v2 list and one model): each names its files (held under bim_models/{id}/files) and sends them in included
            method == "GET" && (tail == "projects/$p/bim_models" || segments.size == 5 && segments[3] == "bim_models") -> return 200 to bimModels(c, p!!,
                if (segments.size == 4) page(list("$c/projects/$p/bim_models"), params) else data(find("$c/projects/$p/bim_models", segments[4]) ?: return error(404, "no model")))
            tail == "site_view_licenses_info" -> return (list("$c/site_view_licenses_info").firstOrNull() ?: return error(404, "no site view licence")).let { 200 to data(siteViewQuota(c, it)) }
            tail == "file_uploads/upload_chunk" -> {
                // a part counts only when its bytes match the md5 sent with it
                val parts = multipartBytes(contentType)
                val bytes = parts["file"] ?: return error(422, "no file part")
                if (md5(bytes) != parts["md5"]?.toString(Charsets.UTF_8)) return error(422, "md5 mismatch")
                chunks.getOrPut(parts["file-id"]!!.toString(Charsets.UTF_8)) { java.util.TreeMap() }[parts["part"]!!.toString(Charsets.UTF_8).toInt()] = bytes
                return 200 to com.google.gson.JsonPrimitive(true)
            }
            tail == "file_uploads/confirm_upload" -> {
                // the parts are joined in order into the uploaded file
                val fileId = multipart(body, contentType).get("file-id")?.asString ?: return error(422, "no file id")
                val parts = chunks.remove(fileId) ?: return error(404, "no parts for $fileId")
                val joined = java.io.ByteArrayOutputStream().apply { parts.values.forEach { write(it) } }.toByteArray()
                val key = UUID.randomUUID().toString().replace("-", "")
                uploads[key] = fileId to joined
                return 200 to data(fileUpload(key, fileId, "not_uploaded"))
            }
            tail.startsWith("file_uploads/check_if_finished/") -> {
                val (fileId, bytes) = uploads[segments.last()] ?: return error(404, "no upload")
                return 200 to data(fileUpload(segments.last(), fileId, if (md5(bytes) == params["md5"]) "uploaded" else "file_corrupted"))
            }
            method == "GET" && tail == "notifications/tickets" -> return 200 to notifications(c, page(list("$c/notifications/tickets"), params))
            tail == "notifications/tickets/mark_as_read" -> {
                val all = list("$c/notifications/tickets")
                all.forEach { it.getAsJsonObject("attributes").addProperty("is-read", true); save("$c/notifications/tickets", it) }
                return 200 to JsonObject().apply { add("meta", JsonObject().apply { addProperty("count", all.size) }) }
            }
        }
        // a QR code's link to one item: qr_codes/{uuid}/{linked_to_type}/{linked_to_id}
        if (method == "DELETE" && segments.getOrNull(1) == "qr_codes" && segments.size == 5) {
            val e = list("$c/qr_codes").firstOrNull {
                val a = it.getAsJsonObject("attributes")
                a.get("uuid")?.asString == segments[2] && a.get("linked-to-id")?.asString == segments[4]
            } ?: return error(404, "no such link")
            collections["$c/qr_codes"]!!.remove(e)
            deleted.add(Triple(deletedKey("qrcode-links"), e.get("id").asString, System.currentTimeMillis()))
            return 204 to null
        }
        val (collection, id) = target(c, segments.drop(1))
        val type = typeOf(collection)
        return when (method) {
            // a list filtered by capture (a run's points) holds only that capture's items
            "GET" -> if (id == null) 200 to page(list(collection).filter { e -> params["filter[capture_id]"]?.let { e.getAsJsonObject("attributes").get("capture_id")?.asString == it } ?: true }
                // a search (templates) keeps the items whose name holds it
                .filter { e -> params["search"]?.let { q -> e.getAsJsonObject("attributes").get("name")?.asString.orEmpty().contains(q, ignoreCase = true) } ?: true }, params)
            else (find(collection, id) ?: return error(404, "not found")).let { 200 to data(it) }
            "POST", "PUT" -> {
                val attributes = if (contentType.startsWith("multipart/")) multipart(body, contentType) else
                    json(body).let { it.getAsJsonObject("data")?.getAsJsonObject("attributes") ?: it }
                val existing = id?.let { find(collection, it) }
                val e = existing ?: entity(type, (nextId++).toString()).also { fresh ->
                    if (id != null) fresh.getAsJsonObject("attributes").addProperty("uuid", id)
                }
                val a = e.getAsJsonObject("attributes")
                // QR links, signatures and filters are sent with snake_case names and held (and listed) under the dashed ones
                attributes.entrySet().forEach { (k, v) -> a.add(if (type == "qrcode-links" || type == "signatures" || type == "lorsarix-filters") k.replace('_', '-') else k, v) }
                // a ticket's assignee is sent as {id, type} and held (and read) as its id and its type
                a.get("assigned-to-id")?.takeIf { it.isJsonObject }?.asJsonObject?.let { a.add("assigned-to-id", it.get("id")); a.add("assignee-type", it.get("type")) }
                if (p != null && collection.contains("/projects/")) a.addProperty("project-id", p)
                // a ticket's asset, held in the project's list, belongs to the ticket its path names
                Regex("^projects/[^/]+/tickets/([^/]+)/ticket_(images|videos|audios)/").find(tail)?.let { a.addProperty("ticket-uuid", it.groupValues[1]) }
                a.addProperty("customer-id", c)
                a.addProperty("updated-at", System.currentTimeMillis() / 1000)
                if (existing == null) a.addProperty("created-by", user.id)
                // a filter belongs to the user who made it
                if (existing == null && type == "lorsarix-filters") a.addProperty("user-id", user.id)
                // a site report's author is the user who made it
                if (existing == null && type == "site-reports" && a.get("author-id") == null) a.addProperty("author-id", user.id)
                // a ticket's author (its author-id, as the app reads it) is the user who made it
                if (existing == null && type == "tickets") a.addProperty("author-id", user.id)
                // a run is known by its capture id, is processed once posted, carries the user who posted it (meta's user_id, a number, as the app reads it)
                // and dates it as ISO text (the app reads runs with a plain Gson)
                if (type == "capture") {
                    if (existing == null) { a.addProperty("capture_id", e.get("id").asString); a.addProperty("state", "processing"); a.add("meta", JsonObject().apply { addProperty("user_id", numberId(user.id).toString()) }) }
                    a.addProperty("updated-at", java.time.Instant.now().toString())
                }
                save(collection, e)
                alsoFile(c, p, collection, e)
                // a multipart item's file is held with it, at files/{collection}/{id}/{file name}
                if (contentType.startsWith("multipart/")) multipartFile(contentType)?.let { (name, bytes) -> files["$collection/${e.get("id").asString}/$name"] = bytes }
                // a signature is answered as a list of the one made
                (if (existing == null) 201 else 200) to if (type == "signatures") JsonObject().apply { add("data", JsonArray().apply { add(e) }) } else data(e)
            }
            "DELETE" -> {
                val e = id?.let { find(collection, it) } ?: return error(404, "not found")
                collections[collection]!!.remove(e)
                deleted.add(Triple(deletedKey(type), e.get("id").asString, System.currentTimeMillis()))
                204 to null
            }
            else -> error(405, "method not allowed")
        }
    }

    /**
     * A page of notifications as the app reads them: each names the journal it tells of (its
     * "journal-id", a comment in one of the customer's projects), that journal's author and
     * project, and the journal names its ticket ("journalized-id"); all of them are included.
     */
    private fun notifications(c: String, page: JsonObject): JsonObject {
        fun ref(type: String, id: String) = JsonObject().apply { add("data", JsonObject().apply { addProperty("type", type); addProperty("id", id) }) }
        val journals = collections.filterKeys { it.startsWith("$c/projects/") && it.endsWith("/comments") }.values.flatten()
        val included = LinkedHashMap<String, JsonObject>()
        val data = JsonArray()
        page.getAsJsonArray("data").map { it.asJsonObject.deepCopy() }.forEach { n ->
            val id = n.getAsJsonObject("attributes").get("journal-id")?.asString
            journals.firstOrNull { it.get("id").asString == id }?.deepCopy()?.let { journal ->
                val a = journal.getAsJsonObject("attributes")
                val p = a.get("project-id")?.asString
                val relations = JsonObject().apply { add("journal", ref("journals", journal.get("id").asString)) }
                (a.get("user-id") ?: a.get("created-by"))?.asString?.let { u -> users.firstOrNull { it.id == u } }?.let { u ->
                    relations.add("author", ref("users", u.id))
                    included["users/${u.id}"] = userEntity(u)
                }
                find("$c/projects", p ?: "")?.let { relations.add("project", ref("projects", p!!)); included["projects/$p"] = it }
                find("$c/projects/$p/tickets", a.get("journalized-id")?.asString ?: "")?.let { t ->
                    journal.add("relationships", JsonObject().apply { add("ticket", ref("tickets", t.get("id").asString)) })
                    included["tickets/${t.get("id").asString}"] = t
                }
                included["journals/${journal.get("id").asString}"] = journal
                n.add("relationships", relations)
            }
            data.add(n)
        }
        page.add("data", data)
        page.add("included", JsonArray().apply { included.values.forEach { add(it) } })
        return page
    }

    /**
     * A ticket and, in included, the journals on it (the comments sent to it and those the project
     * holds for it), each with its text as notes, the ticket it is on and its author, and the authors.
     */
    private fun withJournal(c: String, p: String, ticket: JsonObject): JsonObject {
        val id = ticket.get("id").asString
        val sent = list("$c/projects/$p/tickets/${ticket.getAsJsonObject("attributes").get("uuid")?.asString}/comment")
        val held = list("$c/projects/$p/comments").filter { it.getAsJsonObject("attributes").get("journalized-id")?.asString == id }
        val included = LinkedHashMap<String, JsonObject>()
        (sent + held).distinct().forEach { e ->
            val journal = e.deepCopy()
            val a = journal.getAsJsonObject("attributes")
            if (a.get("notes") == null) a.add("notes", a.get("comment"))
            a.addProperty("journalized-id", id)
            a.addProperty("journalized-type", "Issue")
            (a.get("user-id") ?: a.get("created-by"))?.asString?.let { u -> users.firstOrNull { it.id == u } }?.let { u ->
                val author = userEntity(u)
                a.addProperty("user-id", u.id)
                a.add("user", author.getAsJsonObject("attributes"))
                included["users/${u.id}"] = author
            }
            included["journals/${journal.get("id").asString}"] = journal
        }
        return data(ticket).apply { add("included", JsonArray().apply { included.values.forEach { add(it) } }) }
    }

    /** A one-page PDF with one line of text per entry. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - 20 * i} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** The number a hash id stands for, null for any other text. */
    private fun numberId(id: String): Long? = runCatching { com.core.base.BaseRepository.jsonServerHash.decode(id).singleOrNull() }.getOrNull()

    private fun md5(bytes: ByteArray) = java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun fileUpload(key: String, fileId: String, status: String) =
        entity("file-uploads", key, "file-url" to "${url}files/uploads/$fileId", "file-path" to "uploads/$fileId", "status" to status, "random-string" to key)

    /** The customer's site-view plan with the minutes its runs used (video_duration in seconds). */
    private fun siteViewQuota(c: String, plan: JsonObject): JsonObject {
        val a = plan.getAsJsonObject("attributes")
        val seconds = collections.filterKeys { it.startsWith("$c/") && it.endsWith("/site_view/runs") }.values.flatten()
            .sumOf { it.getAsJsonObject("attributes").get("video_duration")?.takeIf { v -> v.isJsonPrimitive }?.asString?.toDoubleOrNull() ?: 0.0 }
        val total = a.get("total-package-minutes")?.asDouble ?: 0.0
        a.addProperty("total-package-allowed", total)
        a.addProperty("consumed-minutes", seconds / 60)
        a.addProperty("remaining-package-minutes", (total - seconds / 60).coerceAtLeast(0.0))
        return plan
    }

    /** BIM models as the app reads them: each names its files, which come in included, each naming its model. */
    private fun bimModels(c: String, p: String, answer: JsonObject): JsonObject {
        fun ref(e: JsonObject) = JsonObject().apply { add("type", e.get("type")); add("id", e.get("id")) }
        fun relation(name: String, data: JsonElement) = JsonObject().apply { add(name, JsonObject().apply { add("data", data) }) }
        val included = JsonArray()
        val models = answer.get("data").let { if (it.isJsonArray) it.asJsonArray.map { m -> m.asJsonObject } else listOf(it.asJsonObject) }.map { m ->
            val files = list("$c/projects/$p/bim_models/${m.get("id").asString}/files")
            files.forEach { f -> included.add(f.deepCopy().apply { add("relationships", relation("bim-ifc-model", ref(m))) }) }
            m.deepCopy().apply { add("relationships", relation("files", JsonArray().apply { files.forEach { add(ref(it)) } })) }
        }
        answer.add("data", if (answer.get("data").isJsonArray) JsonArray().apply { models.forEach { add(it) } } else models.single())
        answer.add("included", included)
        return answer
    }

    /** Comments also stand in the project's comments list, as the project-level pull reads them. */
    private fun alsoFile(c: String, p: String?, collection: String, e: JsonObject) {
        if (p != null && collection.endsWith("/comment")) save("$c/projects/$p/comments", e)
    }

    /**
     * Maps a path (after the customer id) to the collection it reads or writes and the item id.
     * Asset uploads under a ticket go to the project's asset list that the sync pulls.
     */
    private fun target(c: String, s: List<String>): Pair<String, String?> {
        val path = s.toMutableList()
        if (path.lastOrNull() in setOf("create_multipart", "show", "list", "load")) {
            val action = path.removeAt(path.size - 1)
            if (action == "create_multipart" || action == "show") return collectionFor(c, path.dropLast(1)) to path.last()
            return collectionFor(c, path) to null
        }
        // "…/tickets/{uuid}" and the like: an item when the last segment is not a collection name
        val last = path.lastOrNull()
        return if (path.size >= 2 && last != null && isId(last) && !(path.size >= 3 && path[path.size - 2] == "components")) {
            collectionFor(c, path.dropLast(1)) to last
        } else collectionFor(c, path) to null
    }

    private fun isId(segment: String) = segment.any { it.isDigit() } && segment != "0" || segment.length >= 32 || numberId(segment) != null

    private fun collectionFor(c: String, path: List<String>): String {
        var joined = path.joinToString("/")
        // ticket assets live in the project's lists
        Regex("^projects/([^/]+)/tickets/[^/]+/ticket_(images|videos|audios)").find(joined)?.let {
            joined = "projects/${it.groupValues[1]}/project_${it.groupValues[2]}"
        }
        Regex("^projects/([^/]+)/tickets/[^/]+/documents").find(joined)?.let { joined = "projects/${it.groupValues[1]}/documents" }
        Regex("^projects/([^/]+)/tickets/[^/]+/signatures").find(joined)?.let { joined = "projects/${it.groupValues[1]}/signatures" }
        // runs of any component are listed under component 0
        Regex("^projects/([^/]+)/components/[^/]+/site_view/runs").find(joined)?.let { joined = "projects/${it.groupValues[1]}/components/0/site_view/runs" }
        return "$c/$joined"
    }

    private fun typeOf(collection: String): String = when {
        collection.endsWith("/tickets") -> "tickets"
        collection.endsWith("/comment") || collection.endsWith("/comments") -> "journals"
        collection.endsWith("/project_images") -> "lorsarix-issue-images"
        collection.endsWith("/project_videos") -> "ticket-videos"
        collection.endsWith("/project_audios") -> "lorsarix-issue-audios"
        collection.endsWith("/documents") -> "documents"
        collection.endsWith("/site_reports") -> "site-reports"
        collection.endsWith("/image") -> "site-report-photo"
        collection.endsWith("/gantt_tasks") -> "gantt-tasks"
        collection.endsWith("/site_view/runs") -> "capture"
        collection.endsWith("/filters") -> "lorsarix-filters"
        collection.endsWith("/qr_codes") -> "qrcode-links"
        collection.endsWith("/notifications/tickets") -> "notification"
        collection.endsWith("/recurring_reminders") -> "recurring-reminders"
        collection.endsWith("/signatures") -> "signatures"
        collection.endsWith("/ticket_types_project") -> "ticket-type-projects"
        else -> collection.substringAfterLast('/').replace('_', '-')
    }

    private fun deletedKey(type: String) = when (type) {
        "tickets" -> "Ticket"
        "lorsarix-issue-images" -> "LorsarixIssueImage"
        "lorsarix-issue-audios" -> "LorsarixIssueAudio"
        "ticket-videos" -> "TicketVideo"
        "documents" -> "Document"
        "site-reports" -> "SiteReport"
        "site-report-photo" -> "SiteReportPhoto"
        "capture" -> "runs"
        "lorsarix-filters" -> "LorsarixFilter"
        "qrcode-links" -> "QrcodeLink"
        else -> type
    }

    private fun data(e: JsonObject) = JsonObject().apply { add("data", e) }

    /** Pages of `pagesize` (default all) from `page` (1-based), only entities changed since last_sync_date. */
    private fun page(all: List<JsonObject>, params: Map<String, String>): JsonObject {
        val since = params["last_sync_date"]?.toLongOrNull() ?: 0
        val sinceMs = if (since in 1..99_999_999_999) since * 1000 else since
        val changed = all.filter { (changedAt[it] ?: 0) >= sinceMs }
        val size = params["pagesize"]?.toIntOrNull()?.takeIf { it > 0 } ?: changed.size.coerceAtLeast(1)
        val page = (params["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val items = changed.drop((page - 1) * size).take(size)
        return JsonObject().apply {
            add("data", JsonArray().apply { items.forEach { add(it) } })
            add("meta", JsonObject().apply {
                addProperty("count", changed.size)
                addProperty("page", page)
                addProperty("server_time", System.currentTimeMillis() / 1000)
            })
        }
    }

    /** The text parts `data[attributes][name]` of a multipart body; a file part is kept by its name. */
    private fun multipart(body: String, contentType: String): JsonObject {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val out = JsonObject()
        body.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val key = Regex("\\[([^\\]]*)\\]$").find(name)?.groupValues?.get(1) ?: name
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val value = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            if (fileName != null) out.addProperty("file-name", fileName)
            else if (value.startsWith("[")) out.add(key, runCatching { JsonParser.parseString(value) }.getOrElse { com.google.gson.JsonPrimitive(value) })
            else out.addProperty(key, value)
        }
        return out
    }

    /** The parts of the multipart body as bytes, by their `[name]` (a file part by its form name). */
    private fun multipartBytes(contentType: String): Map<String, ByteArray> {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        val text = String(rawBody, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val key = Regex("\\[([^\\]]*)\\]$").find(name)?.groupValues?.get(1) ?: name
            key to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    /** The multipart body's file part: its file name and bytes. */
    private fun multipartFile(contentType: String): Pair<String, ByteArray>? {
        val boundary = contentType.substringAfter("boundary=").trim('"')
        return String(rawBody, Charsets.ISO_8859_1).split("--$boundary").firstNotNullOfOrNull { part ->
            val name = Regex("filename=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@firstNotNullOfOrNull null
            name to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    companion object {
        /** A numeric id in the hash form the server's API gives customers, projects, users and roles in (the app hashes and un-hashes them so). */
        fun hashId(n: Long): String = com.core.base.BaseRepository.jsonServerHash.encode(n)

        /**
         * One customer (7, its user in-house) with one project (3; its documents shown, the user's
         * role 2 in it, its ticket and documents modes), a plan layer, a ticket form, a ticket, a site report and a schedule (two phases, the ticket's task in the first).
         */
        fun seedDemo(server: StubServer): StubServer = server.apply {
            val c = hashId(7); val p = hashId(3); val role = hashId(2)
            addCustomer(c, "Demo Construction")
            val demo = addUser("demo@example.test", "demo-password", "Dana", "Demo", c).apply { permissionTypes[c] = "inhouse" }
            put("$c/payment_plan_limits", "payment_plan_limit", c, "can-access-project-reports" to true, "can-access-gantt" to true, "can-access-qrcodes" to true, "can-access-nfc" to true, "can-access-dms" to true, "can-use-bim-models" to true)
            put("$c/projects", "projects", p, "name" to "Riverside Block A", "customer-id" to c, "city" to "Hamburg", "street" to "Riverside 4", "project-number" to "RB-A",
                "permission" to mapOf("issue_view_mode" to 1, "issue_creation_mode" to 1, "issue_edit_mode" to 1, "dms_view_mode" to 1, "gantt_task_view_mode" to 1, "document_view_mode" to 1, "document_creation_mode" to 1, "document_edit_mode" to 1, "approval_requests_view_mode" to 1, "role_id" to role))
            put("$c/projects/$p/memberships", "project-memberships", "801", "project-id" to p, "user-id" to demo.id, "customer-id" to c, "lorsarix-role-id" to role, "is-mobile-sync" to true)
            put("$c/projects/$p/components", "lorsarix-components", "11", "name" to "Ground floor", "project-id" to p)
            // the ticket form: its fields shown to and edited by the role, with media (photos, audio)
            fun field(type: String, order: Int, name: String = "") = mapOf("type" to type, "name" to name, "order" to order, "visible-to" to listOf(role), "editable-by" to listOf(role))
            put("$c/ticket_types", "ticket-types", "21", "name" to "Defect", "status" to 1, "customer-id" to c,
                "capabilities" to mapOf("has-media" to true, "has-comments" to true, "has-plan-position" to true, "has-recurring-reminders" to true),
                "static-fields" to listOf(field("Subject", 0), field("Status", 1), field("Assigned", 2), field("DueDate", 3)),
                "typed-fields" to mapOf("31" to field("CustomFields::ShortTextType", 4, "Room"), "32" to field("CustomFields::IntegerType", 5, "Floor"), "33" to field("CustomFields::DateType", 6, "Inspected on")))
            put("$c/projects/$p/ticket_types_project", "ticket-type-projects", "22", "ticket-type-id" to "21", "project-id" to p, "customer-id" to c, "required-fields" to listOf("subject"), "can-change" to true)
            put("$c/projects/$p/tickets", "tickets", "501", "uuid" to "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01", "subject" to "Crack in wall", "project-id" to p, "customer-id" to c, "component-id" to "11", "ticket-type-id" to "21", "status-id" to "lm", "author-id" to demo.id)
            put("$c/projects/$p/site_reports", "site-reports", "601", "uuid" to "4f1f6f2a-2c1d-4b7e-9f0e-1d2c3b4a5e60", "title" to "Daily report", "status" to "submitted", "project-id" to p)
            // a phase with the ticket's task under it, and a second phase (dates in Unix seconds, as the app reads them)
            put("$c/projects/$p/gantt_tasks", "gantt-tasks", "701", "uuid" to "6c1a2b3d-4e5f-4a6b-8c7d-9e0f1a2b3c01", "title" to "Foundations", "path" to "701", "task-order" to 1,
                "start-date" to 1_700_000_000L, "end-date" to 1_700_400_000L, "taskable-type" to "", "project-id" to p)
            put("$c/projects/$p/gantt_tasks", "gantt-tasks", "702", "uuid" to "6c1a2b3d-4e5f-4a6b-8c7d-9e0f1a2b3c02", "title" to "Pour", "path" to "701/702", "parent-id" to "701", "depth" to 1,
                "start-date" to 1_700_000_000L, "end-date" to 1_700_086_400L, "taskable-type" to "Ticket", "taskable-id" to "501", "project-id" to p)
            put("$c/projects/$p/gantt_tasks", "gantt-tasks", "703", "uuid" to "6c1a2b3d-4e5f-4a6b-8c7d-9e0f1a2b3c03", "title" to "Roofing", "path" to "703", "task-order" to 2,
                "start-date" to 1_700_400_000L, "end-date" to 1_700_800_000L, "taskable-type" to "", "project-id" to p)
        }

        /**
         * Sign-in cases: customer 9 signs on through its enterprise (SAML; its user sam@enterprise.test), and
         * otto@example.test / otto-password (customer 7) is asked for a one-time code and is at his device limit.
         */
        fun seedSignIn(server: StubServer): StubServer = server.apply {
            val c = hashId(9)
            addCustomer(c, "Enterprise Builders")
            samlCustomers.add(c)
            addUser("sam@enterprise.test", "", "Sam", "Sso", c)
            addUser("otto@example.test", "otto-password", "Otto", "Otp", hashId(7)).apply {
                otpMethod = "sms"
                maxDevices = 1
                devices.add(gson.toJsonTree(mapOf("id" to "d-77", "is_tablet" to true, "device_type" to "android", "device_information" to mapOf(
                    "product" to "tablet", "os_version" to "14", "android_version" to 34, "manufactor" to "Acme", "device_property" to "",
                    "device_name" to "Site tablet", "rooted" to "false", "model" to "T10", "android_id" to "77", "device" to "t10"))).asJsonObject)
            }
        }

        /** `java … com.lorsarix.stubserver.StubServer [port]`: the demo data on 127.0.0.1:port (8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = seedSignIn(seedDemo(StubServer(args.firstOrNull()?.toInt() ?: 8080))).start()
            println("Server stand-in on ${server.url} (user demo@example.test / demo-password)")
            Thread.currentThread().join()
        }
    }
}
