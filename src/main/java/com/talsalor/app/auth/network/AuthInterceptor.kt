/*
 * Attaches a bearer token to each outgoing OkHttp request, taking the token from the
 * authentication state that GetRefreshableAuth returns. When that state is not
 * Auth.IsAuthenticated, it logs the declined URL, starts logout and restart through
 * CompleteLogout, and throws, so chain.proceed is never reached.
 */
package com.talsalor.app.auth.network

import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.usecase.GetRefreshableAuth
import com.talsalor.app.shared.usecase.CompleteLogout
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AuthInterceptor @Inject constructor(
    private val getRefreshableAuth: GetRefreshableAuth,
    private val completeLogout: CompleteLogout
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A wrong state or a null authToken lands in handleNotAuthenticated, which returns
        // Nothing, so token is never null below.
        val token = (getRefreshableAuth.get() as? Auth.IsAuthenticated)?.authToken ?: run {
            handleNotAuthenticated(chain.request())
        }
        val request = chain
            .request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }

    @Throws(NotAuthenticatedException::class)
    private fun handleNotAuthenticated(request: Request): Nothing {
        Timber.w("NotAuthenticatedException.  HTTP Request Declined because User is not logged in. [url: ${request.url}]")
        completeLogout.logoutAndRestart()
        throw NotAuthenticatedException()
    }
}
