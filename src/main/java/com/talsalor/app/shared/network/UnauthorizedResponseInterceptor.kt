/*
 * Logs out and restarts on any 401 response, acting as an OkHttp interceptor, and still passes
 * that response on to the caller unchanged.
 */
package com.talsalor.app.shared.network

import com.talsalor.app.shared.usecase.CompleteLogout
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UnauthorizedResponseInterceptor @Inject constructor(private val completeLogout: CompleteLogout) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            Timber.w("Received 401, logging out.")
            // Runs synchronously on the request thread, before the 401 response is returned.
            completeLogout.logoutAndRestart()
        }
        return response
    }
}
