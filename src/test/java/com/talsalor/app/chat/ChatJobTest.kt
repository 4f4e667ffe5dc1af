package com.talsalor.app.chat

import com.giphy.sdk.ui.pagination.GPHContent
import com.talsalor.app.TalsalorApplication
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
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.BackendSession
import com.talsalor.app.host.SignedInApp
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.live_content.repo.ActiveLiveContentRepository
import com.talsalor.app.release_party.api.ReleasePartyApi
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.release_party.respository.shopify.ShopifyNetwork
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import org.robolectric.RuntimeEnvironment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J22: in Ben's Room ana loads the room's chat history (cleo's "hello room"), looks up "@be" and
 * gets ben as a mention, and sends a message mentioning him to the channel's chat; the server's
 * answer carries the mention, and the next history load has her message on top. A GIF picked in
 * the picker is sent by its id and comes back with its media URL. Emoji taps go to the room as one batch.
 * On screen, a message typed in the room goes with the send button of the input's row, above the keyboard.
 */
@RunWith(AppHost.Runner::class)
class ChatJobTest {
    @Test
    @Config(application = TalsalorApplication::class, qualifiers = "w411dp-h891dp", shadows = [AppHost.Keyboard::class, AppHost.KeyboardFrame::class])
    fun typedMessageIsSentFromTheRoom() {
        val user = SignedInApp()
        val dir = createTempDirectory("chat-send").toFile()
        // The send button (an icon) sits at the end of the row under the input, just above the keyboard.
        System.setProperty("steps", File(dir, "steps.txt").apply {
            writeText(listOf("wait 5000", "click Ben's Room", "wait 6000", "click Channel membership intro cta", "wait 2000",
                "click Just listen for now", "wait 1000", "type Chat enabled place holder = hello from ana", "wait 1000",
                "tap 380 559", "wait 2000").joinToString("\n"))
        }.path)
        System.setProperty("out", dir.path)
        AppHost().play()
        val history = user.send("/station/10/chatHistory?limit=50")
        assertTrue(history, "hello from ana" in history)
    }

    @Test
    fun historyMentionAndSend() = BackendSession().use { session ->
        val server = session.backend
        runBlocking {
            val cache = AccountCache()
            MyAccountUseCase(cache, FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java))))).refreshAccount()
            val liveRepo = ActiveLiveContentRepository()
            liveRepo.setActiveLiveContent(ChannelRepository(session.api(ChannelApi::class.java)).joinChannel(20L))
            server.takeRequest(); server.takeRequest()

            val chatApi = session.api(ChatApi::class.java)
            val chats = ChatRepository(chatApi)
            val responses = ChatResponseFlows()
            FetchChatHistoryUseCase(chats, responses).fetchChatHistory(10)
            assertEquals("/station/10/chatHistory?limit=50", server.takeRequest().path)
            assertEquals(listOf("hello room"), responses.chatApiResponseFlow.first().map { it.text })

            val mention = MentionSuggestionsRepo(chatApi).getMentionSuggestions("@be").single()
            server.takeRequest()
            assertEquals("ben", mention.accountName)

            val live = ActiveLiveContentStateReducer(liveRepo, ChannelMembershipReducer(ChannelMemberRepository(session.api(ChannelMemberApi::class.java))))
            val shopify = ShopifyNetwork(RuntimeEnvironment.getApplication())
            val myAccount = MyAccountUseCase(cache, FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
            val send = SendChatMessageUseCase(ActiveLiveContentUseCase(liveRepo), chats, ChatRequestMapper(), ChatFlows(), cache,
                AllAccessScreensRepository(), ReleasePartyRepo(myAccount, session.api(ReleasePartyApi::class.java), shopify, live))
            val sent = send.sendChatMessage("@ben great set", persistentListOf(mention))
            assertEquals("/channels/20/chat", server.takeRequest().path)
            assertEquals(listOf("ben"), sent.mentions!!.map { it.accountName })

            FetchChatHistoryUseCase(chats, responses).fetchChatHistory(10)
            assertEquals("@ben great set", responses.chatApiResponseFlow.first().first().text)

            // A GIF from the picker goes by its Giphy id; the server's answer carries its media URL.
            val gif = GPHContent.searchQuery("wow").results.single().toGifModel()!!
            val withGif = send.sendChatMessage("wow", gifAttachment = gif)
            server.takeRequest()
            assertEquals(gif, withGif.attachments!!.gifs!!.single().toModel())

            ChannelEmojiNetwork(session.api(ChannelApi::class.java)).sendEmoji(20, 3).first()
            val taps = generateSequence { server.takeRequest() }.first { it.path!!.startsWith("/me/emojis") }
            assertEquals("/me/emojis/channel/20 {\"count\":3}", taps.path + " " + taps.body.readUtf8())
        }
    }
}
