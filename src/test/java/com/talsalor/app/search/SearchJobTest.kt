/*
 * Tests SearchStationRepo against a BackendSession. The repo is built over the session's
 * StationReelApi, and the first emission of each search flow is taken. takeRequest then pulls the
 * recorded request in send order, so its path and query can be compared exactly. Both searches
 * send the same display_types parameter; only the section search adds only_section and limit.
 */
package com.talsalor.app.search

import com.talsalor.app.host.BackendSession
import com.talsalor.app.search.api.StationReelApi
import com.talsalor.app.search.model.ReelSearchChannelResult
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.repo.SearchStationRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Search sends GET /search/reel; "see all" asks for one section with limit 30. */
class SearchJobTest {
    private val session = BackendSession()
    /**
     * JUnit creates a new instance for each test, so each test gets its own session and repo, and
     * the session is closed after it.
     */
    private val repo = SearchStationRepo(session.api(StationReelApi::class.java))

    @After
    fun stop() = session.close()

    @Test
    fun searchAndSeeAllReachTheServer() = runBlocking {
        val result = repo.searchStation("b").first()
        // %2C is an encoded comma, so display_types is sent as a single comma-separated value.
        assertEquals("/search/reel?query=b&display_types=broadcasting%2Cscheduled%2Cstd_channels", session.backend.takeRequest().path)
        assertEquals(ReelSection.OnAir to "ben", (result.items[0] as ReelSearchStationResult).let { it.section to it.account.name })
        assertEquals("Ben's Room", (result.items[1] as ReelSearchChannelResult).channel.name)
        // sectionLimits is keyed by section; for Channels the general search reports 3.
        assertEquals(3, result.sectionLimits[ReelSection.Channels])

        // The query "n" with the Channels section must produce the second recorded request, which
        // is checked next.
        val all = repo.searchSection("n", ReelSection.Channels).first()
        assertEquals("/search/reel?query=n&only_section=Channels&limit=30&display_types=broadcasting%2Cscheduled%2Cstd_channels",
            session.backend.takeRequest().path)
        // The cast throws on any result that is not a channel, so the section search must return
        // only channel items.
        assertEquals(listOf("Night Shift"), all.items.map { (it as ReelSearchChannelResult).channel.name })
    }
}
