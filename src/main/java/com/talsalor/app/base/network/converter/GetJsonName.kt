/*
 * Reads an enum constant's @Json name, giving null when the annotation is absent or the field
 * lookup throws.
 */
package com.talsalor.app.base.network.converter

import com.squareup.moshi.Json

internal fun Enum<*>.getJsonName(): String? {
    return try {
        javaClass.getField(name).getAnnotation(Json::class.java)?.name
    } catch (error: Exception) {
        null
    }
}
