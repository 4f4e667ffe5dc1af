/*
 * Reads and writes AuthResponse as a JSON object, handing each value to a nullable adapter built
 * once from the given Moshi. fromJson matches keys against a fixed option list and records which
 * keys appeared in a bit mask. It then calls either the primary constructor or a reflective
 * defaults constructor, which it caches in a shared field. toJson writes the five keys in a fixed
 * order and rejects a null root value.
 */
package com.talsalor.app.auth.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    /**
     * Looked up lazily on the first partial object and volatile, so other threads see the cached
     * constructor; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthResponse>? = null

    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson; unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contact_email",
            "timezone", "tos_needs_acceptance", "tos_version_accepted")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsOfServiceNeedsAcceptance")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "termsOfServiceVersionAccepted")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthResponse {
        var id: Long? = null
        var email: String? = null
        var timeZone: String? = null
        var termsOfServiceNeedsAcceptance: Boolean? = null
        var termsOfServiceVersionAccepted: Int? = null
        // Starts with all bits set, and each key read clears its own bit (id 1, email 2, timezone
        // 4, terms flag 8, version 16), so a bit that is still set marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    timeZone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    termsOfServiceNeedsAcceptance = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    termsOfServiceVersionAccepted = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 gives -32. For example, if only id and email are
        // present the mask is -4, which takes the else branch.
        if (mask0 == -32) {
            return AuthResponse(id, email, timeZone, termsOfServiceNeedsAcceptance,
                    termsOfServiceVersionAccepted)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<AuthResponse> = this.constructorRef
                    ?: AuthResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, String::class.java, Boolean::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which arguments take their declared
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(id, email, timeZone, termsOfServiceNeedsAcceptance,
                    termsOfServiceVersionAccepted, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names and order match the options list, so fromJson can read back what toJson writes.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("contact_email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("tos_needs_acceptance")
        nullableBooleanAdapter.toJson(writer, value_.termsOfServiceNeedsAcceptance)
        writer.name("tos_version_accepted")
        nullableIntAdapter.toJson(writer, value_.termsOfServiceVersionAccepted)
        writer.endObject()
    }
}
