package com.talsalor.app.terms_of_service

import com.talsalor.app.host.BackendSession
import com.talsalor.app.terms_of_service.api.TermsOfServiceApi
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo
import com.talsalor.app.terms_of_service.store.TermsOfServiceDataStore
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A login that reports newer terms makes the sheet's version appear; dismissing it accepts
 * that version on the server (POST /me/tos/acceptance) and the sheet's version goes away. Signed in
 * as the backend's seed account cleo, who accepted version 1 of 2.
 */
@RunWith(RobolectricTestRunner::class)
class TermsOfServiceJobTest {
    private val session = BackendSession("cleo@example.com", "password3")
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun loginWithNewTermsShowsTheSheetUntilAccepted() = runBlocking {
        val api = session.api(TermsOfServiceApi::class.java)
        val useCase = TermsOfServiceUseCase(
            TermsOfServiceRepo(TermsOfServiceDataStore(RuntimeEnvironment.getApplication()), api)
        )

        useCase.onLogin(acceptedVersion = 1, needsAccepting = true)
        assertEquals("/tos", server.takeRequest().path)
        assertEquals(2, useCase.versionNeedsAcceptingFlow().first())

        useCase.acceptTerms(2)
        val accept = server.takeRequest()
        assertEquals("POST", accept.method)
        assertEquals("/me/tos/acceptance?version=2", accept.path)
        assertNull(useCase.versionNeedsAcceptingFlow().first())
    }
}
