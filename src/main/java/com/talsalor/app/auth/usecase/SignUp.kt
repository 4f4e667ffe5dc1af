/*
 * Creates an account from sign-up credentials, logs in with the same credentials and records
 * analytics for the resulting profile. The identification, phone or email, decides which request
 * fields are filled, which login method runs and which analytics event is sent.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.analytics.Analytics
import com.talsalor.app.analytics.Event
import com.talsalor.app.analytics.Screen
import com.talsalor.app.auth.model.EmailCredentials
import com.talsalor.app.auth.model.PhoneCredentials
import com.talsalor.app.auth.model.SignUpCredentials
import com.talsalor.app.auth.model.SignUpIdentification
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.auth.service.CreateUserRequest
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.flatMapIfSuccessful
import com.talsalor.app.shared.util.mapIfSuccessful
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class SignUp @Inject constructor(
  private val authService: AuthService,
  private val logIn: LogIn
) {

  fun signUp(credentials: SignUpCredentials): Single<Operation<Profile>> {
    // The steps are chained through the Operation helpers: login follows account creation, and the
    // analytics step receives the profile that login yields.
    return authService.createUser(credentials.toRequest())
        .toOperation()
        .flatMapIfSuccessful { logIn(credentials) }
        .mapIfSuccessful { profile -> profileAnalytics(profile, credentials) }
  }

  private fun logIn(credentials: SignUpCredentials): Single<Operation<Profile>> {
    // The when needs no else because Phone and Email are the only cases it must cover. Phone login
    // passes the country code and number separately, while the create request uses fullNumber.
    return when (credentials.identification) {
      is SignUpIdentification.Phone -> logIn.logInWithPhone(
          PhoneCredentials(
              credentials.identification.phoneNumber.countryCode,
              credentials.identification.phoneNumber.number,
              credentials.password
          )
      )
      is SignUpIdentification.Email -> logIn.logInWithEmail(
          EmailCredentials(
              email = credentials.identification.email,
              password = credentials.password
          )
      )
    }
  }

  /**
   * Exactly one of email or phone number is set. For example, Email identification leaves
   * phoneNumber and phoneNumberVerificationCode null. The handle is lowercased with the default
   * locale, so "JoeSmith" becomes "joesmith".
   */
  private fun SignUpCredentials.toRequest() = CreateUserRequest(
      email = (identification as? SignUpIdentification.Email)?.email,
      phoneNumber = (identification as? SignUpIdentification.Phone)?.phoneNumber?.fullNumber,
      phoneNumberVerificationCode = (identification as? SignUpIdentification.Phone)?.phoneNumberVerificationCode,
      password = password,
      handle = handle.lowercase(Locale.getDefault())
  )

  private fun profileAnalytics(profile: Profile, credentials: SignUpCredentials): Profile {
    var email: String? = null
    var phone: String? = null

    when (val identification = credentials.identification) {
      is SignUpIdentification.Phone -> {
        Analytics.log(Screen.PhoneSignUp, Event.SignedUpWithPhoneNumber)
        phone = identification.phoneNumber.fullNumber
      }
      is SignUpIdentification.Email -> {
        Analytics.log(Screen.EmailSignUp, Event.SignedUpWithEmail)
        email = identification.email
      }
    }

    Analytics.userId(profile.user.id.value)
    // Only the field that matches the identification is non-null, and ids are passed as strings.
    Analytics.userProperties(profile.user.handle, profile.user.id.value.toString(), profile.station.id.value.toString(), email, phone)

    // Returns the profile unchanged so this method fits as a mapIfSuccessful transform.
    return profile
  }
}
