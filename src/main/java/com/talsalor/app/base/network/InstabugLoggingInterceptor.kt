/*
 * Wraps Instabug's OkHttp logging interceptor so that network exceptions become synthetic HTTP 500
 * responses instead of propagating. An UnknownHostException uses its message as both the response
 * message and body. Any other exception is logged first and then turned into a 500 in the same
 * way. Callers therefore see these failures as unsuccessful responses tied to the original
 * request.
 */
package com.talsalor.app.base.network

import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor
import com.talsalor.app.util.Lumber
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class InstabugLoggingInterceptor @Inject constructor(

) : InstabugOkhttpInterceptor() {

    @Suppress("TooGenericExceptionCaught")
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            // A null response from the parent throws here and is handled by the generic catch
            // below.
            super.intercept(chain)!!
        } catch (unknownHost: UnknownHostException) {
            // This catch comes before the generic one, so failed host lookups skip the error log.
            Response.Builder()
                .code(500)
                .message(unknownHost.message ?: "Unknown host exception")
                .body(
                    unknownHost.message?.toResponseBody()
                        ?: "Unknown host exception".toResponseBody()
                )
                .protocol(Protocol.HTTP_1_1)
                .request(chain.request())
                .build()
        } catch (e: Exception) {
            Lumber.e(e, "InstabugLoggingInterceptor Exception")
            Response.Builder()
                .code(500)
                .message(e.message ?: "Exception")
                .body(e.message?.toResponseBody() ?: "Exception".toResponseBody())
                .protocol(Protocol.HTTP_1_1)
                .request(chain.request())
                .build()
        }
    }
}
