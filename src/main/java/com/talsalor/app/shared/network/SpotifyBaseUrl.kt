/*
 * Qualifier annotation, kept at runtime, for distinguishing the base URL binding.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME) annotation class SpotifyBaseUrl
