/*
 * Qualifier annotation, kept at runtime, for telling apart injected bindings.
 */
package com.talsalor.app.shared.network

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME) annotation class Prefix
