/*
 * Drives one direct-message conversation screen: the room id and recipient name come from saved
 * navigation state, and the message list is the conversation use case's own state. loadInitial
 * clears and fetches the first page, then subscribes to the room. loadNext fetches later pages one
 * request at a time, and both loaders toggle isPaginating. Sending clears the composer at once and
 * puts the text back if the send fails. onCleared ends the room subscription.
 */
package com.talsalor.app.directmessages.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.directmessages.usecase.DirectMessageConversationUseCase
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.socket.usecase.SubscribeToDirectMessageConversationUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DirectMessageConversationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    myAccountUseCase: MyAccountUseCase,
    private val directMessageConversationUseCase: DirectMessageConversationUseCase,
    private val subscriber: SubscribeToDirectMessageConversationUseCase
): TalsalorBaseViewModel() {

    companion object {
        const val DIRECT_MESSAGE_CHARACTER_LIMIT = 30000
    }

    /**
     * Read as Number and then converted, so an Int or a Long argument both work; if the argument
     * is missing, checkNotNull throws when the view model is built.
     */
    private val roomId = checkNotNull(savedStateHandle.get<Number>("directMessageConversationId")).toLong()

    private val _isPaginating = mutableStateOf(false)
    val isPaginating: State<Boolean> = _isPaginating

    /**
     * Holds the latest page request so loadNext can ignore calls while it is still running.
     */
    private var nextPageJob: Job? = null

    val myAccountId = myAccountUseCase.getMyAccountId()

    /**
     * The use case owns and updates this list; the view model only exposes it.
     */
    private val _state = directMessageConversationUseCase.uiState
    val state: State<ImmutableList<DirectMessageConversationUIItem>> = _state

    private val _textField = mutableStateOf(TextFieldValue(""))
    val textField: State<TextFieldValue> = _textField

    val recipientName = checkNotNull(savedStateHandle.get<String>("directMessageRecipientName"))

    fun loadInitial() {
        viewModelScope.launch {
            try {
                _isPaginating.value = true
                directMessageConversationUseCase.clearAndFetchInitialItems(roomId)
                // Runs only if the initial fetch did not throw, so a failed load leaves the room
                // unsubscribed.
                subscriber.subscribe(roomId)
            } catch (e: Exception) {
                Lumber.w("Failed to fetch initial items $e")
            }
            // Placed after the try/catch so the indicator resets on both success and failure.
            _isPaginating.value = false
        }
    }

    fun loadNext() {
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            try {
                _isPaginating.value = true
                directMessageConversationUseCase.fetchNextItems()
            } catch (e: Exception) {
                Lumber.w("Failed to fetch next items $e")
                _error.value = e.parseDisplayError()
            }
            _isPaginating.value = false
        }
    }

    fun onSendClick(field: TextFieldValue) {
        viewModelScope.launch {
            try {
                // Cleared before the network call so the input empties right away.
                _textField.value = TextFieldValue()
                directMessageConversationUseCase.sendMessage(roomId, field.text)
            } catch (e: Exception) {
                Lumber.w("Failed to send message $e")
                // Restore the unsent text so the user can retry
                _textField.value = field
                _error.value = e.parseDisplayError()
            }
        }
    }

    fun onTextFieldChange(fieldValue: TextFieldValue) {
        // A pasted 30005-character text keeps only its first 30000 characters.
        if (fieldValue.text.length > DIRECT_MESSAGE_CHARACTER_LIMIT) {
            _textField.value = fieldValue.copy(text = fieldValue.text.take(DIRECT_MESSAGE_CHARACTER_LIMIT))
        } else {
            _textField.value = fieldValue
        }
    }

    override fun onCleared() {
        // Pairs with the subscribe call in loadInitial for the same roomId.
        subscriber.unsubscribe(roomId)
    }
}
