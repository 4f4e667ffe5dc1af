/*
 * Dagger qualifier for the numeric dialing code string derived from the network's country.
 */
package com.talsalor.app.onboarding

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhoneCountryCode
