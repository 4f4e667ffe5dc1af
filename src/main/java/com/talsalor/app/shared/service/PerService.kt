package com.talsalor.app.shared.service

import javax.inject.Scope

/**
 * A scoping annotation for members injected into Android Services
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerService
