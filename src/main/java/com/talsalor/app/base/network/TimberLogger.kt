package com.talsalor.app.base.network

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Logs HTTP messages with Timber, pretty-printing them when they are JSON objects.
 */
class TimberLogger @Inject constructor() : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        try {
            // Anything not a JSON object, such as header lines or arrays, throws and is logged raw
            // below.
            val json = JSONObject(message).toString(3)
            Timber.v(json)
        } catch (e: Exception) {
            Timber.v(message)
        }
    }
}
