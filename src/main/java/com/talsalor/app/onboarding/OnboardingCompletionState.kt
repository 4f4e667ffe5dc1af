/*
 * Dagger qualifier marking the stored Boolean that records completed onboarding.
 */
package com.talsalor.app.onboarding

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingCompletionState
