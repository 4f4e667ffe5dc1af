/*
 * Wires the chat classes over one BackendSession. Her account is loaded and Ben's Room joined
 * first, because SendChatMessageUseCase is given that same AccountCache and live repository.
 * History comes back through the shared ChatResponseFlows, while sends return the server's
 * message. Each request is taken off the backend in the order the calls make them. History is
 * fetched for station 10 while messages go to channel 20, so the room's station and channel ids
 * differ.
 */
package com.talsalor.app.chat

import com.giphy.sdk.ui.pagination.GPHContent
import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.api.ChannelMemberApi
import com.talsalor.app.channel.red.ChannelMembershipReducer
import com.talsalor.app.channel.repository.ChannelMemberRepository
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.chat.api.ChatApi
import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.flow.ChatResponseFlows
import com.talsalor.app.chat.mapper.ChatRequestMapper
import com.talsalor.app.chat.repo.MentionSuggestionsRepo
import com.talsalor.app.chat.repository.ChannelEmojiNetwork
import com.talsalor.app.chat.repository.ChatRepository
import com.talsalor.app.chat.usecase.FetchChatHistoryUseCase
import com.talsalor.app.chat.usecase.SendChatMessageUseCase
import com.talsalor.app.gif.mapper.toGifModel
import com.talsalor.app.gif.mapper.toModel
import com.talsalor.app.host.BackendSession
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import org.robolectric.RuntimeEnvironment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * In Ben's Room ana loads the room's chat history (cleo's "hello room"), looks up "@be" and
 * gets ben as a mention, and sends a message mentioning him to the channel's chat; the server's
 * answer carries the mention, and the next history load has her message on top. A GIF picked in
 * the picker is sent by its id and comes back with its media URL. Emoji taps go to the room as one batch.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun historyMentionAndSend() = runBlocking {
        val cache = AccountCache()
        MyAccountUseCase(cache, FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java))))).refreshAccount()
        val liveRepo = ActiveLiveContentRepository()
        liveRepo.setActiveLiveContent(ChannelRepository(session.api(ChannelApi::class.java)).joinChannel(20L))
        // The account and join requests are taken off unchecked, so the next request taken is the
        // history call.
        server.takeRequest(); server.takeRequest()

        val chatApi = session.api(ChatApi::class.java)
        val chats = ChatRepository(chatApi)
        val responses = ChatResponseFlows()
        FetchChatHistoryUseCase(chats, responses).fetchChatHistory(10)
        // fetchChatHistory takes the station id, and the request asks for 50 messages.
        assertEquals("/station/10/chatHistory?limit=50", server.takeRequest().path)
        // The history's texts come back through responses, not as a return value.
        assertEquals(listOf("hello room"), responses.chatApiResponseFlow.first().map { it.text })

        // The lookup must return exactly one match for "@be"; single() fails otherwise.
        val mention = MentionSuggestionsRepo(chatApi).getMentionSuggestions("@be").single()
        server.takeRequest()
        assertEquals("ben", mention.accountName)

        // Sending also needs the live-content reducer and a release party repository, built here
        // from the same session and cache.
        val live = ActiveLiveContentStateReducer(liveRepo, ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java))))
        val shopify = ShopifyNetwork(RuntimeEnvironment.getApplication())
        val myAccount = MyAccountUseCase(cache, FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
        val send = SendChatMessageUseCase(ActiveLiveContentUseCase(liveRepo), chats, ChatRequestMapper(), ChatFlows(), cache,
            AllAccessScreensRepository(), ReleasePartyRepo(myAccount, session.api(ReleasePartyApi::class.java), shopify, live))
        // The mention from the lookup goes along with the text; the check below reads the server's
        // answer, not the request.
        val sent = send.sendChatMessage("@ben great set", persistentListOf(mention))
        assertEquals("/channels/20/chat", server.takeRequest().path)
        assertEquals(listOf("ben"), sent.mentions!!.map { it.accountName })

        FetchChatHistoryUseCase(chats, responses).fetchChatHistory(10)
        // The newest message is the first element of the history.
        assertEquals("@ben great set", responses.chatApiResponseFlow.first().first().text)

        // A GIF from the picker goes by its Giphy id; the server's answer carries its media URL.
        val gif = GPHContent.searchQuery("wow").results.single().toGifModel()!!
        val withGif = send.sendChatMessage("wow", gifAttachment = gif)
        server.takeRequest()
        // Mapping the returned attachment back must rebuild the very Gif the picker gave, so the
        // answer carries every field the model needs.
        assertEquals(gif, withGif.attachments!!.gifs!!.single().toModel())

        ChannelEmojiNetwork(session.api(ChannelApi::class.java)).sendEmoji(20, 3).first()
        // Other requests may come before the emoji taps, so requests are taken in order until one
        // under /me/emojis appears.
        val taps = generateSequence { server.takeRequest() }.first { it.path!!.startsWith("/me/emojis") }
        // Three taps go as one request with a count of 3.
        assertEquals("/me/emojis/channel/20 {\"count\":3}", taps.path + " " + taps.body.readUtf8())
    }
}
