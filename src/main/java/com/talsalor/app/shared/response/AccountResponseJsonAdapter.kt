/*
 * Converts between JSON objects and AccountResponse with Moshi. Reading walks the object once,
 * matches each key against the options table and hands its value to a nested adapter chosen by
 * type; every key from badge onward also clears one bit in a mask. Once the object ends, the mask
 * decides between the plain constructor and a cached reflective constructor that fills in defaults
 * for keys that never appeared. Writing emits all 22 keys in the same order and under the same
 * names as the options table, so both directions agree on the format.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.talsalor.app.account.response.SettingsResponse
import com.talsalor.app.channel.model.response.EntitlementGrantResponse
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.station.model.response.BadgeResponse
import com.talsalor.app.station.model.response.ImageResponse
import com.talsalor.app.station.model.response.StationResponse
import java.lang.reflect.Constructor

public class AccountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountResponse>() {
  /**
   * selectName returns the position of a key in this list, so this order fixes the numbers used by
   * the when in fromJson; inserting or reordering a name without renumbering every branch and mask
   * would send values into the wrong fields. "handle" sits at index 1 and fills name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "handle", "followers",
      "following", "badge", "badges", "emoji", "type", "medium", "thumbnail", "main",
      "is_following", "leaderboard_movement", "station", "active_stream_days",
      "all_access_listener", "total_streams", "entitlement_grants", "collection",
      "collection_count", "settings", "is_official_artist")

  /**
   * One adapter per value type is shared by every field of that type; this one serves id,
   * followers, following, activeStreamDays and totalStreams. Asking for the boxed Long gives a
   * null-tolerant adapter, so a JSON null becomes a Kotlin null instead of an error.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by name, emoji, type and leaderboardMovement.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by badge and collectionCount.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "badge")

  private val badgesAdapter: JsonAdapter<List<BadgeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeResponse::class.java),
      emptySet(), "badges")

  /**
   * Shared by the three images read from medium, thumbnail and main.
   */
  private val imageAdapter: JsonAdapter<ImageResponse?> = moshi.adapter(ImageResponse::class.java,
      emptySet(), "imageMedium")

  /**
   * Shared by isFollowing, allAccessListener and isOfficialArtist.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFollowing")

  private val stationAdapter: JsonAdapter<StationResponse?> = moshi.adapter(StationResponse::class.java,
      emptySet(), "station")

  private val entitlementGrantsAdapter: JsonAdapter<List<EntitlementGrantResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EntitlementGrantResponse::class.java), emptySet(), "entitlementGrants")

  private val collectionAdapter: JsonAdapter<List<CollectionItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionItemResponse::class.java),
      emptySet(), "collectionResponse")

  private val settingsAdapter: JsonAdapter<SettingsResponse?> = moshi.adapter(SettingsResponse::class.java,
      emptySet(), "settings")

  /**
   * Holds the defaults constructor after the first reflective lookup. Volatile makes a stored
   * reference visible to other threads; two threads racing on the first call may both look it up,
   * which only repeats equivalent work.
   */
  @Volatile
  private var constructorRef: Constructor<AccountResponse>? = null

  /**
   * Capacity 37 is exactly the length of the built text: 20 + 1 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("AccountResponse").append(')')
  }


  /**
   * If a key is repeated in the input, the later value overwrites the earlier one. An explicit
   * JSON null for a key from badge onward still clears its mask bit, so that parameter becomes
   * null instead of taking its default. The keys id, handle, followers and following clear no bit;
   * when they are absent, their variables simply stay null.
   */
  public override fun fromJson(reader: JsonReader): AccountResponse {
    // Each bit set for a parameter that keeps its default value (fields 4..21 have defaults).
    var mask0 = -1
    var id: Long? = null
    var name: String? = null
    var followers: Long? = null
    var following: Long? = null
    var badge: Int? = null
    var badges: List<BadgeResponse>? = null
    var emoji: String? = null
    var type: String? = null
    var imageMedium: ImageResponse? = null
    var imageThumbnail: ImageResponse? = null
    var imageMain: ImageResponse? = null
    var isFollowing: Boolean? = null
    var leaderboardMovement: String? = null
    var station: StationResponse? = null
    var activeStreamDays: Long? = null
    var allAccessListener: Boolean? = null
    var totalStreams: Long? = null
    var entitlementGrants: List<EntitlementGrantResponse>? = null
    var collectionResponse: List<CollectionItemResponse>? = null
    var collectionCount: Int? = null
    var settings: SettingsResponse? = null
    var isOfficialArtist: Boolean? = null
    // Fails with a JsonDataException if the next token is not an object, before any field is set.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> followers = longAdapter.fromJson(reader)
        3 -> following = longAdapter.fromJson(reader)
        4 -> {
          badge = intAdapter.fromJson(reader)
          // Each defaulted field clears the bit that matches its index; 0xFFFFFFEF is all ones
          // except bit 4, the badge parameter.
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          badges = badgesAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          emoji = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          imageMedium = imageAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
        9 -> {
          imageThumbnail = imageAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFDFF.toInt()
        }
        10 -> {
          imageMain = imageAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFBFF.toInt()
        }
        11 -> {
          isFollowing = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFF7FF.toInt()
        }
        12 -> {
          leaderboardMovement = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFEFFF.toInt()
        }
        13 -> {
          station = stationAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFDFFF.toInt()
        }
        14 -> {
          activeStreamDays = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFBFFF.toInt()
        }
        15 -> {
          allAccessListener = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFF7FFF.toInt()
        }
        16 -> {
          totalStreams = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFEFFFF.toInt()
        }
        17 -> {
          entitlementGrants = entitlementGrantsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFDFFFF.toInt()
        }
        18 -> {
          collectionResponse = collectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFBFFFF.toInt()
        }
        19 -> {
          collectionCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFF7FFFF.toInt()
        }
        20 -> {
          settings = settingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFEFFFFF.toInt()
        }
        21 -> {
          isOfficialArtist = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFDFFFFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name; skipping only
          // the name would leave the next selectName facing a value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0-3 start set and are never cleared, and bits 22-31 belong to no field, so 0xFFC0000F
    // means bits 4 through 21 were all cleared: each of the 18 defaulted keys appeared. For
    // example, JSON with only id and badge leaves mask0 at 0xFFFFFFEF, which fails this test.
    if (mask0 == 0xFFC0000F.toInt()) {
      // Every defaulted field was present in the JSON.
      return AccountResponse(
          id = id,
          name = name,
          followers = followers,
          following = following,
          badge = badge,
          badges = badges,
          emoji = emoji,
          type = type,
          imageMedium = imageMedium,
          imageThumbnail = imageThumbnail,
          imageMain = imageMain,
          isFollowing = isFollowing,
          leaderboardMovement = leaderboardMovement,
          station = station,
          activeStreamDays = activeStreamDays,
          allAccessListener = allAccessListener,
          totalStreams = totalStreams,
          entitlementGrants = entitlementGrants,
          collectionResponse = collectionResponse,
          collectionCount = collectionCount,
          settings = settings,
          isOfficialArtist = isOfficialArtist
      )
    } else {
      // Use the synthetic defaults constructor so missing fields get their default values.
      val localConstructor: Constructor<AccountResponse> = this.constructorRef
          ?: AccountResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          ImageResponse::class.java, ImageResponse::class.java, ImageResponse::class.java,
          Boolean::class.javaObjectType, String::class.java, StationResponse::class.java,
          Long::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
          List::class.java, List::class.java, Int::class.javaObjectType,
          SettingsResponse::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow declaration order. Then mask0 tells the constructor which parameters
      // to replace with their defaults, and the trailing null fills the marker slot. With only id
      // and badge present, bits 5 through 21 stay set, so badge keeps its parsed value while
      // badges through isOfficialArtist take their declared defaults.
      return localConstructor.newInstance(
          id,
          name,
          followers,
          following,
          badge,
          badges,
          emoji,
          type,
          imageMedium,
          imageThumbnail,
          imageMain,
          isFollowing,
          leaderboardMovement,
          station,
          activeStreamDays,
          allAccessListener,
          totalStreams,
          entitlementGrants,
          collectionResponse,
          collectionCount,
          settings,
          isOfficialArtist,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under the key names that fromJson accepts, in options order, so written
   * output reads back into the same fields. Whether null properties appear in the output is
   * decided by the writer's own settings.
   */
  public override fun toJson(writer: JsonWriter, value_: AccountResponse?) {
    // Only the whole value is checked here; null properties inside it go to the nested
    // null-tolerant adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    // The name property is written under "handle", matching option index 1.
    writer.name("handle")
    stringAdapter.toJson(writer, value_.name)
    writer.name("followers")
    longAdapter.toJson(writer, value_.followers)
    writer.name("following")
    longAdapter.toJson(writer, value_.following)
    writer.name("badge")
    intAdapter.toJson(writer, value_.badge)
    writer.name("badges")
    badgesAdapter.toJson(writer, value_.badges)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("medium")
    imageAdapter.toJson(writer, value_.imageMedium)
    writer.name("thumbnail")
    imageAdapter.toJson(writer, value_.imageThumbnail)
    writer.name("main")
    imageAdapter.toJson(writer, value_.imageMain)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("leaderboard_movement")
    stringAdapter.toJson(writer, value_.leaderboardMovement)
    writer.name("station")
    stationAdapter.toJson(writer, value_.station)
    writer.name("active_stream_days")
    longAdapter.toJson(writer, value_.activeStreamDays)
    writer.name("all_access_listener")
    booleanAdapter.toJson(writer, value_.allAccessListener)
    writer.name("total_streams")
    longAdapter.toJson(writer, value_.totalStreams)
    writer.name("entitlement_grants")
    entitlementGrantsAdapter.toJson(writer, value_.entitlementGrants)
    writer.name("collection")
    collectionAdapter.toJson(writer, value_.collectionResponse)
    writer.name("collection_count")
    intAdapter.toJson(writer, value_.collectionCount)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("is_official_artist")
    booleanAdapter.toJson(writer, value_.isOfficialArtist)
    writer.endObject()
  }
}
