/*
 * Builds RecordedShowsViewModel by hand from the real use case, repository and API on the backend,
 * plus a LiveContentServiceDelegate and FirebaseUrlsUseCase on the Robolectric application, and
 * drives it as a screen would. The loads finish asynchronously, so after each fetch idle() pumps
 * the main looper until loading ends before any state or request is read. The second fetch, for an
 * unknown account, checks that the error is set while the earlier list stays in place.
 */
package com.talsalor.app.recorded_shows

import android.os.Looper
import androidx.compose.ui.platform.UriHandler
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.base.Environment
import com.talsalor.app.host.BackendSession
import com.talsalor.app.recorded_shows.api.RecordedShowsApi
import com.talsalor.app.recorded_shows.repository.RecordedShowsRepository
import com.talsalor.app.recorded_shows.use_case.RecordedShowsUseCase
import com.talsalor.app.recorded_shows.view_model.RecordedShowsViewModel
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import com.talsalor.app.remoteconfig.model.FirebaseAppData
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData
import com.talsalor.app.settings.usecase.FirebaseUrlsUseCase
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.service.LiveContentServiceDelegate
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * ana opens Ben's profile; his recorded shows come from GET account/2/recordedShow (newest
 * first as the server keeps them, dates in seconds, durations in ms). Tapping one stops live
 * playback (Action.Stop to the playback service) and opens the show's web page, webUrl + "s/{id}".
 * An unknown account gives the error state.
 */
@RunWith(RobolectricTestRunner::class)
class RecordedShowsJobTest {
    private val session = BackendSession()
    private val server = session.backend
    /**
     * Property initialisers run in declaration order, so Firebase is set up on the application
     * before urls builds the remote config manager.
     */
    private val context = RuntimeEnvironment.getApplication().also { FirebaseApp.initializeApp(it) }
    /**
     * Moshi with reflection-based Kotlin adapters, shared by the remote config adapters and the
     * token store.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * This is the source of the web link checked after launching a show: its webUrl is the prefix.
     */
    private val urls = FirebaseUrlsUseCase(FirebaseRemoteConfigManager(Environment(), moshi.adapter(FirebaseAppData::class.java),
        moshi.adapter(PlusSubscriptionPollingDelayData::class.java)), TokenDataStore(context, moshi), Environment())
    /**
     * The delegate sends playback commands as started services on the context, which are read back
     * from the shadow application.
     */
    private val model = RecordedShowsViewModel(RecordedShowsUseCase(RecordedShowsRepository(session.api(RecordedShowsApi::class.java))),
        LiveContentServiceDelegate(context), urls)

    @After
    fun stop() = session.close()

    @Test
    fun profileListsShowsAndOneOpensOnTheWeb() {
        model.fetchRecordedShows(2)
        // The request and the state are read only after idle() has let the fetch complete.
        idle()
        assertEquals("/account/2/recordedShow", server.takeRequest().path)
        val shows = model.recordedShows.value.list
        // The shows keep the order the server sent them in: 70, then 71.
        assertEquals(listOf(70L, 71L), shows.map { it.id })
        // The server's seconds are multiplied by 1000 to give this millisecond value.
        assertEquals(1714586400000, shows[0].date)
        // A millisecond duration is split into whole hours and leftover minutes: 5,400,000 ms
        // gives 1 hour and 30 minutes.
        assertEquals(1L to 30L, shows[0].hours to shows[0].minutes)
        // Guest images come back as absolute URLs on the test server.
        assertEquals(listOf(server.baseUrl + "/media/cleo.png"), shows[0].guestImageUrls)

        var opened: String? = null
        // An inline UriHandler records the URI instead of opening anything.
        model.launchShow(shows[0], object : UriHandler { override fun openUri(uri: String) { opened = uri } })
        // Started services are read one at a time, skipping others, until the playback service's
        // intent appears; the sequence ends at null, and first() then fails.
        val sent = generateSequence { shadowOf(context).nextStartedService }.first { it.component?.className == LiveContentPlaybackService::class.java.name }
        assertTrue(sent.getParcelableExtra("action", Action::class.java) is Action.Stop)
        // The show's id follows s/ after webUrl, so id 70 gives webUrl + s/70.
        assertEquals(urls.webUrl + "s/70", opened)

        model.fetchRecordedShows(99)
        idle()
        assertNotNull(model.recordedShows.value.error)
        // The failed fetch keeps the two shows from the earlier load instead of clearing the list.
        assertEquals(2, model.recordedShows.value.list.size)
    }

    /**
     * Alternates 50 ms of main-looper time with a 20 ms real sleep so work on other threads can
     * post back. It stops once loading is false or after five seconds of wall time. On timeout it
     * returns without failing, and the assertions that follow report the problem.
     */
    private fun idle() {
        val end = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        } while (model.recordedShows.value.isLoading && System.currentTimeMillis() < end)
    }
}
