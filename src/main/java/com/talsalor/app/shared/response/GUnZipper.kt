/*
 * Turns a JSON envelope whose gzip field holds Base64 gzip text into a typed object. The invoke
 * call parses the envelope, passes that field to decompressJson, then parses the unpacked UTF-8
 * JSON into the reified type Out.
 */
package com.talsalor.app.shared.response

import android.util.Base64
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GUnZipper @Inject constructor(
    val gson: Gson
) {

    @OptIn(ExperimentalStdlibApi::class)
    inline operator fun <reified Out> invoke(data: String): Out {
        return gson.fromJson(data, GzippedPayload::class.java)
            .let { decompressJson(it.gzip) }
            .let { gson.fromJson<Out>(it, typeOf<Out>().javaType) }
    }

    data class GzippedPayload(val gzip: String)

    fun decompressJson(string: String): String = string
        .let { Base64.decode(string, Base64.DEFAULT) }
        .let(::ByteArrayInputStream)
        .use { byteArrayInputStream ->
            // Wrap the ByteArrayInputStream to read the gzipped data
            GZIPInputStream(byteArrayInputStream).use { gzipInputStream ->
                // Read the decompressed data from the GZIPInputStream
                gzipInputStream.readBytes().toString(Charset.forName("UTF-8"))
            }
        }
}
