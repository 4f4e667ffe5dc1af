/*
 * Qualifier marking the OkHttp client that NetworkModule builds without the auth interceptor.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthHttpClient
