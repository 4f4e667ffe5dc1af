/*
 * Stores the Auth sealed type as a string. Only the IsAuthenticated case is written, as Gson JSON,
 * and NotAuthenticated is written as an empty string.
 */
package com.talsalor.app.auth

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.shared.preferences.GsonPreferenceConverter
import javax.inject.Inject

/**
 * Converts [Auth] model in and out of preferences.
 */
class AuthPreferenceConverter @Inject constructor(gson: Gson) : Preference.Converter<Auth> {
    private val innerConverter = GsonPreferenceConverter(gson, Auth.IsAuthenticated::class.java)
    /**
     * Whatever the inner converter returns goes through Auth.fromSerialization, so a null result
     * reads back as NotAuthenticated.
     */
    override fun deserialize(serialized: String): Auth =
        Auth.fromSerialization(innerConverter.deserialize(serialized))

    override fun serialize(value: Auth): String =
        Auth.toSerialization(value)?.let { innerConverter.serialize(it) }.orEmpty()
}
