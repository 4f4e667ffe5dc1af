/*
 * Retries a request at the OkHttp interceptor level while the server answers with a 5xx status,
 * blocking the calling thread between attempts.
 */
package com.talsalor.app.shared.network

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ServerErrorResponseInterceptor @Inject constructor() : Interceptor {

    var count: Int = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        var count = 0
        // Retry server errors, waiting a little longer before each attempt
        while (response.code > 499 && count < MAX_RETRIES) {
            val waitMillis = count * RETRY_WAIT
            Timber.w("Received ${response.code} waiting $waitMillis ms to retry")
            Thread.sleep(waitMillis)
            Timber.w("retrying #${count++}")
            // Releases the failed response's body before the request is sent again.
            response.close()
            response = chain.proceed(chain.request())
        }
        return response
    }
}

private const val MAX_RETRIES = 5
private const val RETRY_WAIT = 1000L
