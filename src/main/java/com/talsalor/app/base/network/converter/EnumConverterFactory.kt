/*
 * Turns enum values into the strings Retrofit puts into request parameters, preferring each
 * constant's Moshi @Json name so requests spell values the way JSON does.
 */
package com.talsalor.app.base.network.converter

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class EnumConverterFactory : Converter.Factory() {
    // Writes enum request parameters using their @Json name, falling back to toString().

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<Enum<*>, String>? {
        // Returning null for non-enum types lets Retrofit fall through to its other converter
        // factories.
        if (type is Class<*>) {
            if (type.isEnum) {
                return Converter { enum ->
                    try {
                        enum::class.java
                            .getField(enum.name)
                            .getAnnotation(Json::class.java)?.name
                    } catch (error: Exception) {
                        // A missing field or annotation ends in toString(), which is the constant
                        // name unless overridden.
                        null
                    } ?: enum.toString()
                }
            }
        }
        return null
    }
}
