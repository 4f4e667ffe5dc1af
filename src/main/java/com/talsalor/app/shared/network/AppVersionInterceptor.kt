/*
 * Adds fixed client headers to each outgoing request: the injected version string, an android
 * platform tag and a service name.
 */
package com.talsalor.app.shared.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AppVersionInterceptor @Inject constructor(
    @AppVersion private val appVersion: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // addHeader appends, so a request already carrying one of these names ends up sending two
        // values.
        return chain.proceed(
            request.newBuilder()
                .addHeader("App-Version", appVersion)
                .addHeader("App-Platform", "android")
                .addHeader("Service", "Spotify")
                .build()
        )
    }

}
