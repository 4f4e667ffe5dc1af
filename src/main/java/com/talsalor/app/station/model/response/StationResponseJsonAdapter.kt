/*
 * Decodes and encodes StationResponse as one JSON object of 28 named members, each read or written
 * through a nullable delegate adapter taken from the Moshi instance at construction. fromJson
 * matches each name by its position in options, keeps the value in a local and clears that
 * position's bit in an int mask. After the object ends, the mask decides between calling the
 * primary constructor directly and calling Kotlin's synthetic default-argument constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes the same members in the
 * same order under the same JSON names, and unknown names are skipped when reading.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.talsalor.app.channel.model.response.ChannelResponse
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.release_party.model.response.ReleasePartyResponse
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse
import java.lang.reflect.Constructor

/**
 * [com.squareup.moshi.JsonAdapter] for [StationResponse].
 */
@Suppress("ConvertToStringTemplate", "NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
class StationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StationResponse>() {
    /**
     * Position in this list is both the index selectName returns and the bit cleared in mask0, so
     * reordering or inserting a name must be matched in the when branches, the 0xf0004000 check
     * and the constructor argument order. Some JSON names differ from the properties they fill,
     * e.g. "listener_count" fills listenerCount and "broadcast_setting" fills broadcastSettings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "started", "shareUrl",
      "isLaunched", "listener_count", "type", "trailerUrl", "main", "medium", "largeVertical",
      "showRequested", "trackRequested", "showExists", "owner", "queue", "broadcast_setting",
      "show", "broadcast", "my_friends_listening_handles", "total_listens", "guest_count",
      "callouts", "chat_status", "release_party", "streaming_party", "is_broadcasting", "channel")

    /**
     * One adapter per value type, shared by every member of that type: this one serves id,
     * listener_count, total_listens and guest_count. The nullable Long type lets a JSON null come
     * back as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by status, started, shareUrl, type and trailerUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "status")

    /**
     * Shared by isLaunched, showRequested, trackRequested, showExists and is_broadcasting.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isLaunched")

    /**
     * Shared by main, medium and largeVertical.
     */
    private val nullableImageResponseAdapter: JsonAdapter<ImageResponse?> =
        moshi.adapter<ImageResponse?>(ImageResponse::class.java, emptySet(), "main")

    private val nullableAccountResponseAdapter: JsonAdapter<AccountResponse?> =
        moshi.adapter<AccountResponse?>(AccountResponse::class.java, emptySet(), "owner")

    private val nullableQueueResponseAdapter: JsonAdapter<QueueResponse?> =
        moshi.adapter<QueueResponse?>(QueueResponse::class.java, emptySet(), "queue")

    private val nullableBroadcastSettingsResponseAdapter: JsonAdapter<BroadcastSettingsResponse?> =
        moshi.adapter<BroadcastSettingsResponse?>(BroadcastSettingsResponse::class.java, emptySet(),
        "broadcastSettings")

    private val nullableShowResponseAdapter: JsonAdapter<ShowResponse?> =
        moshi.adapter<ShowResponse?>(ShowResponse::class.java, emptySet(), "show")

    private val nullableBroadcastResponseAdapter: JsonAdapter<BroadcastResponse?> =
        moshi.adapter<BroadcastResponse?>(BroadcastResponse::class.java, emptySet(), "broadcast")

    /**
     * Built from a parameterized List<String> type so each element is read and written through the
     * String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "friendsListening")

    private val nullableListOfAccountResponseAdapter: JsonAdapter<List<AccountResponse>?> =
        moshi.adapter<List<AccountResponse>?>(Types.newParameterizedType(List::class.java,
        AccountResponse::class.java), emptySet(), "callouts")

    private val nullableChatStatusAdapter: JsonAdapter<ChatStatus?> =
        moshi.adapter<ChatStatus?>(ChatStatus::class.java, emptySet(), "chatStatus")

    private val nullableReleasePartyResponseAdapter: JsonAdapter<ReleasePartyResponse?> =
        moshi.adapter<ReleasePartyResponse?>(ReleasePartyResponse::class.java, emptySet(),
        "releaseParty")

    private val nullableStreamingPartyResponseAdapter: JsonAdapter<StreamingPartyResponse?> =
        moshi.adapter<StreamingPartyResponse?>(StreamingPartyResponse::class.java, emptySet(),
        "streamingParty")

    private val nullableChannelResponseAdapter: JsonAdapter<ChannelResponse?> =
        moshi.adapter<ChannelResponse?>(ChannelResponse::class.java, emptySet(), "channel")

    /**
     * The [java.lang.reflect.Constructor] used by this [com.squareup.moshi.JsonAdapter].
     * Lazily looked up on first use.
     */
    @Volatile
    private var constructorRef: Constructor<StationResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("StationResponse").append(')')
    }

    /**
     * Reads one JSON object into a StationResponse; every local starts null, so a member that
     * never appears is never read, and its fate is left to the mask check after the loop.
     */
    override fun fromJson(reader: JsonReader): StationResponse {
        var id: Long? = null
        var status: String? = null
        var started: String? = null
        var shareUrl: String? = null
        var isLaunched: Boolean? = null
        var listenerCount: Long? = null
        var type: String? = null
        var trailerUrl: String? = null
        var main: ImageResponse? = null
        var medium: ImageResponse? = null
        var largeVertical: ImageResponse? = null
        var showRequested: Boolean? = null
        var trackRequested: Boolean? = null
        var showExists: Boolean? = null
        var owner: AccountResponse? = null
        var queue: QueueResponse? = null
        var broadcastSettings: BroadcastSettingsResponse? = null
        var show: ShowResponse? = null
        var broadcast: BroadcastResponse? = null
        var friendsListening: List<String>? = null
        var listens: Long? = null
        var guestListenerCount: Long? = null
        var callouts: List<AccountResponse>? = null
        var chatStatus: ChatStatus? = null
        var releaseParty: ReleasePartyResponse? = null
        var streamingParty: StreamingPartyResponse? = null
        var isBroadcasting: Boolean? = null
        var channel: ChannelResponse? = null
        // All 32 bits start set, and bit i is cleared once the member at options index i is read;
        // bits 28 to 31 belong to no member and bit 14 is never cleared, so those stay set
        // whatever the input.
        var mask0 = -1
        // The next token must be an object start, otherwise the reader throws before any member is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index, but returns -1 without
            // consuming an unmatched one, which is why the unknown branch still calls skipName.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on a value
                    // instead of a name; a nested object or array is skipped whole.
                    reader.skipValue()
                }
                0 -> {
                    // A member present with a JSON null still clears its bit, so an explicit null
                    // overrides the property default while an absent member keeps it. A repeated
                    // name overwrites the earlier value, and clearing the bit again changes
                    // nothing.
                    id = nullableLongAdapter.fromJson(reader)
                    // Example: reading only "id" turns -1 (0xffffffff) into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    started = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shareUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isLaunched = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    listenerCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    trailerUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    main = nullableImageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    medium = nullableImageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    largeVertical = nullableImageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    showRequested = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    trackRequested = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    showExists = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                // owner is the only member that never touches mask0; whatever was read, or null
                // when it is absent, is passed straight to either constructor, and its bit 14
                // stays set, which is why it appears in the 0xf0004000 check.
                14 -> owner = nullableAccountResponseAdapter.fromJson(reader)
                15 -> {
                    queue = nullableQueueResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    broadcastSettings = nullableBroadcastSettingsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    show = nullableShowResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    broadcast = nullableBroadcastResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    friendsListening = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    listens = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    guestListenerCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    callouts = nullableListOfAccountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    chatStatus = nullableChatStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    releaseParty = nullableReleasePartyResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    streamingParty = nullableStreamingPartyResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    isBroadcasting = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    channel = nullableChannelResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xf0004000 is the mask with every member bit cleared except bit 14 and the unused bits
        // 28 to 31, so equality means all 27 defaulted members were present and the primary
        // constructor can be called directly without reflection. Any missing member leaves its bit
        // set and takes the else branch.
        if (mask0 == 0xf0004000.toInt()) {
            return StationResponse(
                id = id,
                status = status,
                started = started,
                shareUrl = shareUrl,
                isLaunched = isLaunched,
                listenerCount = listenerCount,
                type = type,
                trailerUrl = trailerUrl,
                main = main,
                medium = medium,
                largeVertical = largeVertical,
                showRequested = showRequested,
                trackRequested = trackRequested,
                showExists = showExists,
                owner = owner,
                queue = queue,
                broadcastSettings = broadcastSettings,
                show = show,
                broadcast = broadcast,
                friendsListening = friendsListening,
                listens = listens,
                guestListenerCount = guestListenerCount,
                callouts = callouts,
                chatStatus = chatStatus,
                releaseParty = releaseParty,
                streamingParty = streamingParty,
                isBroadcasting = isBroadcasting,
                channel = channel
            )
        } else {
            // The synthetic constructor takes the 28 property values, then the int mask and a
            // DefaultConstructorMarker; the listed types must match the primary constructor's
            // parameters exactly and in order, or the lookup throws NoSuchMethodException. Two
            // threads racing on first use may both perform the lookup, and each stores an
            // equivalent constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<StationResponse> = this.constructorRef ?:
                StationResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java,
                ImageResponse::class.java, ImageResponse::class.java, ImageResponse::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                AccountResponse::class.java, QueueResponse::class.java, BroadcastSettingsResponse::class.java,
                ShowResponse::class.java, BroadcastResponse::class.java, List::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, List::class.java,
                ChatStatus::class.java, ReleasePartyResponse::class.java, StreamingPartyResponse::class.java,
                Boolean::class.javaObjectType, ChannelResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so later decodes with missing members skip the reflective lookup.
                this.constructorRef = it
            }
            // Each bit still set in mask0 makes the synthetic constructor use that parameter's
            // declared default instead of the passed value; with only "id" read, mask0 is
            // 0xfffffffe, so id keeps the read value and the members with set bits fall back to
            // defaults. The trailing null fills the marker parameter, and exceptions thrown inside
            // the constructor arrive wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id,
                status,
                started,
                shareUrl,
                isLaunched,
                listenerCount,
                type,
                trailerUrl,
                main,
                medium,
                largeVertical,
                showRequested,
                trackRequested,
                showExists,
                owner,
                queue,
                broadcastSettings,
                show,
                broadcast,
                friendsListening,
                listens,
                guestListenerCount,
                callouts,
                chatStatus,
                releaseParty,
                streamingParty,
                isBroadcasting,
                channel,
                mask0,
                null
            )
        }
    }

    /**
     * Null properties are still handed to their adapters; whether the name then appears depends on
     * the writer's serializeNulls setting, and when it is dropped, reading the output back fills
     * that property from its default rather than null.
     */
    override fun toJson(writer: JsonWriter, value_: StationResponse?) {
        if (value_ == null) {
            // Nullable positions must go through the adapter's nullSafe wrapper, which writes a
            // JSON null itself instead of reaching this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("started")
        nullableStringAdapter.toJson(writer, value_.started)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("isLaunched")
        nullableBooleanAdapter.toJson(writer, value_.isLaunched)
        writer.name("listener_count")
        nullableLongAdapter.toJson(writer, value_.listenerCount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("trailerUrl")
        nullableStringAdapter.toJson(writer, value_.trailerUrl)
        writer.name("main")
        nullableImageResponseAdapter.toJson(writer, value_.main)
        writer.name("medium")
        nullableImageResponseAdapter.toJson(writer, value_.medium)
        writer.name("largeVertical")
        nullableImageResponseAdapter.toJson(writer, value_.largeVertical)
        writer.name("showRequested")
        nullableBooleanAdapter.toJson(writer, value_.showRequested)
        writer.name("trackRequested")
        nullableBooleanAdapter.toJson(writer, value_.trackRequested)
        writer.name("showExists")
        nullableBooleanAdapter.toJson(writer, value_.showExists)
        writer.name("owner")
        nullableAccountResponseAdapter.toJson(writer, value_.owner)
        writer.name("queue")
        nullableQueueResponseAdapter.toJson(writer, value_.queue)
        writer.name("broadcast_setting")
        // These names must stay equal to the matching entries in options, e.g. "broadcast_setting"
        // at index 16, or output written here would be skipped as unknown when read back.
        nullableBroadcastSettingsResponseAdapter.toJson(writer, value_.broadcastSettings)
        writer.name("show")
        nullableShowResponseAdapter.toJson(writer, value_.show)
        writer.name("broadcast")
        nullableBroadcastResponseAdapter.toJson(writer, value_.broadcast)
        writer.name("my_friends_listening_handles")
        nullableListOfStringAdapter.toJson(writer, value_.friendsListening)
        writer.name("total_listens")
        nullableLongAdapter.toJson(writer, value_.listens)
        writer.name("guest_count")
        nullableLongAdapter.toJson(writer, value_.guestListenerCount)
        writer.name("callouts")
        nullableListOfAccountResponseAdapter.toJson(writer, value_.callouts)
        writer.name("chat_status")
        nullableChatStatusAdapter.toJson(writer, value_.chatStatus)
        writer.name("release_party")
        nullableReleasePartyResponseAdapter.toJson(writer, value_.releaseParty)
        writer.name("streaming_party")
        nullableStreamingPartyResponseAdapter.toJson(writer, value_.streamingParty)
        writer.name("is_broadcasting")
        nullableBooleanAdapter.toJson(writer, value_.isBroadcasting)
        writer.name("channel")
        nullableChannelResponseAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }
}
