/*
 * Stores a preference of type T as a Gson JSON string and parses it back into klass when read.
 */
package com.talsalor.app.shared.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson

class GsonPreferenceConverter<T : Any>(
    private val gson: Gson,
    private val klass: Class<T>
) : Preference.Converter<T> {

    override fun deserialize(serialized: String): T =
        gson.fromJson(serialized, klass)

    override fun serialize(value: T): String =
        gson.toJson(value)
}
