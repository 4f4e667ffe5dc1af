package com.talsalor.app.listeners

import android.content.Intent
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.logIn
import com.talsalor.app.listeners.viewmodel.ListenersCountViewModel
import com.talsalor.app.listeners.viewmodel.ListenersListViewModel
import com.talsalor.app.station.LiveRoom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Once ana is in station 10 (cleo already listens), the room counts 2 listeners, the list
 * (GET station/10/listener) shows both, and a search by handle (GET .../listener/search) narrows it;
 * when cleo leaves, the server's listenerCount event brings the count to 1.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class ListenersJobTest {
    @Test
    fun countListAndSearch() {
        val room = LiveRoom(10, Intent().putExtra("accountId", 10L))
        val count = room.viewModel(ListenersCountViewModel::class.java)
        assertEquals(2L, runBlocking { count.displayListenerCount.first() })

        val list = room.viewModel(ListenersListViewModel::class.java)
        list.onInitialPage()
        room.waitFor { list.fetchedAccountsFlow.value.items.isNotEmpty() }
        assertEquals(setOf("ana", "cleo"), list.fetchedAccountsFlow.value.items.map { it.name }.toSet())
        list.observeSearchQuery()
        list.onQueryUpdate("cl")
        room.waitFor { list.searchedAccountsFlow.value.items.isNotEmpty() }
        assertEquals(listOf("cleo"), list.searchedAccountsFlow.value.items.map { it.name })

        // Cleo leaves on her own device: the server's listenerCount event (socket) updates the room's count.
        val counted = room.latest(count.displayListenerCount)
        val cleo = logIn(room.baseUrl, "cleo@example.com", "password3")["Authorization"]!!
        OkHttpClient().newCall(Request.Builder().url(room.baseUrl + "/me/station/10/listener").delete().header("Authorization", cleo).build()).execute().close()
        room.waitFor { counted.get() == 1L }
    }

    /** A search the server answers with an error (ana's session ended there) drops the earlier query's results. */
    @Test
    fun failedSearchDropsEarlierResults() {
        val room = LiveRoom(10, Intent().putExtra("accountId", 10L))
        val list = room.viewModel(ListenersListViewModel::class.java)
        list.observeSearchQuery()
        list.onQueryUpdate("cl")
        room.waitFor { list.searchedAccountsFlow.value.items.isNotEmpty() }
        assertEquals(listOf("cleo"), list.searchedAccountsFlow.value.items.map { it.name })

        room.send("/logout", "DELETE")
        list.onQueryUpdate("ana")
        room.waitFor { list.searchedAccountsFlow.value.error != null }
        assertEquals(emptyList<String>(), list.searchedAccountsFlow.value.items.map { it.name })
    }
}
