// Stand-in for Instabug's OkHttp logger add-on (com.instabug.library.okhttplogger), which no registry serves: passes each call on.
package com.instabug.library.okhttplogger

import okhttp3.Interceptor
import okhttp3.Response

open class InstabugOkhttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
