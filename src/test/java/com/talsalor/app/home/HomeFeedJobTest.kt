/*
 * Loads the home reel through HomeRepo and asHomeScreenState. It checks the requested display
 * types, where the commas are sent encoded as %2C. It also checks the order of the sections and
 * the channel ids in the Channels section.
 */
package com.talsalor.app.home

import com.talsalor.app.home.api.HomeApi
import com.talsalor.app.home.model.ChannelHomeItem
import com.talsalor.app.home.repo.HomeRepo
import com.talsalor.app.home.vm.asHomeScreenState
import com.talsalor.app.host.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** GET me/reel with every display type, grouped by section; with no next page, paging keeps the items. */
class HomeFeedJobTest {
    private val session = BackendSession()

    @After
    fun stop() = session.close()

    @Test
    fun reelIsGroupedBySectionAndPaged() = runBlocking {
        val repo = HomeRepo(session.api(HomeApi::class.java))
        val state = repo.clearAndFetchInitialItems(Unit).asHomeScreenState()
        assertEquals("/me/reel?display_types=broadcasting%2Cscheduled%2Cstd_channels", session.backend.takeRequest().path)
        assertEquals(listOf("Live now", "Channels"), state.map.keys.toList())
        assertEquals(listOf(20L, 21L), state.map.getValue("Channels").map { (it as ChannelHomeItem).channel.id })
        // A null nextUrl means the first load was the last page.
        assertNull(state.nextUrl)
        // Paging past the last page returns the items already loaded rather than an empty list.
        assertEquals(4, repo.fetchNextItems().items.size)
    }
}
