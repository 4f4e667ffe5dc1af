/*
 * Qualifier marking the backend base URL string that is built from the prefix.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
