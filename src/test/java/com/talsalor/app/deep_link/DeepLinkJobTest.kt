package com.talsalor.app.deep_link

import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.talsalor.app.deep_link.api.DeepLinkApi
import com.talsalor.app.deep_link.cache.DeepLinkCache
import com.talsalor.app.deep_link.model.business.DeepLinkAction
import com.talsalor.app.deep_link.repository.DeepLinkRepository
import com.talsalor.app.deep_link.usecase.DeepLinkActionBuilderUseCase
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase
import com.talsalor.app.deep_link.usecase.DeepLinkCanonicalizationUseCase
import com.talsalor.app.deep_link.usecase.DeepLinkShareUseCase
import com.talsalor.app.host.BackendSession
import com.talsalor.app.station.api.StationApi
import com.talsalor.app.station.repo.StationRepository
import com.talsalor.app.station.usecase.GetStationUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Links resolve through the app's deep-link classes against the server (share links: ShareLinkJobTest). An
 * /@name link goes by the handle (GET account/handle/{name}): ben is on air, so to his room; ana's station is off
 * air, so to her profile; an unknown name goes nowhere.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {
    private val session = BackendSession()
    private val links = DeepLinkRepository(DeepLinkCache(), session.api(DeepLinkApi::class.java))
    private val builder = DeepLinkActionBuilderUseCase(DeepLinkCanonicalizationUseCase(), DeepLinkShareUseCase(links))
    private val actions = DeepLinkActionUseCase(links, GetStationUseCase(StationRepository(session.api(StationApi::class.java))))

    init {
        // A link that resolves nowhere is logged, with Crashlytics.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = session.close()

    @Test
    fun handleLinkOpensTheRoomOnAirElseTheProfile() = runBlocking {
        val ben = builder.buildFrom("", Intent(Intent.ACTION_VIEW, Uri.parse("https://talsalor.com/@ben")))

        assertEquals(DeepLinkAction.OpenStationViaName("ben"), ben)
        assertEquals(DeepLinkAction.OpenStationViaId(10), actions.determineProfileOrStationAction("ben"))
        assertEquals(DeepLinkAction.OpenProfile(1), actions.determineProfileOrStationAction("ana"))
        assertEquals(DeepLinkAction.None, actions.determineProfileOrStationAction("nobody"))
    }
}
