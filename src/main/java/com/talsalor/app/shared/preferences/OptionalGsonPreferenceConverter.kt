/*
 * Stores an optional preference as JSON, with an empty string standing for absence. Reading turns
 * blank text, or text that raises JsonSyntaxException, into Optional.None.
 */
package com.talsalor.app.shared.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.util.Optional
import timber.log.Timber
import kotlin.reflect.KClass

class OptionalGsonPreferenceConverter<T : Any>(
    private val gson: Gson,
    private val klass: KClass<T>
) : Preference.Converter<Optional<T>> {

    override fun deserialize(serialized: String): Optional<T> =
        if (serialized.isBlank()) {
            Optional.None
        } else {
            try {
                gson
                    .fromJson(serialized, klass.java)
                    .let(Optional.Companion::create)
            } catch (e: JsonSyntaxException) {
                // A stored value that fails to parse is logged and reported, then read as if
                // nothing were stored.
                Timber.e(e, "Error parsing $serialized")
                errorReporting.report(e)
                Optional.None
            }
        }

    override fun serialize(value: Optional<T>): String =
        value.element()?.let { gson.toJson(it) } ?: ""
}
