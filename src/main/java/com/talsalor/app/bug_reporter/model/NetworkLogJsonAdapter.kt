/*
 * Converts NetworkLog values to and from JSON objects with short keys, using Moshi. fromJson reads
 * the object once and sends each key, by its position in options, to a delegate adapter. It
 * collects the values in nullable locals and then builds the instance in one of two ways. If ty
 * was present it calls the primary constructor; if not, it calls a defaults constructor that is
 * looked up by reflection. toJson writes the same fourteen keys in a fixed order, so the output
 * always carries ty even when the input lacked it.
 */
package com.talsalor.app.bug_reporter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Resolves every delegate adapter from the given Moshi instance once, at construction, and reuses
 * them on every call.
 */
class NetworkLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkLog>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson.
   * Reordering or inserting a name means renumbering the when branches to match, or values land in
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ty", "ts", "lvl", "msg", "url",
      "mtd", "dur", "res", "rqsz", "rqbd", "rqhd", "rshd", "rpsz", "rsbd")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val logLevelAdapter: JsonAdapter<LogLevel> = moshi.adapter(LogLevel::class.java,
      emptySet(), "level")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "duration")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "responseStatus")

  /**
   * Same String type as stringAdapter but typed nullable; it is used only for rqbd and rsbd, whose
   * nulls are kept instead of rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestBody")

  /**
   * Serves both header maps; the map values are declared as Any, so each one is read and written
   * by whatever adapter this Moshi instance supplies for Object.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "requestHeaders")

  @Volatile
  private var constructorRef: Constructor<NetworkLog>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NetworkLog").append(')') }

  /**
   * A required key that holds JSON null fails through unexpectedNull, and one that never appears
   * fails through missingProperty. If a key repeats, the last value wins, because each branch
   * simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): NetworkLog {
    // Bit set means use the constructor's default. Only bit 0, which belongs to type, is ever
    // cleared, because no other parameter gets a mask update here.
    var mask0 = -1
    var type: String? = null
    var timestamp: String? = null
    var level: LogLevel? = null
    var message: String? = null
    var url: String? = null
    var method: String? = null
    var duration: Double? = null
    var responseStatus: Int? = null
    var requestSize: Int? = null
    var requestBody: String? = null
    var requestHeaders: Map<String, Any>? = null
    var responseHeaders: Map<String, Any>? = null
    var responseSize: Int? = null
    var responseBody: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "ty", reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, which records that type was supplied, so
          // the check after the loop chooses the direct constructor.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "ts", reader)
        2 -> level = logLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "lvl",
            reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "mtd",
            reader)
        6 -> duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "dur", reader)
        7 -> responseStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseStatus",
            "res", reader)
        8 -> requestSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestSize",
            "rqsz", reader)
        // Unlike the other branches this one does not throw, so an explicit null and an absent
        // rqbd both leave requestBody null.
        9 -> requestBody = nullableStringAdapter.fromJson(reader)
        10 -> requestHeaders = mapOfStringAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestHeaders", "rqhd", reader)
        11 -> responseHeaders = mapOfStringAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("responseHeaders", "rshd", reader)
        12 -> responseSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseSize",
            "rpsz", reader)
        // Same as rqbd: a null or missing rsbd leaves responseBody null.
        13 -> responseBody = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input containing "ty":"net" leaves mask0 at 0xfffffffe, so this branch runs; input
    // without ty leaves mask0 at -1, so the else branch runs. Here the cast on type cannot fail,
    // since reaching this branch means branch 0 stored a non-null String.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return NetworkLog(
          type = type as String,
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "ts", reader),
          level = level ?: throw Util.missingProperty("level", "lvl", reader),
          message = message ?: throw Util.missingProperty("message", "msg", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          method = method ?: throw Util.missingProperty("method", "mtd", reader),
          duration = duration ?: throw Util.missingProperty("duration", "dur", reader),
          responseStatus = responseStatus ?: throw Util.missingProperty("responseStatus", "res",
              reader),
          requestSize = requestSize ?: throw Util.missingProperty("requestSize", "rqsz", reader),
          requestBody = requestBody,
          requestHeaders = requestHeaders ?: throw Util.missingProperty("requestHeaders", "rqhd",
              reader),
          responseHeaders = responseHeaders ?: throw Util.missingProperty("responseHeaders", "rshd",
              reader),
          responseSize = responseSize ?: throw Util.missingProperty("responseSize", "rpsz", reader),
          responseBody = responseBody
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types mirror the fourteen properties in order, followed by an Int mask and
        // the marker type. If NetworkLog's constructor changes and this list does not,
        // getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = NetworkLog::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, LogLevel::class.java, String::class.java, String::class.java,
            String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Map::class.java, Map::class.java,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      }
      // When ty was absent, type is passed as null and mask0 keeps bit 0 set, so the constructor
      // substitutes its own default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          type, timestamp ?: throw Util.missingProperty("timestamp", "ts", reader), level ?:
          throw Util.missingProperty("level", "lvl", reader), message ?: throw
          Util.missingProperty("message", "msg", reader), url ?: throw Util.missingProperty("url",
              "url", reader), method ?: throw Util.missingProperty("method", "mtd", reader),
          duration ?: throw Util.missingProperty("duration", "dur", reader), responseStatus ?:
          throw Util.missingProperty("responseStatus", "res", reader), requestSize ?: throw
          Util.missingProperty("requestSize", "rqsz", reader), requestBody, requestHeaders ?: throw
          Util.missingProperty("requestHeaders", "rqhd", reader), responseHeaders ?: throw
          Util.missingProperty("responseHeaders", "rshd", reader), responseSize ?: throw
          Util.missingProperty("responseSize", "rpsz", reader), responseBody, mask0, null
      )
    }
  }

  /**
   * Needs a non-null value; wrapping this adapter with nullSafe() handles null before it gets
   * here.
   */
  override fun toJson(writer: JsonWriter, value: NetworkLog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The key order is fixed here, independent of the order the fields had in any JSON that was
    // read.
    writer.beginObject()
    writer.name("ty")
    stringAdapter.toJson(writer, value.type)
    writer.name("ts")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("lvl")
    logLevelAdapter.toJson(writer, value.level)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("mtd")
    stringAdapter.toJson(writer, value.method)
    writer.name("dur")
    doubleAdapter.toJson(writer, value.duration)
    writer.name("res")
    intAdapter.toJson(writer, value.responseStatus)
    writer.name("rqsz")
    intAdapter.toJson(writer, value.requestSize)
    writer.name("rqbd")
    // Delegates to the nullable adapter, so a null body reaches the writer instead of causing a
    // failure.
    nullableStringAdapter.toJson(writer, value.requestBody)
    writer.name("rqhd")
    mapOfStringAnyAdapter.toJson(writer, value.requestHeaders)
    writer.name("rshd")
    mapOfStringAnyAdapter.toJson(writer, value.responseHeaders)
    writer.name("rpsz")
    intAdapter.toJson(writer, value.responseSize)
    writer.name("rsbd")
    nullableStringAdapter.toJson(writer, value.responseBody)
    writer.endObject()
  }
}
