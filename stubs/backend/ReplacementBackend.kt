// Replacement backend. It stands in for the servers the app talks to and that cannot be had
// here:
//  - the app's own REST server (the Retrofit interfaces under api, network and service packages;
//    Environment.baseUrl, Environment.stationBugUrl),
//  - the Pusher socket server (socket/usecase/SocketConnection: host Environment.getSocketUrl(),
//    key from the login response's "pusher" header, private and presence auth by
//    POST /pusher/presenceAuth),
//  - Spotify's Web API (search, tracks, me; base URL setting talsalor.spotifyApiUrl),
//  - the Shopify shops that release parties name (Storefront nodes and carts for the Buy SDK stand-in;
//    base URL setting talsalor.shopifyUrl),
//  - Giphy's media host for the GIF picker stand-in (the GIF files in gifs/; setting talsalor.giphyUrl),
//  - Branch's link service, for the share links handed out here (BranchService, on its own TLS port; setting
//    talsalor.branchUrl).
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
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

typealias Obj = MutableMap<String, Any?>

class ReplacementBackend private constructor(data: Obj, port: Int) : AutoCloseable {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), port) }
    val port: Int get() = server.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** The seed names its media relative to the backend (media/...): each gets this server's address (see route media/). */
    private fun media(value: Any?): Any? = when (value) {
        is String -> if (value.startsWith("media/")) "$baseUrl/$value" else value
        is MutableMap<*, *> -> @Suppress("UNCHECKED_CAST") (value as Obj).apply { replaceAll { _, v -> media(v) } }
        is MutableList<*> -> @Suppress("UNCHECKED_CAST") (value as MutableList<Any?>).apply { replaceAll { media(it) } }
        else -> value
    }

    init {
        media(data)
    }

    private val socketPrefix: String get() = System.getProperty("talsalor.socketPrefix") ?: "dev"

    // ---- state, seeded from the data file ----
    private val lock = Any()
    private val ids = AtomicLong(1000)
    private val pusherKey = (data["pusher"] as Map<*, *>)["key"] as String
    private val pusherSecret = (data["pusher"] as Map<*, *>)["secret"] as String
    private val verificationCode = data["verification_code"] as String
    private val pageSize = (data["page_size"] as Long).toInt()
    private val tosVersion = data["tos_version"] as Long
    private val tosUrl = data["tos_url"] as String
    private val startedAt = System.currentTimeMillis()
    private val accounts = LinkedHashMap<Long, Obj>().apply { objs(data["accounts"]).forEach { put(it.id, it) } }
    private val stations = LinkedHashMap<Long, Obj>().apply { objs(data["stations"]).forEach { put(it.id, it) } }
    private val channels = LinkedHashMap<Long, Obj>().apply { objs(data["channels"]).forEach { put(it.id, it) } }
    private val follows = LinkedHashSet<Pair<Long, Long>>().apply {
        (data["follows"] as List<*>).forEach { val p = it as List<*>; add(p[0] as Long to p[1] as Long) }
    }
    private val reel = objs(data["reel"])
    private val promoNotes = objs(data["promo_notes"])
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
    private val tracks = LinkedHashMap<Long, Obj>().apply { objs(data["tracks"]).forEach { put(it.id, it) } }
    private val broadcasts = LinkedHashMap<Long, Obj>().apply { objs(data["broadcasts"]).forEach { put(it.id, it) } }
    private val invites = objs(data["broadcast_invites"]).toMutableList()
    private val recordedShows = objs(data["recorded_shows"])
    private val trackRequests = HashMap<Pair<Long, Long>, Obj>()
    private val rotations = HashMap<Long, LinkedHashSet<Long>>()
    private val heartbeats = LinkedHashMap<String, Obj>()
    private val spotifyRefreshTokens = HashSet<String>()
    private val spotifyAccounts = HashMap<Long, String>()
    private val chatrooms = LinkedHashMap<Long, Obj>()
    private val messages = ArrayList<Obj>()
    private val notifications = ArrayList<Obj>()
    private val posts = LinkedHashMap<String, Obj>()
    private val comments = LinkedHashMap<String, Obj>()
    private val likes = HashSet<Pair<Long, String>>()
    private val blocks = HashSet<Pair<Long, Long>>()
    private val parties = LinkedHashMap<Long, Obj>().apply { objs(data["release_parties"]).forEach { put(it.id, it) } }
    private val purchases = ArrayList<Obj>()
    private val paymentIntents = ArrayList<Obj>()
    private val cartAttributes = HashMap<String, Obj>()
    private val shopCarts = HashMap<Long, Obj>()
    private val shares = ArrayList<Obj>()
    private val branch = BranchService { link -> synchronized(lock) { shares.find { SHARE_LINKS + it.id == link }?.id } }
    private val bugReports = ArrayList<Obj>()
    private val images = HashMap<Long, ByteArray>()
    /** The seed's plays, as heartbeats report them, dated days_ago before the start (event_time in epoch seconds). */
    private val seedPlays = objs(data["track_plays"]).map { p ->
        LinkedHashMap(p).apply { put("event_time", startedAt / 1000 - (remove("days_ago") as Long) * DAY) }
    }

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
        objs(data["chatrooms"]).forEach { room ->
            val stored = newChatroom(longs(room["account_ids"]), room.id)
            objs(room["messages"]).forEach { addMessage(stored, it["account_id"] as Long, it["text"] as String) }
        }
        objs(data["notifications"]).forEach {
            notify(it["account_id"] as Long, it["notification_type"] as String, it["source_account_id"] as Long?, it["data"])
        }
        objs(data["posts"]).forEach {
            posts[it["uuid"] as String] = LinkedHashMap(it).apply { put("pinned", false); put("created_at", System.currentTimeMillis()) }
        }
        objs(data["purchases"]).forEach { addPurchase(it["account_id"] as Long, it["buying_party_id"] as Long, it["product_type"] as String, it["product_id"] as Long) }
    }

    // ---- routes ----
    private class Call(val req: RecordedRequest, val groups: List<String>, val me: Long) {
        val body: Obj by lazy { parseObj(req.body.clone().readUtf8()) }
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
        route("GET", "me") { c -> ok(onAir(c.me, c.me)) }
        route("GET", "me/state") { c ->
            ok(mapOf("unread_messages" to chatroomsOf(c.me).count { unviewed(it, c.me) },
                "unread_notifications" to notifications.count { it["account_id"] == c.me && it["read"] == false }))
        }
        route("GET", "account") { c ->
            ok(mapOf("accounts" to c.q("ids").orEmpty().split(",").mapNotNull { account(it.trim().toLongOrNull(), c.me) }))
        }
        route("GET", "account/(\\d+)/profile") { c -> account(c.id(), c.me)?.let { ok(it) } ?: notFound() }
        route("GET", "account/(\\d+)/recordedShow") { c ->
            val owner = account(c.id(), c.me) ?: return@route notFound()
            ok(mapOf("recorded_shows" to page(c, recordedShows.filter { it["account_id"] == c.id() }
                .map { LinkedHashMap(it).apply { remove("account_id"); put("account", owner) } }, "limit")))
        }
        route("POST", "me/follow/account") { c ->
            val targets = longs(c.body["account_ids"])
            if (targets.any { it !in accounts }) notFound()
            else { targets.forEach { if (follows.add(c.me to it)) notify(it, "accounts_follow", c.me, null) }; ok(null) }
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
        // Leaderboard: accounts by followers, each with its live station. Search: handles and channel names by prefix.
        route("GET", "weeklyLeaderboard") { c ->
            ok(mapOf("accounts" to accounts.keys.mapNotNull { onAir(it, c.me) }.sortedByDescending { it["followers"] as Long }))
        }
        route("GET", "search/reel") { c ->
            val q = c.q("query").orEmpty().trim()
            val people = accounts.values.filter { (it["handle"] as String).startsWith(q, true) }.mapNotNull { a ->
                onAir(a.id, c.me)?.let { mapOf("display_type" to "broadcasting", "section" to if (it["station"] != null) "On air" else "People", "account" to it) }
            }
            val found = people + channels.values.filter { (it["channel_name"] as String).startsWith(q, true) }
                .map { mapOf("display_type" to "std_channels", "section" to "Channels", "channel" to channel(it.id, c.me)) }
            val only = c.q("only_section")
            ok(mapOf("search_reel_members" to found.filter { only == null || it["section"] == only }.groupBy { it["section"] }
                .values.flatMap { it.take(c.q("limit")?.toIntOrNull() ?: 3) }, "reel_section_limits" to mapOf("On air" to 3, "People" to 3, "Channels" to 3)))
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
            sendInvites(c.me, c.id())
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
        route("GET", "promoNotes/channel/(\\d+)") { c ->
            if (c.id() !in channels) notFound() else ok(promoNotes.filter { it["channel_id"] == c.id() }.map { LinkedHashMap(it).apply { remove("channel_id") } })
        }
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
                memberships.find { it["channel_id"] == id && it["account_id"] == c.me }?.set("order", i.toLong())
            }
            ok(null)
        }
        route("POST", "channelMember/me/(\\d+)/visibility") { c ->
            val m = memberships.find { it.id == c.id() && it["account_id"] == c.me } ?: return@route notFound()
            m["visible"] = c.body["visible"]
            ok(null)
        }
        route("POST", "channelMember/channel/(\\d+)/subscribe") { c ->
            if (c.id() !in channels) notFound() else { addMembership(c.me, c.id()); publishListenerCount("channel", channels.getValue(c.id())); ok(null) }
        }
        route("DELETE", "channelMember/channel/(\\d+)/unsubscribe") { c ->
            if (!memberships.removeAll { it["account_id"] == c.me && it["channel_id"] == c.id() }) notFound()
            else { publishListenerCount("channel", channels.getValue(c.id())); ok(null) }
        }

        // Session end, terms of service, bug reports (Environment.stationBugUrl, no session needed).
        route("DELETE", "logout") { c -> tokens.remove(bearer(c.req.getHeader("Authorization"))); ok(null) }
        route("GET", "plus/status") { c ->
            ok(LinkedHashMap(accounts.getValue(c.me)["plus"] as Map<*, *>? ?: mapOf("status" to "never_subscribed"))
                .apply { put("plus_trial_gifs", mapOf("remaining" to 3, "total" to 3)) })
        }
        route("GET", "tos", auth = false) { ok(mapOf("tos_version" to tosVersion, "tos_url" to tosUrl)) }
        route("POST", "me/tos/acceptance") { c ->
            val version = c.q("version")?.toLongOrNull()
            if (version == null || version > tosVersion) error(400, "Unknown version", "Those terms do not exist.")
            else { accounts.getValue(c.me)["tos_version_accepted"] = version; ok(null) }
        }
        route("POST", "reports", auth = false) { c ->
            val boundary = c.req.getHeader("Content-Type")?.substringAfter("boundary=", "").orEmpty()
            if (boundary.isEmpty()) return@route error(400, "Not multipart", "Send the report as a form.")
            val report = mutableMapOf<String, Any?>("id" to ids.incrementAndGet())
            MultipartReader(c.req.body.clone(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (name != null) report[name] = if ("filename=" in disposition) part.body.readByteArray().size else part.body.readUtf8()
                }
            }
            if (report["user_email"] == null || report["description"] == null) error(400, "Missing fields", "Give your email and a description.")
            else { bugReports += report; ok(null) }
        }

        // Music: likes (the rotation), listening logs, song requests, replacement tracks.
        route("POST", "me/rotation/track") { c ->
            val wanted = objs(c.body["tracks"]).map { (it["uuid"] as String).toLong() }
            if (wanted.any { it !in tracks }) notFound() else { rotations.getOrPut(c.me) { LinkedHashSet() } += wanted; ok(null) }
        }
        route("DELETE", "me/rotation/track") { c ->
            rotations[c.me]?.removeAll(objs(c.body["tracks"]).map { (it["uuid"] as String).toLong() }.toSet())
            ok(null)
        }
        route("GET", "me/rotation") { c -> ok(mapOf("tracks" to rotations[c.me].orEmpty().mapNotNull { tracks[it] })) }
        route("POST", "me/heartbeat") { c ->
            @Suppress("UNCHECKED_CAST")
            val beat = c.body["heartbeat"] as Obj
            if (objs(beat["track_plays"]).any { it["station_id"] !in stations }) error(422, "Unknown station", "A play names no station.")
            else {
                // A heartbeat sent again (the same id) counts no play twice.
                if (heartbeats.put(beat["id"] as String, LinkedHashMap(beat).apply { put("account_id", c.me) }) == null) {
                    objs(beat["track_plays"]).forEach { countStream(it["station_id"] as Long) }
                }
                ok(null)
            }
        }
        route("POST", "me/station/(\\d+)/trackRequest") { c ->
            if (c.id() !in stations) return@route notFound()
            trackRequests[c.id() to c.me] = mutableMapOf("id" to c.q("id"), "isrc" to c.q("isrc"), "message" to c.q("message"))
            ok(null)
        }
        route("DELETE", "me/station/(\\d+)/trackRequest") { c -> if (trackRequests.remove(c.id() to c.me) == null) notFound() else ok(null) }
        route("GET", "station/(\\d+)/track/(\\d+)/substitute") { c ->
            val track = tracks[c.id(1)] ?: return@route notFound()
            if (c.id() !in stations) return@route notFound()
            tracks.values.find { it.id != track.id && it["spotify_id"] != null && it["isrc"] == track["isrc"] }?.let { ok(it) } ?: notFound()
        }

        // Going on air: guest requests, invites, broadcasters.
        route("POST", "me/broadcast/(\\d+)/guestRequest") { c ->
            val b = broadcasts[c.id()] ?: return@route notFound()
            longList(b, "guest_request_ids").let { if (c.me !in it) it += c.me }
            ok(null)
        }
        route("DELETE", "me/broadcast/(\\d+)/guestRequest") { c ->
            val b = broadcasts[c.id()] ?: return@route notFound()
            if (longList(b, "guest_request_ids").remove(c.me)) ok(null) else notFound()
        }
        route("DELETE", "me/broadcastInvite/(\\d+)") { c ->
            if (invites.removeAll { it.id == c.id() && it["account_id"] == c.me }) ok(null) else notFound()
        }
        route("POST", "me/broadcaster") { c ->
            val b = (c.body["broadcast_id"] as Long?)?.let { broadcasts[it] }
                ?: broadcasts.values.find { it["station_id"] == c.body["station_id"] } ?: return@route notFound()
            leaveBroadcasts(c.me)
            longList(b, "guest_request_ids").remove(c.me)
            invites.removeAll { it["account_id"] == c.me && it["broadcast_id"] == b.id }
            val caster = mutableMapOf<String, Any?>("id" to ids.incrementAndGet(), "account_id" to c.me, "muted" to false,
                "suspended" to false, "is_host" to false, "allow_unmute" to true, "stream_id" to c.body["stream_id"])
            broadcastersOf(b) += caster
            publishBroadcaster(b, "broadcasterAdded", caster)
            ok(broadcaster(caster, c.me))
        }
        route("DELETE", "me/broadcaster") { c -> if (leaveBroadcasts(c.me)) ok(null) else notFound() }
        // Agora voice tokens (expires_at in epoch ms): any listener may subscribe; publishing takes
        // an invite to the broadcast or a place among its broadcasters.
        route("GET", "agora/subscriberToken") { c ->
            ok(mapOf("token" to "agora-sub-${c.me}-" + UUID.randomUUID(), "expires_at" to System.currentTimeMillis() + 3_600_000))
        }
        // Phenix (the real-time media SDK's) auth token for the signed-in account; expires_at in epoch ms, as text.
        route("GET", "phenix/authToken") { c ->
            ok(mapOf("authenticationToken" to "phenix-${c.me}-" + UUID.randomUUID(), "expires_at" to (System.currentTimeMillis() + 3_600_000).toString()))
        }
        route("GET", "agora/publisherToken") { c ->
            val b = c.q("broadcast_id")?.toLongOrNull()?.let { broadcasts[it] } ?: return@route notFound()
            if (invites.none { it["account_id"] == c.me && it["broadcast_id"] == b.id } && broadcastersOf(b).none { it["account_id"] == c.me }) {
                return@route error(403, "Not invited", "You are not invited to go on air.")
            }
            ok(mapOf("token" to "agora-pub-${c.me}-" + UUID.randomUUID(), "expires_at" to System.currentTimeMillis() + 3_600_000,
                "channel_name" to b["stream_id"]))
        }
        route("PATCH", "me/broadcaster") { c ->
            val b = broadcasts.values.find { b -> broadcastersOf(b).any { it["account_id"] == c.me } } ?: return@route notFound()
            val caster = broadcastersOf(b).first { it["account_id"] == c.me }
            c.body["mute"]?.let { caster["muted"] = it; publishBroadcaster(b, if (it == true) "broadcasterMuted" else "broadcasterUnmuted", caster) }
            c.body["suspend"]?.let { caster["suspended"] = it; publishBroadcaster(b, "broadcasterSuspended", caster) }
            ok(null)
        }

        // Direct messages.
        route("GET", "me/chatroom") { c -> ok(mapOf("chatrooms" to page(c, chatroomsOf(c.me).map { chatroom(it, c.me) }, "limit"))) }
        route("POST", "me/chatroom") { c ->
            val members = (longs(c.body["accounts"]) + c.me).toSet()
            if (members.any { it !in accounts } || members.size < 2) return@route notFound()
            ok(chatroom(chatroomsOf(c.me).find { longList(it, "account_ids").toSet() == members } ?: newChatroom(members.toList()), c.me))
        }
        route("GET", "me/chatroom/suggestions") { c ->
            val query = c.q("query").orEmpty().removePrefix("@")
            val rooms = chatroomsOf(c.me).filter { room ->
                longList(room, "account_ids").any { it != c.me && (accounts.getValue(it)["handle"] as String).startsWith(query, true) }
            }
            ok(mapOf("chatrooms" to rooms.map { chatroom(it, c.me) },
                "accounts" to accounts.keys.filter { it != c.me }.mapNotNull { account(it, c.me) }
                    .filter { (it["handle"] as String).startsWith(query, true) }))
        }
        route("GET", "me/chatroom/(\\d+)/message") { c ->
            val room = myChatroom(c) ?: return@route notFound()
            ok(mapOf("messages" to page(c, messages.filter { it["chatroom_id"] == room.id }.reversed().map { message(it, c.me) }, "limit")))
        }
        route("POST", "me/chatroom/(\\d+)/message") { c ->
            val room = myChatroom(c) ?: return@route notFound()
            val view = message(addMessage(room, c.me, c.body["text"] as String), c.me)
            pusher.publish("${socketPrefix}_chatroom_${room.id}", "messagesPosted", mapOf("messages" to listOf(view)))
            ok(mapOf("messages" to listOf(view)))
        }
        route("PATCH", "me/chatroom/(\\d+)") { c ->
            val room = myChatroom(c) ?: return@route notFound()
            @Suppress("UNCHECKED_CAST")
            (room["read"] as Obj)[c.me.toString()] = c.body["mark_message_id"]
            ok(chatroom(room, c.me))
        }

        // Notifications.
        route("GET", "me/notifications") { c ->
            // The unread ones come from me/notifications/current, which the app shows above this list.
            val mine = notifications.filter { it["account_id"] == c.me }
                .filter { if (c.q("type") == "mentions") it["notification_type"] == "account_mentioned" else it["read"] != false }
            ok(mapOf("notifications" to page(c, mine.reversed().map { notification(it, c.me) }, "limit")))
        }
        route("GET", "me/notifications/current") { c ->
            ok(mapOf("notifications" to notifications.filter { it["account_id"] == c.me && it["read"] == false }.reversed().map { notification(it, c.me) }))
        }
        route("PATCH", "me/notifications") { c ->
            if (c.body["action"] != "mark_all_read") return@route error(400, "Unknown action", "That action is not known.")
            notifications.filter { it["account_id"] == c.me }.forEach { it["read"] = true }
            ok(null)
        }

        // Threads: posts, comments and replies of a channel; likes, pins, blocks.
        route("GET", "threads/(\\d+)/posts/(trending|newest)") { c ->
            val list = posts.values.filter { it["channel_id"] == c.id() }.sortedWith(
                compareByDescending<Obj> { it["pinned"] == true }.thenByDescending { if (c.groups[1] == "trending") likeCount(it) else 0 }
                    .thenByDescending { it["created_at"] as Long })
            ok(page(c, list.map { post(it, c.me) }, "limit"))
        }
        route("GET", "threads/post/([^/]+)") { c -> posts[c.groups[0]]?.let { ok(post(it, c.me)) } ?: notFound() }
        route("GET", "threads/me/channel/(\\d+)/permissions") { c ->
            ok(mapOf("available_actions" to if (isModerator(c.me, c.id())) listOf("block_account", "pin_unpin_content", "delete_content") else emptyList()))
        }
        route("GET", "threads/post/([^/]+)/comments/(trending|newest)") { c ->
            val post = posts[c.groups[0]] ?: return@route notFound()
            val list = comments.values.filter { it["post_uuid"] == post["uuid"] && it["parent_comment_id"] == null }.sortedWith(
                compareByDescending<Obj> { if (c.groups[1] == "trending") likeCount(it) else 0 }.thenByDescending { it["created_at"] as Long })
            ok(page(c, list.map { comment(it, c.me) }, "limit"))
        }
        route("GET", "threads/comment/([^/]+)/replies") { c ->
            val parent = comments[c.groups[0]] ?: return@route notFound()
            ok(page(c, comments.values.filter { it["parent_comment_id"] == parent.id }.map { comment(it, c.me) }, "limit"))
        }
        route("POST", "threads/me/(\\d+)/post") { c ->
            if (c.id() !in channels) return@route notFound()
            if ((c.id() to c.me) in blocks) return@route error(403, "Blocked", "You can no longer post here.")
            val uuid = UUID.randomUUID().toString()
            posts[uuid] = mutableMapOf("uuid" to uuid, "channel_id" to c.id(), "account_id" to c.me, "title" to c.body["title"],
                "body" to c.body["body"], "attachments" to attachments(c), "pinned" to false, "created_at" to System.currentTimeMillis())
            ok(post(posts.getValue(uuid), c.me))
        }
        route("POST", "threads/me/([^/]+)/comment") { c ->
            val post = posts[c.groups[0]] ?: return@route notFound()
            if ((post["channel_id"] as Long to c.me) in blocks) return@route error(403, "Blocked", "You can no longer comment here.")
            val parent = (c.body["parent_comment_uuid"] as String?)?.let { comments[it] ?: return@route notFound() }
            val uuid = UUID.randomUUID().toString()
            comments[uuid] = mutableMapOf("id" to ids.incrementAndGet(), "uuid" to uuid, "post_uuid" to post["uuid"], "account_id" to c.me,
                "parent_comment_id" to parent?.id, "body" to c.body["body"], "attachments" to attachments(c), "created_at" to System.currentTimeMillis())
            val to = (parent ?: post)["account_id"] as Long
            if (to != c.me) notify(to, if (parent == null) "post_commented" else "comment_replied", c.me,
                mapOf("channel_id" to post["channel_id"], "post_uuid" to post["uuid"], "comment_uuid" to (parent ?: comments[uuid])!!["uuid"], "reply_uuid" to parent?.let { uuid }))
            ok(comment(comments.getValue(uuid), c.me))
        }
        route("POST", "threads/og") { c ->
            ok(c.body["urls"].let { it as List<*> }.associate { url ->
                url as String to mapOf("title" to url.toHttpUrlOrNull()?.host, "image" to null)
            })
        }
        route("PATCH", "threads/me/post/([^/]+)") { c ->
            val post = posts[c.groups[0]] ?: return@route notFound()
            if (post["account_id"] != c.me) return@route error(403, "Forbidden", "You can only edit your own post.")
            post.putAll(mapOf("title" to c.body["title"], "body" to c.body["body"], "attachments" to attachments(c), "edited_at" to System.currentTimeMillis()))
            ok(post(post, c.me))
        }
        route("DELETE", "threads/me/post/([^/]+)") { c ->
            val post = posts[c.groups[0]] ?: return@route notFound()
            if (post["account_id"] != c.me && !isModerator(c.me, post["channel_id"] as Long)) return@route error(403, "Forbidden", "You cannot delete this post.")
            posts.remove(c.groups[0])
            comments.values.removeAll { it["post_uuid"] == c.groups[0] }
            ok(null)
        }
        route("PATCH", "threads/me/comment/([^/]+)") { c ->
            val comment = comments[c.groups[0]] ?: return@route notFound()
            if (comment["account_id"] != c.me) return@route error(403, "Forbidden", "You can only edit your own comment.")
            comment.putAll(mapOf("body" to c.body["body"], "attachments" to attachments(c), "edited_at" to System.currentTimeMillis()))
            ok(mapOf("comment" to comment(comment, c.me)))
        }
        route("DELETE", "threads/me/comment/([^/]+)") { c ->
            val comment = comments[c.groups[0]] ?: return@route notFound()
            val channelId = posts[comment["post_uuid"]]?.get("channel_id") as Long?
            if (comment["account_id"] != c.me && (channelId == null || !isModerator(c.me, channelId))) return@route error(403, "Forbidden", "You cannot delete this comment.")
            comments.values.removeAll { it === comment || it["parent_comment_id"] == comment.id }
            ok(null)
        }
        route("POST", "threads/me/(post|comment)/([^/]+)/like") { c ->
            val liked = (if (c.groups[0] == "post") posts else comments)[c.groups[1]] ?: return@route notFound()
            if (likes.add(c.me to c.groups[1]) && liked["account_id"] != c.me) {
                val post = posts[liked["post_uuid"] ?: liked["uuid"]]
                notify(liked["account_id"] as Long, when { c.groups[0] == "post" -> "post_liked"; liked["parent_comment_id"] == null -> "comment_liked"; else -> "reply_liked" },
                    c.me, mapOf("channel_id" to post?.get("channel_id"), "post_uuid" to post?.get("uuid"), "comment_uuid" to if (c.groups[0] == "comment") c.groups[1] else null))
            }
            ok(null)
        }
        route("DELETE", "threads/me/(post|comment)/([^/]+)/like") { c -> if (likes.remove(c.me to c.groups[1])) ok(null) else notFound() }
        route("(POST|DELETE)", "threads/post/([^/]+)/pin") { c ->
            val post = posts[c.groups[0]] ?: return@route notFound()
            if (!isModerator(c.me, post["channel_id"] as Long)) return@route error(403, "Forbidden", "Only the channel's host can pin.")
            post["pinned"] = c.req.method == "POST"
            ok(null)
        }
        route("(POST|DELETE)", "threads/blocks/(\\d+)") { c ->
            val channelId = c.id()
            if (!isModerator(c.me, channelId)) return@route error(403, "Forbidden", "Only the channel's host can block.")
            if (c.req.method == "POST") blocks += channelId to (c.body["account_id"] as Long)
            else blocks -= channelId to (c.q("accountId")?.toLong() ?: return@route notFound())
            ok(null)
        }

        // Release-party store, purchases and collections (payment itself goes to Stripe / Shopify).
        route("GET", "buyingParty/(\\d+)") { c -> party(c.id(), c.q("country"))?.let { ok(it) } ?: notFound() }
        route("GET", "buyingParty/(\\d+)/exclusives") { c -> parties[c.id()]?.let { ok(mapOf("exclusives" to exclusives(it, 0))) } ?: notFound() }
        route("GET", "buyingParty/(\\d+)/bannerProducts") { c ->
            val p = parties[c.id()] ?: return@route notFound()
            ok(mapOf("products" to objs(p["products"]), "shopify_products" to (objs(p["shopify_products"]) + exclusives(p, 0)).filter { it["banner_visible"] == true }))
        }
        route("GET", "me/buyingParty/(\\d+)/purchases") { c ->
            val mine = purchases.filter { it["account_id"] == c.me && it["buying_party_id"] == c.id() }
            ok(mapOf("seven_digital_product_ids" to mine.filter { it["product_type"] == "sevenDigital" }.map { it["product_id"] },
                "shopify_metaproduct_ids" to mine.filter { it["product_type"] == "shopify" }.map { it["product_id"] }))
        }
        route("POST", "me/buyingParty/(\\d+)/expectedLevel") { c ->
            val p = parties[c.id()] ?: return@route notFound()
            val added = (objs(c.body["metaproducts"]) + objs(c.body["stripe_products"])).sumOf { it["quantity"] as Long }
            ok(exclusives(p, added).count { it["unlocked_at"] != null })
        }
        route("POST", "buyingParty/shopifyCartAttributes") { c ->
            if (c.body["buying_party_id"] !in parties) return@route notFound()
            val guid = UUID.randomUUID().toString()
            cartAttributes[guid] = c.body
            ok(mapOf("guid" to guid))
        }
        route("POST", "buyingParty/(\\d+)/purchase") { c ->
            val p = parties[c.id()] ?: return@route notFound()
            val wanted = objs(c.body["purchases"])
            if (wanted.isEmpty() || wanted.any { w -> objs(p["products"]).none { it.id == w["product_id"] } }) return@route notFound()
            val intent = mutableMapOf<String, Any?>("payment_intent_secret" to "pi_${ids.incrementAndGet()}_secret_${UUID.randomUUID()}",
                "stripe_publishable_key" to "pk_test_local", "customer_id" to "cus_${c.me}", "customer_ephemeral_key" to "ek_${UUID.randomUUID()}")
            paymentIntents += LinkedHashMap(intent).apply { put("account_id", c.me); put("buying_party_id", p.id); put("request", c.body) }
            ok(intent)
        }
        route("GET", "account/(\\d+)/channel/(\\d+)/collection") { c ->
            ok(mapOf("collection" to page(c, purchases.filter { it["account_id"] == c.id() && it["channel_id"] == c.id(1) }.map { purchase(it, c.me) }, "limit")))
        }
        route("POST", "share/(buyingParty|releaseParty|releasePartyReceipt|product|station|channel|streamingParty)") { c -> ok(share(c)) }
        route("GET", "channel/(\\d+)/(sevenDigital|shopify)/(\\d+)/purchasers") { c ->
            val all = purchases.filter { it["product_type"] == c.groups[1] && it["product_id"] == c.id(2) && it["channel_id"] == c.id() }
            ok(mapOf("purchasers" to page(c, all.map { purchase(it, c.me) }, "limit"),
                "purchase" to all.find { it["account_id"] == c.me }?.let { purchase(it, c.me) },
                "current_release_party" to (stations[channels[c.id()]?.get("current_station_id")]?.get("release_party_id") == all.firstOrNull()?.get("buying_party_id"))))
        }

        // Deep links: a share link's slug (the id that the share routes put in its URL) and an account's handle.
        route("GET", "share/(\\d+)/metadata", auth = false) { c ->
            val share = shares.find { it.id == c.id() } ?: return@route notFound()
            val sent = share["request"] as Map<*, *>
            val type = share["type"] as String
            // A channel's link opens its room, as a station's link does: the station that the channel is on.
            val station = stations[sent["station_id"] ?: channels[sent["channel_id"]]?.get("current_station_id")]
            ok(mapOf("share_type" to (if (type == "channel") "station" else type.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }.removeSuffix("_receipt")),
                "station_id" to station?.id, "params" to mapOf("channel_id" to (sent["channel_id"] ?: station?.get("channel_id"))),
                "type_id" to (sent["seven_digital_product_id"] ?: sent["metaproduct_id"] ?: sent["buying_party_id"] ?: when (type) {
                    "buyingParty" -> station?.get("release_party_id")
                    "streamingParty" -> (station?.get("streaming_party") as Map<*, *>?)?.get("id")
                    else -> station?.id
                })))
        }
        route("GET", "account/handle/([^/]+)") { c ->
            accounts.values.find { (it["handle"] as String).equals(c.groups[0], true) }?.let { onAir(it.id, c.me) }
                ?.takeIf { it["station"] != null }?.let { ok(it) } ?: notFound()
        }

        // The signed-in account's listening in a channel's rooms (the plays reported): All Access days (a day with a
        // play counts) and premium stats, whose figures only Plus accounts get (others get the lowest-ranked songs).
        route("GET", "me/channel/(\\d+)/streakStats") { c ->
            if (c.id() !in channels) return@route notFound()
            val mine = channelPlays(c.id(), 0).filter { it["account_id"] == c.me }
            val days = streamDays(c.me, c.id())
            ok(mapOf("account" to account(c.me, c.me), "channel" to channel(c.id(), c.me), "total_streams" to mine.size,
                "days_active" to days.size, "chart_data" to chart(mine, 7, 1), "days_needed" to 7,
                "days_list" to days.filter { it > System.currentTimeMillis() / 1000 / DAY - 7 }.map { it * DAY * 1000 },
                "collection_count" to purchases.count { it["account_id"] == c.me && it["channel_id"] == c.id() }))
        }
        route("GET", "me/channel/(\\d+)/premiumStats") { c ->
            val days = mapOf("week" to 7L, "month" to 30L, "year" to 365L)[c.q("timeframe")]
            if (c.id() !in channels || days == null) return@route notFound()
            val since = System.currentTimeMillis() / 1000 - days * DAY
            val all = channelPlays(c.id(), since)
            val mine = all.filter { it["account_id"] == c.me }
            val songs = mine.groupBy { it["sh_track_id"] }.entries.sortedByDescending { it.value.size }.map { mapOf("track" to tracks[it.key], "plays" to it.value.size) }
            val timezone = c.q("timezone") ?: "Etc/UTC"
            if (!isPlus(c.me)) return@route ok(mapOf("timezone" to timezone, "lowest_rank" to songs.size, "top_songs" to songs.takeLast(3).reversed()))
            val minutes = { plays: List<Obj> -> plays.sumOf { it["duration"] as Long } / 60_000 }
            val listeners = all.groupBy { it["account_id"] }.values
            val step = if (days == 365L) 30L else 1L
            ok(mapOf("timezone" to timezone, "streams" to mine.size, "minutes_streamed" to minutes(mine), "streams_per_day" to mine.size / days,
                "songs_streamed" to songs.size, "songs_per_day" to songs.size / days,
                "chats_sent" to chats.count { it["account_id"] == c.me && stations[it["station_id"]]?.get("channel_id") == c.id() && it["chat_time"] as Long >= since },
                "purchases" to purchases.count { it["account_id"] == c.me && it["channel_id"] == c.id() && it["created_at"] as Long >= since * 1000 },
                "streams_rank" to listeners.count { it.size > mine.size } + 1, "minutes_rank" to listeners.count { minutes(it) > minutes(mine) } + 1,
                "streams_data" to chart(mine, days / step, step), "top_songs" to songs))
        }

        // Emoji taps in a room, passed on to its listeners as one batch a call.
        route("POST", "me/emojis/(station|channel)/(\\d+)") { c ->
            if (c.id(1) !in (if (c.groups[0] == "station") stations else channels)) return@route notFound()
            val taps = mapOf("total_emojis" to c.body["count"], "display_taps" to listOf(mapOf("count" to c.body["count"], "user_id" to c.me)))
            pusher.publish("${socketPrefix}_${c.groups[0]}_${c.id(1)}_emoji", "emojiSent", mapOf("gzip" to gzip(toJson(taps))))
            ok(null)
        }

        // Avatar upload (a multipart picture): kept and served at images/{id}, the account's images from then on.
        route("POST", "me/account/image") { c ->
            val boundary = c.req.getHeader("Content-Type").orEmpty().substringAfter("boundary=")
            val bytes = MultipartReader(c.req.body.clone(), boundary).use { it.nextPart()?.body?.readByteArray() }
                ?: return@route error(400, "No picture", "Choose a picture.")
            val id = ids.incrementAndGet().also { images[it] = bytes }
            val image = mapOf("id" to id, "url" to "$baseUrl/images/$id")
            accounts.getValue(c.me).putAll(mapOf("thumbnail" to image, "medium" to image, "main" to image))
            ok(account(c.me, c.me))
        }
        route("GET", "images/(\\d+)", auth = false) { c ->
            images[c.id()]?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) } ?: notFound()
        }

        // The account's country (the store's region), the connection check, and Google Play purchases: the server
        // checks each purchase token with Google Play, out of reach here, so no token verifies and none makes an account Plus.
        route("GET", "me/country") { c -> ok(mapOf("country" to accounts.getValue(c.me)["country"])) }
        route("GET", "ping", auth = false) { ok(null) }
        route("POST", "plus/subscription/googlePlay") { error(422, "Purchase not verified", "Google Play could not confirm this purchase.") }

        // The Shopify shops the parties name (Storefront for the Buy SDK stand-in; setting talsalor.shopifyUrl):
        // each answers for the party products it lists, to its own storefront token.
        route("POST", "shopify/([^/]+)/nodes", auth = false) { c ->
            val listed = shopListing(c) ?: return@route unauthorized()
            ok(mapOf("nodes" to (c.body["ids"] as List<*>).map { listed[it] }))
        }
        route("POST", "shopify/([^/]+)/carts", auth = false) { c ->
            val listed = shopListing(c) ?: return@route unauthorized()
            val variants = listed.values.flatMap { objs(it["variants"]) }.map { it["id"] }
            val unknown = objs(c.body["lines"]).map { it["merchandise_id"] }.filter { it !in variants }
            if (unknown.isNotEmpty()) return@route ok(mapOf("user_errors" to unknown.map { "The merchandise $it does not exist." }))
            val id = ids.incrementAndGet()
            shopCarts[id] = c.body
            ok(mapOf("cart" to mapOf("checkout_url" to "$baseUrl/shopify/${c.groups[0]}/checkouts/$id")))
        }

        // The seed's media (media/... in backend-data.json): a solid-colour picture each, and the promo voice note.
        route("GET", "media/([\\w-]+\\.(png|wav))", auth = false) { c ->
            file("media", c.groups[0], if (c.groups[1] == "png") "image/png" else "audio/wav")
        }

        // Giphy's media host (setting talsalor.giphyUrl): the picker stand-in's GIFs, one small file each.
        route("GET", "giphy/([\\w-]+\\.gif)", auth = false) { c -> file("gifs", c.groups[0], "image/gif") }

        // Connecting Spotify: the app's client id, the code (or refresh token) swap that the server does with
        // Spotify's accounts service, and the account's link to its Spotify token.
        route("GET", "spotifyClientId") { ok(mapOf("spotify_client_id" to spotify["client_id"])) }
        route("POST", "tokenSwap") { c ->
            if (c.body["client_id"] != spotify["client_id"]) return@route error(400, "invalid_client", "Unknown Spotify client.")
            val refreshToken = c.body["refresh_token"] as String?
            val access = mapOf("access_token" to "spotify-access-" + UUID.randomUUID(), "expires_in" to 3600)
            when {
                refreshToken != null -> if (refreshToken in spotifyRefreshTokens) ok(access) else error(400, "invalid_grant", "Refresh token revoked.")
                (c.body["code"] as String?).isNullOrEmpty() || c.body["redirect_uri"] == null -> error(400, "invalid_grant", "Invalid authorization code.")
                else -> ("spotify-refresh-" + UUID.randomUUID()).let { spotifyRefreshTokens += it; ok(access + ("refresh_token" to it)) }
            }
        }
        route("POST", "spotifyAccount") { c ->
            val token = c.body["spotify_auth_token"] as String? ?: return@route error(400, "Missing token", "Give the Spotify token.")
            spotifyAccounts[c.me] = token
            ok(null)
        }

        // Spotify's Web API (any bearer token: its tokens come from Spotify's accounts service).
        route("GET", "spotify/v1/me", auth = false) { c -> spotifyAuthorized(c) { ok(spotify["user"]) } }
        route("GET", "spotify/v1/tracks/?", auth = false) { c ->
            spotifyAuthorized(c) {
                val wanted = c.q("ids").orEmpty().split(",")
                // Here the tracks keep the seed's order and unknown ids are dropped; Spotify's
                // tracks endpoint answers in the order of the ids asked for, with null in the
                // place of each id it does not know.
                ok(mapOf("tracks" to spotifyTracks().filter { it["id"] in wanted }))
            }
        }
        route("GET", "spotify/v1/search", auth = false) { c ->
            spotifyAuthorized(c) {
                val q = c.q("q").orEmpty().trim()
                // Any substring of a track's name or of an artist's name matches, and no type
                // parameter is read, unlike Spotify's search, which needs a type and reads its own
                // query syntax.
                val found = spotifyTracks().filter { t ->
                    (t["name"] as String).contains(q, true) ||
                        (t["artists"] as List<*>).any { ((it as Map<*, *>)["name"] as String).contains(q, true) }
                }
                // This page gives items, count, current and a relative next, where Spotify's
                // paging object has items, total, limit, offset, previous and an absolute next
                // URL.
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
            val id = oauthId(body) ?: return error(401, "Invalid token", "Sign-in with that account failed.")
            val account = accounts.values.find { a ->
                (a["oauth"] as Map<*, *>?)?.get(body["oauth_provider"]) == id
            } ?: return notFound()
            return authResponse(account.id, 200)
        }
        val username = body["username"] as String? ?: return error(400, "Missing username", "Enter your email or phone number.")
        val account = findByEmail(username) ?: findByPhone(body["country_code"] as String?, username) ?: return notFound()
        if (account["password"] != body["password"]) return error(401, "Wrong password", "The password is not right.")
        return authResponse(account.id, 200)
    }

    /** The account id that a request's OAuth token names: a Google ID token (a JWT) names it in its "sub" claim. */
    private fun oauthId(body: Obj): String? = (body["oauth_token"] as String?)?.split(".")?.getOrNull(1)
        ?.let { runCatching { parseObj(String(Base64.getUrlDecoder().decode(it)))["sub"] as String? }.getOrNull() }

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
            "oauth" to body["oauth_provider"]?.let { mapOf(it to oauthId(body)) })
        return authResponse(id, 201)
    }

    /**
     * A new token for the account, in the headers the app reads; the body is the app's AuthResponse.
     * The token is a JWT (the app reads its expiry), valid for the setting talsalor.tokenSeconds (an hour unless set),
     * signed with the backend's secret.
     */
    private fun authResponse(accountId: Long, code: Int): MockResponse {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString(("""{"sub":"$accountId","jti":"${UUID.randomUUID()}",""" +
            """"exp":${System.currentTimeMillis() / 1000 + (System.getProperty("talsalor.tokenSeconds")?.toLong() ?: 3600)}}""").toByteArray())
        val token = "$header.$claims." + encoder.encodeToString(sign("$header.$claims").toByteArray())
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
            keys.removeAll(setOf("email", "password", "phone_number", "country_code", "timezone", "tos_version_accepted", "oauth", "country", "plus"))
            if (id != viewer) remove("settings")
            put("followers", follows.count { it.second == id }.toLong())
            put("following", follows.count { it.first == id }.toLong())
            put("is_following", (viewer to id) in follows)
            purchases.filter { it["account_id"] == id }.let { mine ->
                put("collection", mine.map { purchase(it, null) }); put("collection_count", mine.size)
            }
        }
    }

    /** An account with the station it has on air, if any. */
    private fun onAir(id: Long, viewer: Long): Obj? = account(id, viewer)?.apply {
        put("station", stations.values.find { it["owner_id"] == id && it["status"] == "live" }?.let { station(it.id, viewer) })
    }

    private fun station(id: Long?, viewer: Long, withChannel: Boolean = true): Obj? {
        val s = stations[id ?: return null] ?: return null
        return LinkedHashMap(s).apply {
            keys.removeAll(setOf("owner_id", "listener_ids", "channel_id", "queue_track_ids", "broadcast_id", "release_party_id"))
            put("queue", queue(s))
            put("broadcast", broadcast(s["broadcast_id"] as Long?, viewer))
            put("release_party", party(s["release_party_id"] as Long?, null))
            put("trackRequested", (s.id to viewer) in trackRequests)
            put("is_broadcasting", s["status"] == "live" && s["broadcast_id"] in broadcasts)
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
            put("total_days_streamed", streamDays(viewer, ch.id).size.toLong())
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
    private fun listenerIds(o: Obj) = longList(o, "listener_ids")

    private fun addListener(o: Obj, accountId: Long): Boolean =
        if (accountId in listenerIds(o)) false else listenerIds(o).add(accountId)

    private fun joinChannel(channel: Obj?, me: Long): MockResponse {
        channel ?: return notFound()
        if (addListener(channel, me)) publishListenerCount("channel", channel)
        sendInvites(me, channel["current_station_id"] as Long?)
        return ok(channel(channel.id, me))
    }

    private fun postChat(c: Call, stationId: Long, socketChannel: String): Obj {
        val text = c.body["text"] as String?
        val mentions = (c.body["mentions"] as Map<*, *>?).orEmpty().mapNotNull { (handle, id) ->
            accounts[id as Long]?.let { mapOf("id" to id, "type" to "account", "handle" to handle, "thumbnail" to (it["thumbnail"] as Map<*, *>?)?.get("url")) }
        }
        val stored = mutableMapOf("id" to ids.incrementAndGet(), "station_id" to stationId, "account_id" to c.me, "text" to text,
            "text_with_xml" to text, "chat_time" to System.currentTimeMillis() / 1000, "mentions" to mentions,
            "attachments" to attachments(c), "boost_chat" to (c.body["boost_chat"] == true))
        chats += stored
        val view = chat(stored, c.me)
        pusher.publish(socketChannel, "chats", mapOf("gzip" to gzip(toJson(mapOf("chats" to listOf(view), "batch_duration" to 0)))))
        return view
    }

    private fun publishListenerCount(kind: String, o: Obj) {
        pusher.publish("${socketPrefix}_${kind}_${o.id}_listener_count", "listenerCount",
            mapOf("listener_count" to listenerIds(o).size.toLong()))
        if (kind == "channel") pusher.publish("${socketPrefix}_channel_${o.id}_listener_count", "onlineMemberCount",
            mapOf("online_member_count" to channel(o.id, -1)!!["online_member_count"]))
    }

    @Suppress("UNCHECKED_CAST")
    private fun longList(o: Obj, key: String) = o.getOrPut(key) { ArrayList<Long>() } as MutableList<Long>

    // ---- direct messages ----
    private fun newChatroom(members: List<Long>, id: Long = ids.incrementAndGet()): Obj {
        val room = mutableMapOf<String, Any?>("id" to id, "account_ids" to members.toMutableList(), "read" to mutableMapOf<String, Any?>())
        chatrooms[room.id] = room
        return room
    }

    private fun addMessage(room: Obj, from: Long, text: String): Obj {
        val m = mutableMapOf<String, Any?>("id" to ids.incrementAndGet(), "chatroom_id" to room.id, "account_id" to from,
            "text" to text, "timestamp" to System.currentTimeMillis() / 1000)
        messages += m
        @Suppress("UNCHECKED_CAST")
        (room["read"] as Obj)[from.toString()] = m.id
        return m
    }

    private fun chatroomsOf(me: Long) = chatrooms.values.filter { me in longList(it, "account_ids") }
        .sortedByDescending { room -> messages.lastOrNull { it["chatroom_id"] == room.id }?.id ?: room.id }

    private fun myChatroom(c: Call) = chatrooms[c.id()]?.takeIf { c.me in longList(it, "account_ids") }

    private fun unviewed(room: Obj, me: Long): Boolean {
        val last = messages.lastOrNull { it["chatroom_id"] == room.id } ?: return false
        return ((room["read"] as Map<*, *>)[me.toString()] as Long? ?: 0) < last.id
    }

    private fun chatroom(room: Obj, viewer: Long) = mapOf("id" to room.id,
        "last_message" to messages.lastOrNull { it["chatroom_id"] == room.id }?.let { message(it, viewer) },
        "unviewed_messages" to unviewed(room, viewer), "accounts" to longList(room, "account_ids").mapNotNull { account(it, viewer) })

    private fun message(m: Obj, viewer: Long) = mapOf("id" to m.id, "text" to m["text"], "timestamp" to m["timestamp"],
        "account" to account(m["account_id"] as Long, viewer))

    // ---- notifications ----
    private fun notify(to: Long, type: String, from: Long?, data: Any?) {
        notifications += mutableMapOf("id" to ids.incrementAndGet(), "account_id" to to, "notification_type" to type,
            "source_account_id" to from, "data" to data, "read" to false, "timestamp" to System.currentTimeMillis())
    }

    private fun notification(n: Obj, viewer: Long) = LinkedHashMap(n).apply {
        remove("account_id"); remove("source_account_id")
        put("source_account", account(n["source_account_id"] as Long?, viewer))
        put("station", station((n["data"] as Map<*, *>?)?.get("station_id") as Long?, viewer))
    }

    // ---- threads ----
    private fun likeCount(o: Obj) = likes.count { it.second == o["uuid"] }.toLong()

    private fun isModerator(me: Long, channelId: Long) =
        stations[channels[channelId]?.get("current_station_id")]?.get("owner_id") == me

    private fun post(p: Obj, viewer: Long): Obj = LinkedHashMap(p).apply {
        remove("account_id"); remove("channel_id")
        put("likes_count", likeCount(p))
        put("comments_count", comments.values.count { it["post_uuid"] == p["uuid"] }.toLong())
        put("liked", (viewer to p["uuid"]) in likes)
        put("account", account(p["account_id"] as Long, viewer))
    }

    private fun comment(cm: Obj, viewer: Long): Obj = LinkedHashMap(cm).apply {
        remove("account_id"); remove("post_uuid")
        put("pinned", false)
        put("likes_count", likeCount(cm))
        put("reply_count", comments.values.count { it["parent_comment_id"] == cm.id }.toLong())
        put("liked", (viewer to cm["uuid"]) in likes)
        put("account", account(cm["account_id"] as Long, viewer))
        put("post", posts[cm["post_uuid"]]?.let { post(it, viewer) })
    }

    // ---- listening stats ----
    /** The plays in a channel's rooms since [since] (epoch seconds), the seed's and each heartbeat's, with the listener's account. */
    private fun channelPlays(channelId: Long, since: Long): List<Obj> = (seedPlays + heartbeats.values.flatMap { beat ->
        objs(beat["track_plays"]).map { LinkedHashMap(it).apply { put("account_id", beat["account_id"]) } }
    }).filter { stations[it["station_id"]]?.get("channel_id") == channelId && it["event_time"] as Long >= since }

    /** The days (since the epoch) on which [accountId] played something in the channel's rooms. */
    private fun streamDays(accountId: Long, channelId: Long) =
        channelPlays(channelId, 0).filter { it["account_id"] == accountId }.map { it["event_time"] as Long / DAY }.distinct().sorted()

    /** [plays] counted in [n] spans of [step] days, the last ending today; each span dated by its first day (epoch ms). */
    private fun chart(plays: List<Obj>, n: Long, step: Long) = (n - 1 downTo 0).map { i ->
        val from = System.currentTimeMillis() / 1000 / DAY - (i + 1) * step + 1
        mapOf("ts" to from * DAY * 1000, "val" to plays.count { it["event_time"] as Long / DAY in from until from + step })
    }

    /**
     * A play in a station with a streaming party is one of the party's streams: the party, with its new count, goes to its
     * socket as streamingPartyUpdated, and as streamingPartyGoalMet too when the count reaches its goal.
     */
    private fun countStream(stationId: Long) {
        @Suppress("UNCHECKED_CAST")
        val party = stations.getValue(stationId)["streaming_party"] as Obj? ?: return
        val count = party["current_stream_count"] as Long + 1
        party["current_stream_count"] = count
        val channel = "${socketPrefix}_streaming_party_${party.id}"
        pusher.publish(channel, "streamingPartyUpdated", party)
        if (count == party["stream_goal"]) pusher.publish(channel, "streamingPartyGoalMet", party)
    }

    private fun isPlus(id: Long) = (accounts.getValue(id)["plus"] as Map<*, *>?)?.get("status") in setOf("subscribed", "expiring")

    // ---- store ----
    private fun sales(partyId: Long) = purchases.count { it["buying_party_id"] == partyId }

    private fun party(id: Long?, country: String?): Obj? {
        val p = parties[id ?: return null] ?: return null
        return LinkedHashMap(p).apply {
            remove("channel_id"); remove("exclusives")
            val mine = purchases.filter { it["buying_party_id"] == id }
            put("sales", mine.size)
            put("music_sales", mine.count { it["product_type"] == "sevenDigital" })
            put("supporters_count", mine.map { it["account_id"] }.distinct().size)
            put("country", country?.takeIf { it in (p["available_countries"] as List<*>) } ?: (p["available_countries"] as List<*>).first())
        }
    }

    /** The products that the shop at the call's domain lists, by the id it gives them; null unless the token is the shop's. */
    private fun shopListing(c: Call): Map<Any?, Obj>? {
        val token = c.req.getHeader("X-Shopify-Storefront-Access-Token")
        val listings = parties.values.flatMap { p ->
            listOf("selected_shop" to "selected_shop_product_id", "metadata_shop" to "metadata_shop_product_id")
                .filter { (shop, _) -> (p[shop] as Map<*, *>?)?.let { it["shopify_shop_domain"] == c.groups[0] && it["storefront_public_token"] == token } == true }
                .map { (_, key) -> (objs(p["shopify_products"]) + objs(p["exclusives"])).filter { it[key] != null }.associateBy { it[key] } }
        }
        return if (listings.isEmpty()) null else listings.fold(emptyMap()) { all, listed -> all + listed }
    }

    /** Exclusives unlock once the party's sales (plus [added] not yet bought) reach their goal. */
    private fun exclusives(p: Obj, added: Long) = objs(p["exclusives"]).map { e ->
        LinkedHashMap(e).apply { if (sales(p.id) + added >= (e["purchases_required"] as Long)) put("unlocked_at", startedAt / 1000) }
    }

    private fun addPurchase(accountId: Long, partyId: Long, type: String, productId: Long) {
        purchases += mutableMapOf("id" to ids.incrementAndGet(), "account_id" to accountId, "buying_party_id" to partyId,
            "channel_id" to parties.getValue(partyId)["channel_id"], "product_type" to type, "product_id" to productId,
            "purchase_number" to purchases.count { it["product_id"] == productId && it["product_type"] == type } + 1,
            "created_at" to System.currentTimeMillis())
    }

    private fun purchase(p: Obj, viewer: Long?): Obj {
        val party = parties.getValue(p["buying_party_id"] as Long)
        val product = (if (p["product_type"] == "sevenDigital") objs(party["products"]) else objs(party["shopify_products"]) + objs(party["exclusives"]))
            .find { it.id == p["product_id"] }
        return mutableMapOf("id" to p.id, "purchase_number" to p["purchase_number"], "created_at" to p["created_at"],
            (if (p["product_type"] == "sevenDigital") "seven_digital_product" else "shopify_metaproduct") to product,
            "account" to viewer?.let { account(p["account_id"] as Long, it) })
    }

    /** Attachments as the server keeps them: each GIF sent by its Giphy id gets the media host's URLs (see route giphy/). */
    private fun attachments(c: Call): Any? = (c.body["attachments"] as Map<*, *>?)?.let { sent ->
        if (sent["gifs"] == null) sent else sent + ("gifs" to objs(sent["gifs"]).map { gif ->
            val url = "$baseUrl/giphy/${gif["giphy_id"]}.gif"
            mapOf("giphy_id" to gif["giphy_id"], "url" to url, "large_url" to url, "preview_url" to url, "width" to 64, "height" to 64)
        })
    }

    /** The file [name] in the folder stubs/backend/[folder], as [type]; not found if there is none. */
    private fun file(folder: String, name: String, type: String): MockResponse =
        File("stubs/backend/$folder", name).takeIf { it.isFile }?.let { MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(it.readBytes())) }
            ?: notFound()

    /**
     * A share link: the record keeps who shared what, and its id, counted from 1 in each run, is the link's slug (see
     * route share/{slug}/metadata). The link is one the app's intent filters take; Branch's service opens it (BranchService).
     */
    private fun share(c: Call): Obj {
        val id = shares.size + 1L
        val typeId = (c.body["buying_party_id"] ?: c.body["station_id"] ?: c.body["channel_id"]) as Long?
        shares += mutableMapOf("id" to id, "account_id" to c.me, "type" to c.groups[0], "request" to c.body)
        val url = SHARE_LINKS + id
        val image = (parties[typeId]?.get("shop_image"))
        return mutableMapOf("url" to url, "branchIoUrl" to url,
            "metadata" to mapOf("referrer" to c.me, "share_type" to c.groups[0], "type_id" to typeId, "image_url" to image,
                "params" to mapOf("channel_id" to c.body["channel_id"])),
            "viewData" to mapOf("imageUrl" to image, "canonicalUrl" to url, "appLink" to url, "share_type" to c.groups[0],
                "title" to parties[typeId]?.get("buying_party_title"), "description" to parties[typeId]?.get("description")))
    }

    // ---- broadcasts ----
    @Suppress("UNCHECKED_CAST")
    private fun broadcastersOf(b: Obj) = b.getOrPut("broadcasters") { ArrayList<Obj>() } as MutableList<Obj>

    private fun broadcaster(caster: Obj, viewer: Long): Obj = LinkedHashMap(caster).apply {
        remove("account_id")
        put("account", account(caster["account_id"] as Long, viewer))
    }

    private fun broadcast(id: Long?, viewer: Long): Obj? {
        val b = broadcasts[id ?: return null] ?: return null
        return LinkedHashMap(b).apply {
            remove("guest_request_ids")
            put("broadcasters", broadcastersOf(b).map { broadcaster(it, viewer) })
        }
    }

    /** The host's invites to [accountId] to go on air in the station it joins, as its socket gets them (broadcastInvite). */
    private fun sendInvites(accountId: Long, stationId: Long?) =
        invites.filter { it["account_id"] == accountId && broadcasts[it["broadcast_id"]]?.get("station_id") == stationId }.forEach {
            pusher.publish("${socketPrefix}_account_$accountId", "broadcastInvite", LinkedHashMap(it).apply { put("station", station(stationId, accountId)) })
        }

    private fun publishBroadcaster(b: Obj, event: String, caster: Obj) {
        pusher.publish("${socketPrefix}_station_${b["station_id"]}_broadcast", event, mapOf("broadcaster" to broadcaster(caster, caster["account_id"] as Long)))
    }

    private fun leaveBroadcasts(me: Long): Boolean = broadcasts.values.map { b ->
        broadcastersOf(b).filter { it["account_id"] == me }.onEach { broadcastersOf(b).remove(it); publishBroadcaster(b, "broadcasterRemoved", it) }.isNotEmpty()
    }.any { it }

    private fun queue(s: Obj) = mapOf("id" to s.id, "start_time" to startedAt, "is_paused" to false, "type" to "station",
        "queue_tracks" to longList(s, "queue_track_ids").mapIndexed { i, t -> mapOf("id" to s.id * 1000 + i, "track" to tracks[t]) })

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
                    if (!Regex(r.method).matches(request.method.orEmpty())) null else r.path.matchEntire(path)?.let { r to it.groupValues.drop(1) }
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
                // Events other than these three are dropped, client events included; Pusher passes
                // client events on to a channel's other subscribers when the app allows them.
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
            // Each member's hash entry is an empty object, and member_added below sends an empty
            // user_info: any user_info in the subscriber's channel_data is dropped here, where
            // Pusher hands it on to the channel's members.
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
    /** The oldest request not yet taken, in the order served (tests read what the app sent). */
    fun takeRequest(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS) ?: error("no request came")

    override fun close() {
        server.shutdown()
        branch.close()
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
            val backend = ReplacementBackend(parseObj(dataFile.readText()), port)
            backend.server.dispatcher = backend.dispatcher
            backend.branch.start()
            System.setProperty("talsalor.baseUrl", backend.baseUrl)
            System.setProperty("talsalor.stationBugUrl", backend.baseUrl + "/")
            System.setProperty("talsalor.socketUrl", "127.0.0.1")
            System.setProperty("talsalor.socketPort", backend.port.toString())
            System.setProperty("talsalor.socketTls", "false")
            System.setProperty("talsalor.spotifyApiUrl", backend.baseUrl + "/spotify/v1/")
            System.setProperty("talsalor.shopifyUrl", backend.baseUrl + "/shopify/")
            System.setProperty("talsalor.giphyUrl", backend.baseUrl + "/giphy/")
            System.setProperty("talsalor.branchUrl", backend.branch.url)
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

        /** Where the share links point: the app's share domain (its intent filters), never fetched; Branch's service opens them. */
        private const val SHARE_LINKS = "https://share.talsalor.com/"

        /** A day, in seconds. */
        private const val DAY = 86_400L

        private fun gzip(text: String): String {
            val bytes = ByteArrayOutputStream()
            GZIPOutputStream(bytes).use { it.write(text.toByteArray()) }
            return Base64.getEncoder().encodeToString(bytes.toByteArray())
        }
    }
}
