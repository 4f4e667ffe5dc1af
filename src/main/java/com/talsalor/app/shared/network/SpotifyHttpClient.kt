/*
 * Qualifier annotation, kept at runtime, for distinguishing the HTTP client binding.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME) annotation class SpotifyHttpClient
