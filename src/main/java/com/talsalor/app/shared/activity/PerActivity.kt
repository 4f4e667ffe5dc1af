package com.talsalor.app.shared.activity

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// Scope for objects shared within a single activity
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
