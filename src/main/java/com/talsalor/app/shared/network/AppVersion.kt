/*
 * Dagger qualifier, kept at runtime, marking the injected app version string.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
