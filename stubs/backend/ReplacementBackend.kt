// Replacement backend. It stands in for the three servers the app talks to and that cannot be had
// here:
//  - the app's own REST server (the Retrofit interfaces under api, network and service packages;
//    Environment.baseUrl, Environment.stationBugUrl),
//  - the Pusher socket server (socket/usecase/SocketConnection: host Environment.getSocketUrl(),
//    key from the login response's "pusher" header, private and presence auth by
//    POST /pusher/presenceAuth),
//  - Spotify's Web API (search, tracks, me; base URL setting talsalor.spotifyApiUrl).
// One loopback port serves HTTP and the Pusher WebSocket (okhttp's MockWebServer with a Dispatcher).
// All state is in memory, seeded from backend-data.json beside this file; what a call stores, the
// next call returns. It is built with the tests, never into the app.
//
// Use: ReplacementBackend.start() binds 127.0.0.1 on a free (or given) port and sets the
// talsalor.* system properties so Environment points at it; close() stops it. main() runs it
// standalone: `main [port] [data file]`.
package backend

import com.squareup.moshi.Moshi
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

typealias Obj = MutableMap<String, Any?>

class ReplacementBackend private constructor(data: Obj) : AutoCloseable {

    private val server = MockWebServer()
    val port: Int get() = server.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    private val socketPrefix: String get() = System.getProperty("talsalor.socketPrefix") ?: "dev"

    // ---- state, seeded from the data file ----
    private val lock = Any()
    private val ids = AtomicLong(1000)
    private val pusherKey = (data["pusher"] as Map<*, *>)["key"] as String
    private val pusherSecret = (data["pusher"] as Map<*, *>)["secret"] as String
    private val verificationCode = data["verification_code"] as String
    private val pageSize = (data["page_size"] as Long).toInt()
    private val tosVersion = data["tos_version"] as Long
    private val accounts = LinkedHashMap<Long, Obj>().apply { objs(data["accounts"]).forEach { put(it.id, it) } }
    private val stations = LinkedHashMap<Long, Obj>().apply { objs(data["stations"]).forEach { put(it.id, it) } }
    private val channels = LinkedHashMap<Long, Obj>().apply { objs(data["channels"]).forEach { put(it.id, it) } }
    private val follows = LinkedHashSet<Pair<Long, Long>>().apply {
        (data["follows"] as List<*>).forEach { val p = it as List<*>; add(p[0] as Long to p[1] as Long) }
    }
    private val reel = objs(data["reel"])
    private val defaultPushSettings = objs(data["push_notification_settings"])
    @Suppress("UNCHECKED_CAST")
    private val spotify = data["spotify"] as Obj
    private val tokens = HashMap<String, Long>()
    private val chats = ArrayList<Obj>()
    private val memberships = ArrayList<Obj>()
    private val devices = HashMap<Long, MutableList<Obj>>()
    private val pushSettings = HashMap<Long, MutableList<Obj>>()
    private val phoneCodes = HashMap<String, String>()
    private val reports = ArrayList<Obj>()

    init {
        for (channel in channels.values) {
            (channel["member_ids"] as List<*>).forEach { addMembership(it as Long, channel.id) }
        }
        val now = System.currentTimeMillis() / 1000
        objs(data["chats"]).forEach {
            chats += mutableMapOf("id" to ids.incrementAndGet(), "station_id" to it["station_id"],
                "account_id" to it["account_id"], "text" to it["text"], "text_with_xml" to it["text"],
                "chat_time" to now, "boost_chat" to false)
        }
    }

    // ---- routes ----
    private class Call(val req: RecordedRequest, val groups: List<String>, val me: Long) {
        val body: Obj by lazy { parseObj(req.body.readUtf8()) }
        fun q(name: String): String? = req.requestUrl?.queryParameter(name)
        fun id(i: Int = 0): Long = groups[i].toLong()
    }

    private class Route(val method: String, val path: Regex, val auth: Boolean, val handler: (Call) -> MockResponse)

