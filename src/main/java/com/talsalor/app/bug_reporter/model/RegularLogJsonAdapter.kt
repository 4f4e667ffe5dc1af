/*
 * Reads and writes RegularLog JSON objects with short keys through Moshi, following the same
 * pattern as the NetworkLog adapter. fromJson matches keys against options and fills nullable
 * locals. It then calls the primary constructor when ty was present, or the reflective defaults
 * constructor when it was absent, so type falls back to "regular". toJson always writes all six
 * keys.
 */
package com.talsalor.app.bug_reporter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegularLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegularLog>() {
  /**
   * The index of each name is the when-branch number in fromJson, so the two must stay in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ty", "ts", "lvl", "msg", "fl",
      "ln")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val logLevelAdapter: JsonAdapter<LogLevel> = moshi.adapter(LogLevel::class.java,
      emptySet(), "level")

  /**
   * Shared only by line, the sole Int property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "line")

  @Volatile
  private var constructorRef: Constructor<RegularLog>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RegularLog").append(')') }

  override fun fromJson(reader: JsonReader): RegularLog {
    // All bits set; only bit 0 (type) is cleared, and only when ty is read.
    var mask0 = -1
    var type: String? = null
    var timestamp: String? = null
    var level: LogLevel? = null
    var message: String? = null
    var file: String? = null
    var line: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "ty", reader)
          // Example: -1 and 0xfffffffe yields 0xfffffffe, which marks type as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "ts", reader)
        2 -> level = logLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "lvl",
            reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        // The error messages name the property "file_" rather than "file".
        4 -> file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "fl", reader)
        5 -> line = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line", "ln", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"ts":"t","lvl":...,"msg":"m","fl":"a.kt","ln":3} has no ty, so mask0 stays -1 and
    // the else branch builds the log with type "regular".
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RegularLog(
          type = type as String,
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "ts", reader),
          level = level ?: throw Util.missingProperty("level", "lvl", reader),
          message = message ?: throw Util.missingProperty("message", "msg", reader),
          file = file ?: throw Util.missingProperty("file_", "fl", reader),
          line = line ?: throw Util.missingProperty("line", "ln", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The types are the six properties, then the Int mask and the marker type; they must match
        // RegularLog's constructor exactly, or the lookup throws.
        localConstructor = RegularLog::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, LogLevel::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      }
      // type may be null here, but the set bit 0 in mask0 makes the constructor ignore it and use
      // its default.
      return localConstructor.newInstance(
          type,
          timestamp ?: throw Util.missingProperty("timestamp", "ts", reader),
          level ?: throw Util.missingProperty("level", "lvl", reader),
          message ?: throw Util.missingProperty("message", "msg", reader),
          file ?: throw Util.missingProperty("file_", "fl", reader),
          line ?: throw Util.missingProperty("line", "ln", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes the keys in a fixed order matching options.
   */
  override fun toJson(writer: JsonWriter, value: RegularLog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ty")
    stringAdapter.toJson(writer, value.type)
    writer.name("ts")
    stringAdapter.toJson(writer, value.timestamp)
    writer.name("lvl")
    logLevelAdapter.toJson(writer, value.level)
    writer.name("msg")
    stringAdapter.toJson(writer, value.message)
    writer.name("fl")
    stringAdapter.toJson(writer, value.file)
    writer.name("ln")
    intAdapter.toJson(writer, value.line)
    writer.endObject()
  }
}
