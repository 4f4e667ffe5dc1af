/*
 * Turns a JSON envelope, whose gzip field holds Base64-encoded gzip bytes, into typed Moshi
 * objects. Both reified methods first parse the envelope with a GzippedPayload adapter. They then
 * pass that field to decompressJson, which Base64-decodes it, gunzips it and reads the result as
 * UTF-8 JSON. Finally they parse that JSON with an adapter for the requested type or list type.
 * Because the methods are public inline functions, moshi and decompressJson must stay public for
 * the inlined bodies to reach them.
 */
package com.talsalor.app.base.socket

import android.util.Base64
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GUnZipper @Inject constructor(
    val moshi: Moshi,
) {
    /**
     * Out::class.java drops type arguments, so generic targets such as lists must go through
     * gUnzipList instead.
     */
    inline fun <reified Out> gUnzip(data: String): Out? {
        return moshi.adapter(
            Out::class.java
        ).fromJson(
            moshi.adapter(
                GzippedPayload::class.java
            ).fromJson(
                data
            )?.gzip?.let {
                decompressJson(it)
            }
        )
    }

    inline fun <reified Out> gUnzipList(data: String): List<Out> {
        // Building List<Out> as a parameterized type keeps the element type that a plain class
        // token would lose.
        val type = Types.newParameterizedType(
            List::class.java,
            Out::class.java
        )

        // A null parse result becomes an empty list, so callers cannot tell a missing payload from
        // an empty one.
        return moshi.adapter<List<Out>>(
            type
        ).fromJson(
            moshi.adapter(
                GzippedPayload::class.java
            ).fromJson(
                data
            )?.gzip?.let {
                decompressJson(it)
            }
        ) ?: emptyList()
    }

    /**
     * Bad Base64 makes Base64.decode throw IllegalArgumentException, and non-gzip bytes make
     * GZIPInputStream throw an IOException; neither is caught here.
     */
    fun decompressJson(
        string: String,
    ): String {
        return ByteArrayInputStream(
            Base64.decode(
                string,
                Base64.DEFAULT
            )
        ).use { byteArrayInputStream ->
            GZIPInputStream(
                byteArrayInputStream
            ).use { gzipInputStream ->
                String(
                    gzipInputStream.readBytes(),
                    Charset.forName("UTF-8")
                )
            }
        }
    }

    /**
     * The outer JSON shape is a single field, gzip, holding the Base64 text.
     */
    data class GzippedPayload(
        val gzip: String
    )
}
