/*
 * Qualifier marking the Retrofit built on the auth-qualified client, used for pings.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofit
