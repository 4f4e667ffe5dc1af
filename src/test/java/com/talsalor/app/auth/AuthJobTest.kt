package com.talsalor.app.auth

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.route.GetStartedSignUpDestination
import com.talsalor.app.auth.ui.AuthenticationActivity
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInHome.Companion.idleUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * J04: from the landing screen, email sign-up (email check, claim name, POST user) reaches the
 * Spotify step and then home, played by the app host's steps. Phone sign-up offers the countries
 * of the app's list: a UK number (+44) gets its code sent and reaches the code step.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class AuthJobTest {
    @Test
    fun emailSignUpReachesHome() {
        val dir = File("target/auth-job").apply { mkdirs() }
        val steps = File(dir, "signup.steps").apply {
            writeText(listOf("wait 5000", "click Landing page get started", "wait 1000", "click Continue with email", "wait 1000",
                "type Credentials email label = dana@example.com", "type Credentials password label = password9",
                "click Credentials next", "wait 2000", "type Credentials claim account name label = dana",
                "click Claim account name button", "wait 3000", "click Connect service skip button", "wait 2000").joinToString("\n"))
        }
        System.setProperty("steps", steps.path)
        System.setProperty("out", dir.path)
        AppHost().play()
        val log = File(dir, "log.txt").readText()
        assertTrue(log, "route claim_account_name_route" in log)
        assertTrue(log, "activity com.talsalor.app.shared.ui.activity.HomeActivity" in log)
    }

    @Test
    fun phoneSignUpFromTheUkReachesTheCodeStep() {
        val signUp = Intent().putExtra("key_route", GetStartedSignUpDestination.route)
        val auth = ViewModelProvider(Robolectric.buildActivity(AuthenticationActivity::class.java, signUp).setup().get())[AuthenticationViewModel::class.java]
        idleUntil { auth.countryCodeList.value.isNotEmpty() }
        val uk = auth.countryCodeList.value.single { it.abbreviatedName == "GB" }
        auth.requestSMSVerificationCode(uk.callingCode, "7700900123")
        idleUntil { auth.authenticationState.value == AuthenticationNavigationState.VerifySMSCode }
        assertEquals(AuthenticationNavigationState.VerifySMSCode, auth.authenticationState.value)
        assertEquals("+447700900123", auth.phoneNumberForSmsVerification)
    }
}
