/*
 * Builds ChatBannerUseCase over one BackendSession and drives its banner state through three
 * steps. A ReleasePartyRepo is shared by the use case and its state reducer, and both get the same
 * live-content reducer. chatBannerUi holds either a status banner or, after the socket event, a
 * ChatBannerEventUiState. The status banner is read back only after clearEventBanner and then
 * cycleBannersIfNone, in that order.
 */
package com.talsalor.app.chat_banner

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.usecase.ChatBannerEventQueue
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.host.BackendSession
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.model.business.ReleasePartyBanner
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.BannerProductsRepo
import com.talsalor.app.release_party.respository.ReleasePartyExclusivesRepo
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedResponse
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With the Roads release party loaded (one sale) the chat shows its status banner; the
 * socket's milestoneReached event (3) shows the milestone banner and raises the sales, and once
 * that event banner is cleared the status banner comes back with the new total.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBannerJobTest {
    private val session = BackendSession()

    @After
    fun stop() = session.close()

    @Test
    fun statusBannerAndMilestoneEventBanner() = runBlocking {
        val api = session.api(ReleasePartyApi::class.java)
        val liveRepo = ActiveLiveContentRepository()
        val live = ActiveLiveContentStateReducer(liveRepo, ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java))))
        val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
        // The repository gets the same live-content reducer as the banner use case, so both work
        // from one active content.
        val repo = ReleasePartyRepo(myAccount, api, ShopifyNetwork(RuntimeEnvironment.getApplication()), live)
        val banners = ChatBannerUseCase(live, ActiveLiveContentUseCase(liveRepo), ChatBannerEventQueue(),
            ReleasePartyStateReducer(BannerProductsRepo(api), ReleasePartyExclusivesRepo(api), ReleasePartySheetHolderRepo(), repo),
            repo, StreamingPartyRepo())

        // Release party 50 is fetched and handed to the use case, whose status banner then shows
        // one sale.
        banners.setReleaseParty(repo.fetchReleasePartyInfo(50, null))
        // The cast fails the test if the current banner is of any other kind.
        assertEquals(1, (banners.chatBannerUi.value!!.banner as ReleasePartyBanner.Status).releaseParty.totalSales)

        // KotlinJsonAdapterFactory lets Moshi build the adapter for the Kotlin response class by
        // reflection.
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ReleasePartyMilestoneReachedResponse::class.java)
        // The event's JSON carries only the milestone number, 3.
        ReleasePartyMilestoneReachedEvent(banners, adapter).onEvent("""{"milestone":3}""")
        // After the event, chatBannerUi holds the event state, so this cast fails if the status
        // banner were still current.
        val event = banners.chatBannerUi.value as ChatBannerEventUiState
        assertEquals(ReleasePartyBanner.MilestoneEvent(3), event.banner)

        // The event banner is cleared before cycling, so the cycle has no current banner and
        // brings the status banner back.
        banners.clearEventBanner()
        banners.cycleBannersIfNone()
        // The total went from 1 to 3, the milestone's number, without any new fetch by the test.
        assertEquals(3, (banners.chatBannerUi.value!!.banner as ReleasePartyBanner.Status).releaseParty.totalSales)
    }
}
