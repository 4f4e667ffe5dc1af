/*
 * Moshi adapter that converts between Date and a US-locale text form holding month, day, year,
 * time and weekday.
 */
package com.talsalor.app.migration.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : JsonAdapter<Date>() {

    private val format = SimpleDateFormat("MM dd, yyyy HH:mm:ss EEE", Locale.US)

    /**
     * Any parse failure yields null instead of an error.
     */
    override fun fromJson(reader: JsonReader) = try {
        format.parse(reader.nextString())
    } catch (e: Exception) {
        null
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        // A null Date is written as JSON null.
        writer.value(value?.let { format.format(value) })
    }
}
