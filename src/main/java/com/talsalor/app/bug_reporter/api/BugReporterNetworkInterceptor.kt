/*
 * Records each HTTP exchange that passes through OkHttp as a NetworkLog in BugReporterLogger.
 * intercept first captures the request's size, body and redacted headers, then forwards the
 * request and times the call. It then reads the response's size, a copy of its body and its
 * redacted headers, and returns the response untouched.
 */
package com.talsalor.app.bug_reporter.api

import com.talsalor.app.bug_reporter.model.LogLevel
import com.talsalor.app.bug_reporter.model.NetworkLog
import com.talsalor.app.bug_reporter.store.BugReporterLogger
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.util.SafeUtf8Trimmer.extractSafeUtf8String
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class BugReporterNetworkInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Timing spans chain.proceed, so it covers the network and every later interceptor.
        val startTimeStamp = System.currentTimeMillis()
        // contentLength() is -1 when the length is unknown, and a missing body gives 0.
        val rqSize = request.body?.contentLength()?.toInt() ?: 0
        val rqBody = extractRequestBody(request.body)
        val rqHeaders = redactSensitiveHeaders(request.headers.toMultimap())

        val response = chain.proceed(request)

        // Milliseconds become seconds, so 1530 ms gives 1.53.
        val duration = (System.currentTimeMillis() - startTimeStamp) / 1000.0
        val rpSize = response.body?.contentLength()?.toInt() ?: 0
        val rpBody = extractResponseBody(response.body)
        val rHeaders = redactSensitiveHeaders(response.headers.toMultimap())

        // isSuccessful holds for codes 200 to 299, so a 404 is logged as ERROR.
        BugReporterLogger.addLog(
            NetworkLog(
                timestamp = ServerTime.now().toString(),
                level = if (response.isSuccessful) LogLevel.INFO else LogLevel.ERROR,
                message = response.message,
                url = request.url.toString(),
                method = request.method,
                duration = duration,
                responseStatus = response.code,
                requestSize = rqSize,
                requestBody = rqBody,
                requestHeaders = rqHeaders,
                responseHeaders = rHeaders,
                responseSize = rpSize,
                responseBody = rpBody
            )
        )
        return response
    }

    /**
     * Names are lowercased before lookup, so Authorization matches too. Its value list becomes the
     * single string [REDACTED], which is why the values are typed Any.
     */
    private fun redactSensitiveHeaders(headers: Map<String, List<String>>): Map<String, Any> =
        headers.mapValues { (name, value) ->
            if (name.lowercase() in SENSITIVE_HEADERS) REDACTED_VALUE
            else value
        }

    /**
     * A null body gives null, and a read failure yields an error string instead of throwing into
     * the call.
     */
    private fun extractRequestBody(requestBody: RequestBody?): String? =
        requestBody?.run {
            try {
                val buffer = Buffer()
                writeTo(buffer)
                extractSafeUtf8String(buffer, MAX_BODY_SIZE)
            } catch (e: Exception) {
                "ERROR READING REQUEST BODY: ${e.message}"
            }
        }

    private fun extractResponseBody(responseBody: ResponseBody?): String? =
        responseBody?.run {
            try {
                // Read a copy of the buffered body so the caller can still consume it
                source().run {
                    // Buffers the entire body in memory before copying, however large it is.
                    request(Long.MAX_VALUE)
                    buffer
                }.clone().let { extractSafeUtf8String(it, MAX_BODY_SIZE) }
            } catch (e: Exception) {
                "ERROR READING RESPONSE BODY: ${e.message}"
            }
        }

    private companion object {
        /**
         * 35 * 1024 = 35840, the limit handed to extractSafeUtf8String for both bodies.
         */
        const val MAX_BODY_SIZE = 35 * 1024
        const val REDACTED_VALUE = "[REDACTED]"
        val SENSITIVE_HEADERS = setOf("authorization", "auth")
    }
}
