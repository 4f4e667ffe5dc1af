/*
 * Dagger qualifier for the list of onboarding pages injected into StartActivity.
 */
package com.talsalor.app.onboarding

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingResources
