/*
 * Persists a PhenixToken as a preference string by passing HasToken through a Gson converter and
 * treating the absent case as no token.
 */
package com.talsalor.app.player.broadcast.phenix.auth

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.talsalor.app.shared.preferences.GsonPreferenceConverter
import javax.inject.Inject

class TokenPreferenceConverter @Inject constructor(gson: Gson) : Preference.Converter<PhenixToken> {
    private val innerConverter =
        GsonPreferenceConverter(gson, PhenixToken.HasToken::class.java)

    /**
     * A null result from the inner converter becomes NotAuthenticated.
     */
    override fun deserialize(serialized: String): PhenixToken {
        return PhenixToken.fromSerialization(
            innerConverter.deserialize(
                serialized
            )
        )
    }

    override fun serialize(value: PhenixToken): String {
        // NotAuthenticated is stored as an empty string.
        return PhenixToken.toSerialization(value)?.let { innerConverter.serialize(it) }.orEmpty()
    }

}