    private val routes = ArrayList<Route>()
    private fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex(path), auth, handler)
    }

    init {
        // Session: login, sign-up, token refresh, password reset, phone verification.
        route("POST", "login", auth = false) { c -> login(c) }
        route("POST", "user", auth = false) { c -> signUp(c) }
        route("GET", "email/([^/]+)", auth = false) { c ->
            if (findByEmail(c.groups[0]) != null) error(409, "Email taken", "An account already uses this email.")
            else ok(null)
        }
        route("POST", "verifyPhoneNumber", auth = false) { c ->
            phoneCodes[c.body["phone_number"] as String] = verificationCode
            ok(null)
        }
        route("GET", "verifyPhoneNumber", auth = false) { c ->
            if (phoneCodes[c.q("phone_number")] == c.q("verification_code")) ok(null)
            else error(400, "Wrong code", "That code is not right.")
        }
        route("POST", "user/token/refresh", auth = false) { c ->
            val id = tokens[bearer(c.req.getHeader("Authorization"))]
            if (id == null) unauthorized() else authResponse(id, 200)
        }
        route("POST", "sendResetPasswordEmail", auth = false) { c ->
            if (findByEmail(c.body["email"] as String) == null) notFound() else ok(null)
        }
        route("POST", "sendResetPasswordSMS", auth = false) { c ->
            if (findByPhone(c.body["country_code"] as String?, c.body["phone_number"] as String) == null) notFound() else ok(null)
        }
        route("GET", "timestamp", auth = false) { ok(mapOf("response_type" to "timestamp", "response_timestamp" to System.currentTimeMillis())) }

        // Accounts and follows.
        route("GET", "me") { c -> ok(account(c.me, c.me)) }
        route("GET", "me/state") { ok(mapOf("unread_messages" to 0, "unread_notifications" to 0)) }
        route("GET", "account") { c ->
            ok(mapOf("accounts" to c.q("ids").orEmpty().split(",").mapNotNull { account(it.trim().toLongOrNull(), c.me) }))
        }
        route("GET", "account/(\\d+)/profile") { c -> account(c.id(), c.me)?.let { ok(it) } ?: notFound() }
        route("POST", "me/follow/account") { c ->
            val targets = longs(c.body["account_ids"])
            if (targets.any { it !in accounts }) notFound() else { targets.forEach { follows += c.me to it }; ok(null) }
        }
        route("DELETE", "me/follow/account") { c -> longs(c.body["account_ids"]).forEach { follows -= c.me to it }; ok(null) }
        route("GET", "me/follow/account/all") { c ->
            ok(mapOf("following_ids" to follows.filter { it.first == c.me }.map { it.second.toString() }))
        }
        route("GET", "follow/account/(\\d+)") { c ->
            if (c.id() !in accounts) notFound()
            else ok(mapOf("accounts" to page(c, followList(c.id(), c.q("filter")).map { account(it, c.me) }, "limit")))
        }
        route("GET", "follow/account/(\\d+)/search") { c ->
            val handle = c.q("handle").orEmpty()
            val found = followList(c.id(), c.q("filter")).mapNotNull { account(it, c.me) }
                .filter { (it["handle"] as String).startsWith(handle, ignoreCase = true) }
            ok(mapOf("accounts" to mapOf("items" to found, "count" to found.size)))
        }
        route("PATCH", "me/settings") { c ->
            @Suppress("UNCHECKED_CAST")
            val settings = accounts.getValue(c.me).getOrPut("settings") { mutableMapOf<String, Any?>() } as Obj
            settings.putAll(c.body)
            ok(null)
        }
        route("PATCH", "user/(\\d+)") { c ->
            if (c.id() != c.me) error(403, "Forbidden", "You can only change your own account.")
            else { accounts.getValue(c.me)["timezone"] = c.body["timezone"]; ok(null) }
        }
        route("POST", "me/report/(\\d+)") { c ->
            if (c.id() !in accounts) notFound()
            else { reports += mutableMapOf("reporter_id" to c.me, "account_id" to c.id(), "reason" to c.q("reason")); ok(null) }
        }
        route("GET", "me/account/handle/suggestions") { c ->
            val text = c.q("text").orEmpty().removePrefix("@")
            ok(mapOf("suggestions" to accounts.values.filter { (it["handle"] as String).startsWith(text, ignoreCase = true) }
                .map { mapOf("id" to it.id, "type" to "account", "handle" to it["handle"], "thumbnail" to (it["thumbnail"] as Map<*, *>?)?.get("url")) }))
        }

        // Home feed.
        route("GET", "me/reel") { c ->
            val types = c.q("display_types")?.split(",")?.toSet()
            val members = reel.filter { types == null || it["display_type"] in types }.map { m ->
                mapOf("display_type" to m["display_type"], "section" to m["section"], "model_type" to m["model_type"],
                    "account" to account(m["account_id"] as Long?, c.me), "channel" to channel(m["channel_id"] as Long?, c.me))
            }
            ok(mapOf("reel_members" to page(c, members, null)))
        }

        // Push notifications.
        route("POST", "device") { c ->
            val list = devices.getOrPut(c.me) { ArrayList() }
            list.removeAll { it["device_unique_id"] == c.body["device_unique_id"] }
            list += c.body
            ok(null)
        }
        route("GET", "me/pushNotificationSetting") { c -> ok(mapOf("push_notification_setting" to pushSettingsOf(c.me))) }
        route("PATCH", "me/pushNotificationSetting") { c ->
            val settings = pushSettingsOf(c.me)
            (c.body["update"] as Map<*, *>).forEach { (key, value) ->
                settings.find { it["key"] == key }?.set("status", value == 1L)
            }
            ok(mapOf("push_notification_setting" to settings))
        }

        // Pusher channel auth.
        route("POST", "pusher/presenceAuth") { c ->
            val socketId = c.body["socket_id"] as String
            val channelName = c.body["channel_name"] as String
            if (channelName.startsWith("presence-")) {
                ok(mapOf("auth" to "$pusherKey:${sign("$socketId:$channelName:{\"user_id\":${c.me}}")}",
                    "channel_data" to "{\"user_id\":\"${c.me}\"}"))
            } else {
                ok(mapOf("auth" to "$pusherKey:${sign("$socketId:$channelName")}"))
            }
        }

        // Stations, listeners and chat.
        route("GET", "station/(\\d+)") { c -> station(c.id(), c.me)?.let { ok(it) } ?: notFound() }
        route("POST", "me/station/(\\d+)/listener") { c ->
            val station = stations[c.id()] ?: return@route notFound()
            if (addListener(station, c.me)) publishListenerCount("station", station)
            ok(station(c.id(), c.me))
        }
        route("DELETE", "me/station/(\\d+)/listener") { c ->
            val station = stations[c.id()] ?: return@route notFound()
            if (listenerIds(station).remove(c.me)) publishListenerCount("station", station)
            ok(null)
        }
        route("GET", "station/(\\d+)/listener") { c ->
            val station = stations[c.id()] ?: return@route notFound()
            ok(mapOf("listeners" to page(c, listenerIds(station).map { account(it, c.me) }, "limit")))
        }
        route("GET", "station/(\\d+)/listener/search") { c ->
            val station = stations[c.id()] ?: return@route notFound()
            val handle = c.q("handle").orEmpty()
            ok(mapOf("accounts" to listenerIds(station).mapNotNull { account(it, c.me) }
                .filter { (it["handle"] as String).startsWith(handle, ignoreCase = true) }))
        }
        route("GET", "station/(\\d+)/chatHistory") { c ->
            if (c.id() !in stations) return@route notFound()
            ok(mapOf("chats" to page(c, chats.filter { it["station_id"] == c.id() }.reversed().map { chat(it, c.me) }, "limit")))
        }
        route("POST", "me/station/(\\d+)/chat") { c ->
            if (c.id() !in stations) return@route notFound()
            ok(postChat(c, c.id(), "${socketPrefix}_station_${c.id()}_chats"))
        }

        // Channels and memberships.
        route("POST", "channels/(\\d+)/listener") { c -> joinChannel(channels[c.id()], c.me) }
        route("POST", "channels/alias/([^/]+)/listener") { c ->
            joinChannel(channels.values.find { it["alias"] == c.groups[0] }, c.me)
        }
        route("DELETE", "me/channel/(\\d+)/listener") { c ->
            val channel = channels[c.id()] ?: return@route notFound()
            if (listenerIds(channel).remove(c.me)) publishListenerCount("channel", channel)
            ok(null)
        }
        route("POST", "channels/(\\d+)/chat") { c ->
            val channel = channels[c.id()] ?: return@route notFound()
            ok(postChat(c, channel["current_station_id"] as Long, "${socketPrefix}_channel_${c.id()}_chats"))
        }
        route("GET", "channelMember/me") { c -> ok(mapOf("channel_memberships" to membershipsOf(c.me, true, c.me))) }
        route("GET", "channelMember/account/(\\d+)") { c ->
            if (c.id() !in accounts) notFound()
            else ok(mapOf("channel_memberships" to membershipsOf(c.id(), c.q("viewAll") == "true" || c.id() == c.me, c.me)))
        }
        route("POST", "channelMember/me/order") { c ->
            longs(c.body["order"]).forEachIndexed { i, id ->
                memberships.find { it.id == id && it["account_id"] == c.me }?.set("order", i.toLong())
            }
            ok(null)
        }
        route("POST", "channelMember/me/(\\d+)/visibility") { c ->
            val m = memberships.find { it.id == c.id() && it["account_id"] == c.me } ?: return@route notFound()
            m["visible"] = c.body["visible"]
            ok(null)
        }
        route("POST", "channelMember/channel/(\\d+)/subscribe") { c ->
            if (c.id() !in channels) notFound() else { addMembership(c.me, c.id()); ok(null) }
        }
        route("DELETE", "channelMember/channel/(\\d+)/unsubscribe") { c ->
            if (memberships.removeAll { it["account_id"] == c.me && it["channel_id"] == c.id() }) ok(null) else notFound()
        }

        // Spotify's Web API (any bearer token: its tokens come from Spotify's accounts service).
        route("GET", "spotify/v1/me", auth = false) { c -> spotifyAuthorized(c) { ok(spotify["user"]) } }
        route("GET", "spotify/v1/tracks/?", auth = false) { c ->
            spotifyAuthorized(c) {
                val wanted = c.q("ids").orEmpty().split(",")
                ok(mapOf("tracks" to spotifyTracks().filter { it["id"] in wanted }))
            }
        }
        route("GET", "spotify/v1/search", auth = false) { c ->
            spotifyAuthorized(c) {
                val q = c.q("q").orEmpty().trim()
                val found = spotifyTracks().filter { t ->
                    (t["name"] as String).contains(q, true) ||
                        (t["artists"] as List<*>).any { ((it as Map<*, *>)["name"] as String).contains(q, true) }
                }
                ok(mapOf("tracks" to page(c, found, "limit")))
            }
        }
    }

    // ---- auth ----
    private fun bearer(header: String?): String? = header?.removePrefix("Bearer ")?.trim()

    private fun login(c: Call): MockResponse {
        val header = c.req.getHeader("Authorization")
        if (c.req.bodySize == 0L && header != null) {
            return tokens[bearer(header)]?.let { authResponse(it, 200) } ?: unauthorized()
        }
        val body = c.body
        if (body["oauth_provider"] != null) {
            val account = accounts.values.find { a ->
                (a["oauth"] as Map<*, *>?)?.get(body["oauth_provider"]) == body["oauth_token"]
            } ?: return notFound()
            return authResponse(account.id, 200)
        }
        val username = body["username"] as String? ?: return error(400, "Missing username", "Enter your email or phone number.")
        val account = findByEmail(username) ?: findByPhone(body["country_code"] as String?, username) ?: return notFound()
        if (account["password"] != body["password"]) return error(401, "Wrong password", "The password is not right.")
        return authResponse(account.id, 200)
    }

    private fun signUp(c: Call): MockResponse {
        val body = c.body
        val handle = (body["handle"] as String?)?.trim()
        if (handle.isNullOrEmpty()) return error(400, "Missing handle", "Choose a name.")
        if (accounts.values.any { (it["handle"] as String).equals(handle, true) }) {
            return error(409, "Handle taken", "That name is taken.")
        }
        val email = body["email"] as String?
        if (email != null && findByEmail(email) != null) return error(409, "Email taken", "An account already uses this email.")
        val phone = body["phone_number"] as String?
        if (phone != null) {
            if (findByPhone(null, phone) != null) return error(409, "Phone taken", "An account already uses this number.")
            if (phoneCodes[phone] == null || phoneCodes[phone] != body["phone_number_verification_code"]) {
                return error(400, "Wrong code", "That code is not right.")
            }
        }
        val id = ids.incrementAndGet()
        accounts[id] = mutableMapOf("id" to id, "handle" to handle, "email" to email, "phone_number" to phone,
            "password" to body["password"], "tos_version_accepted" to body["tos_version_accepted"], "type" to "user",
            "timezone" to "UTC", "settings" to mutableMapOf<String, Any?>("channel_members_visible" to true),
            "oauth" to body["oauth_provider"]?.let { mapOf(it to body["oauth_token"]) })
        return authResponse(id, 201)
    }

    /** A new token for the account, in the headers the app reads; the body is the app's AuthResponse. */
    private fun authResponse(accountId: Long, code: Int): MockResponse {
        val token = "tk-" + UUID.randomUUID()
        tokens[token] = accountId
        val account = accounts.getValue(accountId)
        val accepted = account["tos_version_accepted"] as Long?
        return json(code, mapOf("id" to accountId, "contact_email" to account["email"], "timezone" to account["timezone"],
            "tos_needs_acceptance" to (accepted == null || accepted < tosVersion), "tos_version_accepted" to accepted))
            .setHeader("Authorization", "Bearer $token")
            .setHeader("pusher", pusherKey)
            .setHeader("phenix-auth-token", "phx-" + UUID.randomUUID())
            .setHeader("phenix-token-expire-time", (System.currentTimeMillis() + 3_600_000).toString())
    }

    private fun findByEmail(email: String) = accounts.values.find { (it["email"] as String?).equals(email.trim(), true) }
    private fun findByPhone(countryCode: String?, phone: String) = accounts.values.find {
        val number = it["phone_number"] as String? ?: return@find false
        phone == number || phone == "+${it["country_code"]}$number" || (countryCode == it["country_code"] && phone == number)
    }

    private fun spotifyAuthorized(c: Call, answer: () -> MockResponse): MockResponse =
        if (bearer(c.req.getHeader("Authorization")).isNullOrEmpty()) json(401, mapOf("error" to mapOf("status" to 401, "message" to "No token provided")))
        else answer()

    // ---- views ----
    private fun account(id: Long?, viewer: Long): Obj? {
        val a = accounts[id ?: return null] ?: return null
        return LinkedHashMap(a).apply {
            keys.removeAll(setOf("email", "password", "phone_number", "country_code", "timezone", "tos_version_accepted", "oauth"))
            if (id != viewer) remove("settings")
            put("followers", follows.count { it.second == id }.toLong())
            put("following", follows.count { it.first == id }.toLong())
            put("is_following", (viewer to id) in follows)
        }
    }

    private fun station(id: Long?, viewer: Long, withChannel: Boolean = true): Obj? {
        val s = stations[id ?: return null] ?: return null
        return LinkedHashMap(s).apply {
            keys.removeAll(setOf("owner_id", "listener_ids", "channel_id"))
            put("owner", account(s["owner_id"] as Long?, viewer))
            put("listener_count", listenerIds(s).size.toLong())
            put("my_friends_listening_handles", listenerIds(s).filter { (viewer to it) in follows }.map { accounts[it]?.get("handle") })
            if (withChannel) put("channel", channel(s["channel_id"] as Long?, viewer, withStation = false))
        }
    }

    private fun channel(id: Long?, viewer: Long, withStation: Boolean = true): Obj? {
        val ch = channels[id ?: return null] ?: return null
        return LinkedHashMap(ch).apply {
            keys.removeAll(setOf("current_station_id", "listener_ids", "member_ids"))
            if (withStation) put("current_station", station(ch["current_station_id"] as Long?, viewer, withChannel = false))
            put("listener_count", listenerIds(ch).size.toLong())
            put("total_member_count", memberships.count { it["channel_id"] == id }.toLong())
            put("online_member_count", memberships.count { it["channel_id"] == id && it["account_id"] in listenerIds(ch) }.toLong())
        }
    }

    private fun chat(c: Obj, viewer: Long): Obj = LinkedHashMap(c).apply {
        remove("account_id")
        put("account", account(c["account_id"] as Long?, viewer))
    }

    private fun membershipsOf(accountId: Long, all: Boolean, viewer: Long) = memberships
        .filter { it["account_id"] == accountId && (all || it["visible"] == true) }
        .sortedBy { it["order"] as Long }
        .map { m -> mapOf("id" to m.id, "order" to m["order"], "visible" to m["visible"], "channel" to channel(m["channel_id"] as Long, viewer)) }

    private fun addMembership(accountId: Long, channelId: Long) {
        if (memberships.none { it["account_id"] == accountId && it["channel_id"] == channelId }) {
            memberships += mutableMapOf("id" to ids.incrementAndGet(), "account_id" to accountId, "channel_id" to channelId,
                "order" to memberships.count { it["account_id"] == accountId }.toLong(), "visible" to true)
        }
    }

    private fun spotifyTracks() = objs(spotify["tracks"])

    private fun followList(id: Long, filter: String?): List<Long> =
        if (filter == "following") follows.filter { it.first == id }.map { it.second }
        else follows.filter { it.second == id }.map { it.first }

    private fun pushSettingsOf(accountId: Long) =
        pushSettings.getOrPut(accountId) { defaultPushSettings.map { LinkedHashMap(it) }.toMutableList() }

    @Suppress("UNCHECKED_CAST")
    private fun listenerIds(o: Obj) = o.getOrPut("listener_ids") { ArrayList<Long>() } as MutableList<Long>

    private fun addListener(o: Obj, accountId: Long): Boolean =
        if (accountId in listenerIds(o)) false else listenerIds(o).add(accountId)

    private fun joinChannel(channel: Obj?, me: Long): MockResponse {
        channel ?: return notFound()
        if (addListener(channel, me)) publishListenerCount("channel", channel)
        return ok(channel(channel.id, me))
    }

    private fun postChat(c: Call, stationId: Long, socketChannel: String): Obj {
        val text = c.body["text"] as String?
        val mentions = (c.body["mentions"] as Map<*, *>?).orEmpty().mapNotNull { (handle, id) ->
            accounts[id as Long]?.let { mapOf("id" to id, "type" to "account", "handle" to handle, "thumbnail" to (it["thumbnail"] as Map<*, *>?)?.get("url")) }
        }
        val stored = mutableMapOf("id" to ids.incrementAndGet(), "station_id" to stationId, "account_id" to c.me, "text" to text,
            "text_with_xml" to text, "chat_time" to System.currentTimeMillis() / 1000, "mentions" to mentions,
            "attachments" to c.body["attachments"], "boost_chat" to (c.body["boost_chat"] == true))
        chats += stored
        val view = chat(stored, c.me)
        pusher.publish(socketChannel, "chats", mapOf("gzip" to gzip(toJson(mapOf("chats" to listOf(view), "batch_duration" to 0)))))
        return view
    }

    private fun publishListenerCount(kind: String, o: Obj) {
        pusher.publish("${socketPrefix}_${kind}_${o.id}_listener_count", "listenerCount",
            mapOf("listener_count" to listenerIds(o).size.toLong()))
    }

    /** Offset paging: "next" is a relative URL (the app turns http:// into https://, so no scheme). */
    private fun page(c: Call, all: List<Any?>, limitParam: String?): Map<String, Any?> {
        val offset = c.q("offset")?.toIntOrNull() ?: 0
        val limit = limitParam?.let { c.q(it)?.toIntOrNull() } ?: pageSize
        val items = all.drop(offset).take(limit)
        val next = if (offset + limit < all.size) {
            c.req.requestUrl!!.newBuilder().setQueryParameter("offset", (offset + limit).toString())
                .apply { if (limitParam != null) setQueryParameter(limitParam, limit.toString()) }
                .build().let { it.encodedPath + "?" + it.encodedQuery }
        } else null
        return mapOf("items" to items, "next" to next, "current" to c.req.path, "count" to all.size)
    }

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(pusherSecret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    // ---- HTTP ----
    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl?.encodedPath.orEmpty().trim('/')
            if (request.getHeader("Upgrade").equals("websocket", true)) {
                return MockResponse().withWebSocketUpgrade(pusher.listener(path))
            }
            return synchronized(lock) {
                val match = routes.firstNotNullOfOrNull { r ->
                    if (r.method != request.method) null else r.path.matchEntire(path)?.let { r to it.groupValues.drop(1) }
                } ?: return@synchronized notFound()
                val (r, groups) = match
                val me = tokens[bearer(request.getHeader("Authorization"))]
                if (r.auth && me == null) unauthorized()
                else try {
                    r.handler(Call(request, groups, me ?: -1))
                } catch (e: RuntimeException) {
                    error(400, "Bad request", e.toString())
                }
            }
        }
    }

    private fun ok(body: Any?): MockResponse = json(200, body)
    private fun json(code: Int, body: Any?): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(if (body == null) "" else toJson(body))

    private fun notFound() = error(404, "Not found", "That could not be found.")
    private fun unauthorized() = error(401, "Unauthorized", "Please log in again.", "1054")
    private fun error(code: Int, title: String, message: String, errorCode: String? = null) = json(code,
        mapOf("error" to mapOf("status" to code.toString(), "code" to errorCode, "title" to title, "detail" to message,
            "end_user_title" to title, "end_user_message" to message)))

    // ---- Pusher (protocol 7 subset: connection_established, ping, subscribe, unsubscribe, presence) ----
    private val pusher = PusherHub()

    private inner class PusherHub {
        private inner class Conn(val ws: WebSocket, val socketId: String) {
            val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()
            val userIds = ConcurrentHashMap<String, String>()
        }

        private val conns = ConcurrentHashMap<WebSocket, Conn>()

        fun listener(path: String) = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (path != "app/$pusherKey") {
                    send(webSocket, "pusher:error", mapOf("message" to "App key not in this app", "code" to 4001), null, raw = true)
                    webSocket.close(4001, "App key not in this app")
                    return
                }
                val conn = Conn(webSocket, "${ids.incrementAndGet()}.${ids.incrementAndGet()}")
                conns[webSocket] = conn
                send(webSocket, "pusher:connection_established",
                    mapOf("socket_id" to conn.socketId, "activity_timeout" to 120), null)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val conn = conns[webSocket] ?: return
                val msg = parseObj(text)
                val data = when (val d = msg["data"]) {
                    is String -> if (d.startsWith("{")) parseObj(d) else mutableMapOf()
                    is Map<*, *> -> @Suppress("UNCHECKED_CAST") (d as Obj)
                    else -> mutableMapOf()
                }
                when (msg["event"]) {
                    "pusher:ping" -> send(webSocket, "pusher:pong", emptyMap<String, Any>(), null)
                    "pusher:subscribe" -> subscribe(conn, data)
                    "pusher:unsubscribe" -> leave(conn, data["channel"] as String)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                drop(webSocket)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
        }

        private fun drop(webSocket: WebSocket) {
            val conn = conns.remove(webSocket) ?: return
            conn.channels.toList().forEach { leave(conn, it) }
        }

        private fun subscribe(conn: Conn, data: Obj) {
            val channel = data["channel"] as String
            val isPresence = channel.startsWith("presence-")
            if (isPresence || channel.startsWith("private-")) {
                val signed = if (isPresence) "${conn.socketId}:$channel:${data["channel_data"]}" else "${conn.socketId}:$channel"
                if (data["auth"] != "$pusherKey:${sign(signed)}") {
                    send(conn.ws, "pusher:error", mapOf("message" to "Invalid signature for $channel", "code" to null), null, raw = true)
                    return
                }
            }
            conn.channels += channel
            if (!isPresence) {
                send(conn.ws, "pusher_internal:subscription_succeeded", emptyMap<String, Any>(), channel)
                return
            }
            val userId = parseObj(data["channel_data"] as String)["user_id"].toString()
            conn.userIds[channel] = userId
            val members = members(channel)
            send(conn.ws, "pusher_internal:subscription_succeeded",
                mapOf("presence" to mapOf("ids" to members, "hash" to members.associateWith { emptyMap<String, Any>() }, "count" to members.size)),
                channel)
            if (conns.values.count { it.userIds[channel] == userId } == 1) {
                publish(channel, "pusher_internal:member_added", mapOf("user_id" to userId, "user_info" to emptyMap<String, Any>()), except = conn)
            }
        }

        private fun leave(conn: Conn, channel: String) {
            conn.channels -= channel
            val userId = conn.userIds.remove(channel) ?: return
            if (conns.values.none { it.userIds[channel] == userId }) {
                publish(channel, "pusher_internal:member_removed", mapOf("user_id" to userId), except = conn)
            }
        }

        private fun members(channel: String) = conns.values.mapNotNull { it.userIds[channel] }.distinct()

        fun publish(channel: String, event: String, data: Any, except: Conn? = null) {
            conns.values.filter { channel in it.channels && it !== except }.forEach { send(it.ws, event, data, channel) }
        }

        /** Pusher sends "data" as a JSON string; the error event carries it as an object. */
        private fun send(ws: WebSocket, event: String, data: Any, channel: String?, raw: Boolean = false) {
            ws.send(toJson(mapOf("event" to event, "channel" to channel, "data" to if (raw) data else toJson(data))))
        }
    }

    // ---- lifecycle ----
    override fun close() {
        server.shutdown()
    }

    companion object {
        private val moshi = Moshi.Builder().build()
        private val anyAdapter = moshi.adapter(Any::class.java)

        /** Starts on 127.0.0.1 and points the app's settings at this server. */
        @JvmStatic
        @JvmOverloads
        fun start(
            port: Int = 0,
            dataFile: File = File(System.getProperty("talsalor.backendData") ?: "stubs/backend/backend-data.json"),
        ): ReplacementBackend {
            val backend = ReplacementBackend(parseObj(dataFile.readText()))
            backend.server.dispatcher = backend.dispatcher
            backend.server.start(InetAddress.getByName("127.0.0.1"), port)
            System.setProperty("talsalor.baseUrl", backend.baseUrl)
            System.setProperty("talsalor.stationBugUrl", backend.baseUrl + "/")
            System.setProperty("talsalor.socketUrl", "127.0.0.1")
            System.setProperty("talsalor.socketPort", backend.port.toString())
            System.setProperty("talsalor.socketTls", "false")
            System.setProperty("talsalor.spotifyApiUrl", backend.baseUrl + "/spotify/v1/")
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = args.getOrNull(1)?.let { start(args[0].toInt(), File(it)) } ?: start(args.getOrNull(0)?.toInt() ?: 8080)
            println("Replacement backend on ${backend.baseUrl} (Pusher key ${backend.pusherKey})")
            Thread.currentThread().join()
        }

        private fun toJson(value: Any): String = anyAdapter.toJson(value)

        @Suppress("UNCHECKED_CAST")
        private fun parseObj(text: String): Obj = if (text.isBlank()) mutableMapOf() else normalize(anyAdapter.fromJson(text)) as Obj

        /** Moshi reads every number as Double; whole numbers become Long, containers mutable. */
        private fun normalize(value: Any?): Any? = when (value) {
            is Double -> if (value % 1.0 == 0.0) value.toLong() else value
            is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k as String to normalize(v) }
            is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
            else -> value
        }

        @Suppress("UNCHECKED_CAST")
        private fun objs(value: Any?): List<Obj> = (value as List<*>? ?: emptyList<Any>()).map { it as Obj }

        private fun longs(value: Any?): List<Long> = (value as List<*>? ?: emptyList<Any>()).map { it as Long }

        private val Map<String, Any?>.id: Long get() = this["id"] as Long

        private fun gzip(text: String): String {
            val bytes = ByteArrayOutputStream()
            GZIPOutputStream(bytes).use { it.write(text.toByteArray()) }
            return Base64.getEncoder().encodeToString(bytes.toByteArray())
        }
    }
}
