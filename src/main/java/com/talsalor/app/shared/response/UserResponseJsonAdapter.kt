/*
 * Converts UserResponse to and from a JSON object with Moshi, where the JSON key "handle" maps to
 * accountName and "is_broadcasting" maps to isBroadcasting. Reading walks the object once and
 * matches each key against a fixed options table. It hands each value to a nullable adapter for
 * its type and clears one mask bit for each key seen from followers onward. If all of those keys
 * appeared, the plain constructor is called; otherwise a cached reflective constructor gets the
 * mask so that absent properties take their declared defaults. Writing emits all thirteen keys in
 * a fixed order.
 */
package com.talsalor.app.shared.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.talsalor.app.station.model.response.BadgeResponse
import com.talsalor.app.station.model.response.ImageResponse
import java.lang.reflect.Constructor

class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  /**
   * The position of each name is the index that selectName returns, and the branches in fromJson
   * depend on it, so reordering this list would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "handle",
      "followers", "following", "badges", "emoji", "type", "medium", "thumbnail", "main",
      "isFollowing", "recordedShowCount", "is_broadcasting")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null can be held. One adapter serves id,
   * followers and following.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountName")

  /**
   * Builds the List<BadgeResponse> type at runtime, so each array element is decoded by Moshi's
   * BadgeResponse adapter.
   */
  private val nullableListOfBadgeResponseAdapter: JsonAdapter<List<BadgeResponse?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeResponse::class.java),
      emptySet(), "badges")

  /**
   * One adapter instance decodes and encodes medium, thumbnail and main.
   */
  private val nullableImageResponseAdapter: JsonAdapter<ImageResponse?> =
      moshi.adapter(ImageResponse::class.java, emptySet(), "medium")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "recordedShowCount")

  @Volatile
  private var constructorRef: Constructor<UserResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserResponse {
    var id: Long? = null
    var accountName: String? = null
    var followers: Long? = null
    var following: Long? = null
    var badges: List<BadgeResponse?>? = null
    var emoji: String? = null
    var type: String? = null
    var medium: ImageResponse? = null
    var thumbnail: ImageResponse? = null
    var main: ImageResponse? = null
    var isFollowing: Boolean? = null
    var recordedShowCount: Int? = null
    var isBroadcasting: Boolean? = null
    // Starts with all 32 bits set. Each key from followers (bit 2) through is_broadcasting (bit
    // 12) clears its own bit, so a bit that stays set marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one; id and accountName
        // clear no mask bit, so they play no part in the constructor choice.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> accountName = nullableStringAdapter.fromJson(reader)
        2 -> {
            followers = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            following = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            badges = nullableListOfBadgeResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            emoji = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            medium = nullableImageResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            thumbnail = nullableImageResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            main = nullableImageResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            isFollowing = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            recordedShowCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            isBroadcasting = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe003 is the starting mask with bits 2 through 12 cleared, so it matches only when
    // every key from followers to is_broadcasting was read. For example, an object missing only
    // "emoji" leaves bit 5 set, giving 0xffffe023, and the reflective branch runs.
    if (mask0 == 0xffffe003.toInt()) {
      return UserResponse(
          id = id,
          accountName = accountName,
          followers = followers,
          following = following,
          badges = badges,
          emoji = emoji,
          type = type,
          medium = medium,
          thumbnail = thumbnail,
          main = main,
          isFollowing = isFollowing,
          recordedShowCount = recordedShowCount,
          isBroadcasting = isBroadcasting
      )
    } else {
      // The parameter list is the thirteen property types, then an int mask, then the marker type.
      // The first lookup is stored in constructorRef and reused by later calls.
      val localConstructor: Constructor<UserResponse> = this.constructorRef ?:
          UserResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, ImageResponse::class.java,
          ImageResponse::class.java, ImageResponse::class.java, Boolean::class.javaObjectType,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          accountName,
          followers,
          following,
          badges,
          emoji,
          type,
          medium,
          thumbnail,
          main,
          isFollowing,
          recordedShowCount,
          isBroadcasting,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected instead of being written as JSON null, so callers who need
   * null must wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same JSON names as the options table, including "handle" and "is_broadcasting",
    // so the output reads back through fromJson.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("handle")
    nullableStringAdapter.toJson(writer, value_.accountName)
    writer.name("followers")
    nullableLongAdapter.toJson(writer, value_.followers)
    writer.name("following")
    nullableLongAdapter.toJson(writer, value_.following)
    writer.name("badges")
    nullableListOfBadgeResponseAdapter.toJson(writer, value_.badges)
    writer.name("emoji")
    nullableStringAdapter.toJson(writer, value_.emoji)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("medium")
    nullableImageResponseAdapter.toJson(writer, value_.medium)
    writer.name("thumbnail")
    nullableImageResponseAdapter.toJson(writer, value_.thumbnail)
    writer.name("main")
    nullableImageResponseAdapter.toJson(writer, value_.main)
    writer.name("isFollowing")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("recordedShowCount")
    nullableIntAdapter.toJson(writer, value_.recordedShowCount)
    writer.name("is_broadcasting")
    nullableBooleanAdapter.toJson(writer, value_.isBroadcasting)
    writer.endObject()
  }
}
