/*
 * Drives a start-a-conversation screen: typed text goes into a query flow, is debounced, and then
 * either resets the screen to its initial state or runs a suggestions search whose results are
 * published as Compose state. Clicking a suggestion or an account produces a conversation target
 * in launchConversation. The target is either an existing conversation id or one the repo creates.
 * The UI must call subscribeToFlows before typing has any effect, and it calls
 * onLaunchConversation once it has acted on the target.
 */
package com.talsalor.app.directmessages.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.directmessages.model.DirectMessageSuggestion
import com.talsalor.app.directmessages.repo.DirectMessagesSuggestionsRepo
import com.talsalor.app.directmessages.route.DirectMessageConversationInfo
import com.talsalor.app.directmessages.ui.UiState
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class DirectMessagesStartConversationViewModel @Inject constructor(
    private val directMessagesSuggestionsRepo: DirectMessagesSuggestionsRepo,
) : TalsalorBaseViewModel() {

    private val _state = mutableStateOf<UiState>(UiState.Initial)
    public val state: State<UiState> = _state

    private val _launchConversation = mutableStateOf<DirectMessageConversationInfo?>(null)
    public val launchConversation: State<DirectMessageConversationInfo?> = _launchConversation

    private val queryFlow = MutableStateFlow("")

    /**
     * Only the last value within 300 ms is passed on. For example, typing "a" and then "ab" 100 ms
     * apart yields a single search for "ab". A blank query skips the repo call entirely.
     */
    private val searchFlow = queryFlow
        .debounce(300)
        .onEach {
            if (it.isBlank()) {
                _state.value = UiState.Initial
            } else {
                onPerformSearch(it)
            }
        }

    /**
     * Queries written by onSearchTyped are not acted on until this collector is running in
     * viewModelScope.
     */
    fun subscribeToFlows() {
        searchFlow.launchIn(viewModelScope)
    }

    fun onSearchTyped(query: String) {
        queryFlow.value = query
    }

    private var searchJob: Job? = null

    private fun onPerformSearch(query: String) {
        // Cancelling the earlier search keeps a slower, older response from overwriting the
        // results of a newer query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                val results = directMessagesSuggestionsRepo.getDirectMessagesSuggestions(query)
                // Drop results that arrive after the query was cleared
                if (queryFlow.value.isNotBlank()) {
                    _state.value = UiState.Result(results)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets the cancellation at searchJob?.cancel() end the coroutine
                // quietly instead of being reported as a search error.
                throw e
            } catch (e: Exception) {
                Lumber.w("search failed $e")
                // Failures go to the shared error state, and the last results shown stay
                // unchanged.
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onConversationClick(suggestion: DirectMessageSuggestion) {
        viewModelScope.launch {
            try {
                val dmConvoId = suggestion.conversationId
                // An existing conversation id is opened directly, without a network call;
                // otherwise a conversation is created for the account.
                if (dmConvoId != null) {
                    _launchConversation.value = DirectMessageConversationInfo(
                        conversationId = dmConvoId,
                        recipientName = suggestion.account.name,
                    )
                } else {
                    val conversation = directMessagesSuggestionsRepo
                        .createDirectMessageConversation(suggestion.account.id)

                    // If the created conversation has no id, the target becomes null and nothing
                    // is launched.
                    _launchConversation.value = conversation.id?.let { id ->
                        DirectMessageConversationInfo(
                            conversationId = id,
                            recipientName = suggestion.account.name,
                        )
                    }
                }
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onAccountClick(accountId: Long, accountName: String) {
        viewModelScope.launch {
            try {
                val conversation = directMessagesSuggestionsRepo
                    .createDirectMessageConversation(accountId)

                _launchConversation.value = conversation.id?.let { id ->
                    DirectMessageConversationInfo(
                        conversationId = id,
                        recipientName = accountName,
                    )
                }
            } catch (e: Exception) {
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onLaunchConversation() {
        // Clearing the target after navigation stops the same conversation from being launched
        // again on recomposition.
        _launchConversation.value = null
    }
}
