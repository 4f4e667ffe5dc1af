package com.talsalor.app.auth

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import com.talsalor.app.R
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.auth.model.PhoneNumber
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.route.GetStartedSignUpDestination
import com.talsalor.app.auth.service.AuthService
import com.talsalor.app.auth.ui.AuthenticationActivity
import com.talsalor.app.auth.ui.confirm.ConfirmViewModel
import com.talsalor.app.auth.usecase.SendPhoneConfirmationCode
import com.talsalor.app.auth.usecase.VerifyCode
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.shared.network.NetworkModule
import com.talsalor.app.shared.store.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * From the landing screen, email sign-up (email check, claim name, POST user) reaches the
 * Spotify step and then home, played by the app host's steps. Phone sign-up offers the countries
 * of the app's list: a UK number (+44) gets its code sent and reaches the code step. "Continue with google" takes the
 * device's Google account (ShadowCredentialManager, setting talsalor.googleAccount): one that an
 * account has logs in (POST login with its ID token), a new one claims its name and signs up with it.
 * After that login the device's push token is registered (POST device), so the app keeps it.
 * Started with no route, the authentication screens open on sign-up; a code that the server did not send is refused.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class AuthJobTest {
    private val home = "activity com.talsalor.app.shared.ui.activity.HomeActivity"

    @After
    fun noGoogleAccount() {
        System.clearProperty("talsalor.googleAccount")
    }

    private fun play(name: String, vararg steps: String) = AppHost.play("auth-job/$name", *steps)

    @Test
    fun emailSignUpReachesHome() {
        val log = play("signup", "wait 5000", "click Landing page get started", "wait 1000", "click Continue with email", "wait 1000",
            "type Credentials email label = dana@example.com", "type Credentials password label = password9",
            "click Credentials next", "wait 2000", "type Credentials claim account name label = dana",
            "click Claim account name button", "wait 3000", "click Connect service skip button", "wait 2000")
        assertTrue(log, "route claim_account_name_route" in log)
        assertTrue(log, home in log)
    }

    @Test
    fun googleAccountLogsInAndRegistersThePushToken() {
        System.setProperty("talsalor.googleAccount", "ana@gmail.com")
        val log = play("google-login", "wait 5000", "click Landing page login", "wait 1000", "click Continue with google",
            "wait 3000", "click Connect service skip button", "wait 3000")
        assertFalse(log, "route claim_account_name_route" in log)
        assertTrue(log, home in log)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(FirebaseMessaging.getInstance().token.result, runBlocking { TokenDataStore(app, Moshi.Builder().build()).getPushToken() })
    }

    @Test
    fun newGoogleAccountClaimsItsName() {
        System.setProperty("talsalor.googleAccount", "dana@gmail.com")
        val log = play("google-signup", "wait 5000", "click Landing page get started", "wait 1000", "click Continue with google",
            "wait 2000", "type Credentials claim account name label = dana", "click Claim account name button", "wait 3000",
            "click Connect service skip button", "wait 2000")
        assertTrue(log, "route claim_account_name_route" in log)
        assertTrue(log, home in log)
    }

    @Test
    fun phoneSignUpFromTheUkReachesTheCodeStep() {
        val signUp = Intent().putExtra("key_route", GetStartedSignUpDestination.route)
        val auth = ViewModelProvider(Robolectric.buildActivity(AuthenticationActivity::class.java, signUp).setup().get())[AuthenticationViewModel::class.java]
        waitFor { auth.countryCodeList.value.isNotEmpty() }
        val uk = auth.countryCodeList.value.single { it.abbreviatedName == "GB" }
        auth.requestSMSVerificationCode(uk.callingCode, "7700900123")
        waitFor { auth.authenticationState.value == AuthenticationNavigationState.VerifySMSCode }
        assertEquals(AuthenticationNavigationState.VerifySMSCode, auth.authenticationState.value)
        assertEquals("+447700900123", auth.phoneNumberForSmsVerification)
    }

    @Test
    fun withNoRouteTheSignUpScreenOpens() {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val texts = { AppHost.shownTexts(activity.window.decorView) }
        waitFor { texts().isNotEmpty() }
        assertTrue(texts().toString(), activity.getString(R.string.signup_title) in texts())
    }

    @Test
    fun aCodeTheServerDidNotSendIsRefused() {
        val auth = Retrofit.Builder().baseUrl(System.getProperty("talsalor.baseUrl") + "/")
            .addCallAdapterFactory(NetworkModule().provideCallAdapterFactory()).build().create(AuthService::class.java)
        val confirm = ConfirmViewModel(SendPhoneConfirmationCode(auth), VerifyCode(auth))
        val errors = confirm.errors().test()
        val next = confirm.openNextScreen().test()
        confirm.phoneNumberReceived(PhoneNumber("1", "5005550006"))
        confirm.codeEntered("3333")
        confirm.nextClicked()
        errors.awaitCount(1).assertValue { it is ConfirmViewModel.Error.InvalidCode }
        next.assertNoValues()
    }
}
