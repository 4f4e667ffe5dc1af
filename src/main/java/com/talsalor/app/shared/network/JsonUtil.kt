/*
 * Extension helpers that read an optional field from a Gson JsonObject, returning null when the
 * key is missing or holds JSON null, else converting via asString, asInt or asLong.
 */
package com.talsalor.app.shared.network

import com.google.gson.JsonObject

object JsonUtil {

    fun JsonObject.optString(key: String): String? =
        if (has(key) && !get(key).isJsonNull) get(key).asString else null

    fun JsonObject.optInt(key: String): Int? =
        if (has(key) && !get(key).isJsonNull) get(key).asInt else null

    fun JsonObject.optLong(key: String): Long? =
        if (has(key) && !get(key).isJsonNull) get(key).asLong else null
}
