package com.talsalor.app.terms_of_service

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.terms_of_service.api.TermsOfServiceApi
import com.talsalor.app.terms_of_service.repo.TermsOfServiceRepo
import com.talsalor.app.terms_of_service.store.TermsOfServiceDataStore
import com.talsalor.app.terms_of_service.usecase.TermsOfServiceUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J42: a login that reports newer terms makes the sheet's version appear; dismissing it accepts
 * that version on the server (POST /me/tos/acceptance) and the sheet's version goes away.
 */
@RunWith(RobolectricTestRunner::class)
class TermsOfServiceJobTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginWithNewTermsShowsTheSheetUntilAccepted() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"tos_version": 3, "tos_url": "https://example.org/tos"}"""))
        server.enqueue(MockResponse().setResponseCode(200))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build().create(TermsOfServiceApi::class.java)
        val useCase = TermsOfServiceUseCase(
            TermsOfServiceRepo(TermsOfServiceDataStore(RuntimeEnvironment.getApplication()), api)
        )

        useCase.onLogin(acceptedVersion = 2, needsAccepting = true)
        assertEquals("/tos", server.takeRequest().path)
        assertEquals(3, useCase.versionNeedsAcceptingFlow().first())

        useCase.acceptTerms(3)
        val accept = server.takeRequest()
        assertEquals("POST", accept.method)
        assertEquals("/me/tos/acceptance?version=3", accept.path)
        assertNull(useCase.versionNeedsAcceptingFlow().first())
    }
}
