/*
 * Looks up direct-message suggestions for a search query and opens a new conversation with a given
 * account, making each network call on the IO dispatcher. Both calls return the parsed body only
 * when the response succeeds and the body has the expected type; otherwise they throw the
 * exception built by toTalsalorNetworkException. Suggestions merge existing conversations, which
 * keep their conversation id, with plain accounts.
 */
package com.talsalor.app.directmessages.repo

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.directmessages.api.DirectMessagesApi
import com.talsalor.app.directmessages.model.DirectMessageSuggestion
import com.talsalor.app.directmessages.model.mapper.toModel
import com.talsalor.app.directmessages.model.request.CreateConversationRequest
import com.talsalor.app.directmessages.model.response.DirectMessageResponse
import com.talsalor.app.directmessages.model.response.DirectMessagesSuggestionsResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DirectMessagesSuggestionsRepo @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val directMessagesApi: DirectMessagesApi,
) {
    suspend fun getDirectMessagesSuggestions(query: String): List<DirectMessageSuggestion> {
        // Fails before any network call when no account is loaded, because the account id is
        // needed to map conversations.
        val myAccountId = myAccountUseCase.myAccount?.id ?: throw IllegalStateException("My account is null")

        val result = withContext(Dispatchers.IO) {
            directMessagesApi.getDirectMessagesSuggestions(query)
                .let {
                    // The type check also rejects a null body, so a successful but empty response
                    // still throws.
                    if (it.isSuccessful && it.body() is DirectMessagesSuggestionsResponse) {
                        it.body() as DirectMessagesSuggestionsResponse
                    } else {
                        throw it.toTalsalorNetworkException()
                    }
                }
        }

        // Conversations come first, then accounts; a null list counts as empty, and items whose
        // mapping returns null are dropped.
        return result.directMessagesList?.mapNotNull { it.toModel(myAccountId) }
            .orEmpty().map {
                DirectMessageSuggestion(
                    account = it.account,
                    conversationId = it.id,
                )
            } + result.accounts?.mapNotNull { it.toModel() }
            .orEmpty().map {
                DirectMessageSuggestion(
                    account = it,
                )
            }
    }

    suspend fun createDirectMessageConversation(accountId: Long): DirectMessageResponse {
        return withContext(Dispatchers.IO) {
            directMessagesApi.createDirectMessageConversation(
                request = CreateConversationRequest(
                    accounts = listOf(accountId),

                ),
            )
                .let {
                    if (it.isSuccessful && it.body() is DirectMessageResponse) {
                        it.body() as DirectMessageResponse
                    } else {
                        throw it.toTalsalorNetworkException()
                    }
                }
        }
    }
}
