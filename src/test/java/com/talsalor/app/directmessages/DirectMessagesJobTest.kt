/*
 * Drives the direct-message repositories against one backend session in a fixed order. Each
 * server.takeRequest() takes the next recorded request, so every call that reaches the server must
 * be matched by one take, even where the request is not checked. Otherwise each later assertion
 * reads an earlier request. The second test calls the Retrofit service directly, outside the
 * repositories.
 */
package com.talsalor.app.directmessages

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.directMessages.DirectMessagesModule
import com.talsalor.app.directmessages.api.DirectMessagesApi
import com.talsalor.app.directmessages.repo.DirectMessageConversationRepo
import com.talsalor.app.directmessages.repo.DirectMessagesRepo
import com.talsalor.app.directmessages.repo.DirectMessagesSuggestionsRepo
import com.talsalor.app.host.BackendSession
import com.talsalor.app.shared.network.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * ana's inbox lists her conversation with ben (unread), the conversation loads, a sent
 * message comes back, marking it read clears the inbox's unread flag; the start-conversation
 * search offers cleo as a new account and creating the conversation opens a chatroom with her.
 */
@RunWith(RobolectricTestRunner::class)
class DirectMessagesJobTest {
    private val session = BackendSession()
    private val server = session.backend
    private val api = session.api(DirectMessagesApi::class.java)

    @After
    fun stop() = session.close()

    @Test
    fun inboxConversationAndStartConversation() = runBlocking {
        // Both the inbox and the suggestions repositories get this use case, so the account is
        // refreshed before either is built.
        val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
        myAccount.refreshAccount()
        // Consumes the account request made by refreshAccount, so the next take sees the inbox
        // call.
        server.takeRequest()

        val inbox = DirectMessagesRepo(myAccount, api)
        // The inbox list takes no key, hence Unit. The backend holds a single conversation at this
        // point.
        val room = inbox.clearAndFetchInitialItems(Unit).items.single()
        assertEquals("/me/chatroom", server.takeRequest().path)
        assertEquals("ben", room.account.name)
        assertTrue(room.unreadMessages)

        val conversation = DirectMessageConversationRepo(api)
        assertEquals(listOf("Thanks for listening!"), conversation.clearAndFetchInitialItems(room.id).items.map { it.text })
        // Consumes the conversation fetch.
        server.takeRequest()
        val sent = conversation.sendMessage(room.id, "See you Friday").single()
        assertEquals("""{"text":"See you Friday"}""", server.takeRequest().body.readUtf8())
        // The sent message is fed back as a conversation event. The next line shows that it lands
        // at the head of the paginated list.
        conversation.onDirectMessageConversationEvent(listOf(sent))
        assertEquals("See you Friday", conversation.paginatedItems.items.first().text)
        conversation.markLatestMessageAsRead(room.id, sent)
        assertEquals("PATCH", server.takeRequest().method)
        // The inbox is fetched again to see the read state the PATCH stored on the server. The
        // following take consumes that fetch.
        assertFalse(inbox.clearAndFetchInitialItems(Unit).items.single().unreadMessages)
        server.takeRequest()

        val suggestions = DirectMessagesSuggestionsRepo(myAccount, api)
        val cleo = suggestions.getDirectMessagesSuggestions("cl").single()
        assertEquals("/me/chatroom/suggestions?query=cl", server.takeRequest().path)
        // A null conversationId marks an account with no existing conversation.
        assertNull(cleo.conversationId)
        val created = suggestions.createDirectMessageConversation(cleo.account.id)
        assertEquals("""{"accounts":[3]}""", server.takeRequest().body.readUtf8())
        // The created conversation lists every member, so id 1 is filtered out, leaving only the
        // new recipient.
        assertEquals(listOf("cleo"), created.accounts!!.filter { it.id != 1L }.map { it.name })
        // The inbox now holds two conversations: the one with ben and the one just created.
        assertEquals(2, inbox.clearAndFetchInitialItems(Unit).items.size)
    }

    @Test
    fun markReadPatchesTheChatroom() {
        // Retrofit needs a base URL ending in a slash. The module's call adapter factory lets
        // markRead return a value that blockingAwait can wait on.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/").client(session.client)
            .addCallAdapterFactory(NetworkModule().provideCallAdapterFactory()).build()
        DirectMessagesModule().provideDirectMessagesService(retrofit).markRead(40).blockingAwait()
        val request = server.takeRequest()
        assertEquals("PATCH /me/chatroom/40", "${request.method} ${request.path}")
    }
}
