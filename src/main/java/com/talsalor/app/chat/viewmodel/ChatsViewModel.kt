/*
 * Runs the state behind a live chat input. It tracks the draft text, mention search, boost toggle
 * and GIF attachment, and sends messages that carry resolved mentions. Chat status is combined
 * with all-access state into an allowed flag that clears the draft and blocks tagging and GIF
 * attachment. Incoming emoji counts are queued in a channel and played back at a steady pace.
 * Callers must start observeChatStatus, subscribeToEmojiAnimations and collect
 * subscribeToEmojiEvents, or the allowed flag and the emoji animations never update.
 */
package com.talsalor.app.chat.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.analytics.model.ReactedToPurchaseEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.chat.ext.getTextBetweenMentionTagAndCursor
import com.talsalor.app.chat.ext.replaceCurrentWordWithMention
import com.talsalor.app.chat.ext.splitAndParseMentions
import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.model.ChatAccount
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.usecase.BoostChatPaywallUseCase
import com.talsalor.app.chat.usecase.FetchMoreChatHistoryUseCase
import com.talsalor.app.chat.usecase.MentionSuggestionsUseCase
import com.talsalor.app.chat.usecase.SendChatMessageUseCase
import com.talsalor.app.emoji.flow.EmojiFlows
import com.talsalor.app.emoji.usecase.AnimatedEmojiUseCase
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChatsViewModel @Inject constructor(
    accountCache: AccountCache,
    chatsFlows: ChatFlows,
    allAccessGrantedUseCase: AllAccessGrantedUseCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val animatedEmojiUseCase: AnimatedEmojiUseCase,
    private val fetchMoreChatHistoryUseCase: FetchMoreChatHistoryUseCase,
    internal val mentionSuggestionsUseCase: MentionSuggestionsUseCase,
    private val emojiFlows: EmojiFlows,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val boostChatPaywallUseCase: BoostChatPaywallUseCase,
) : TalsalorBaseViewModel() {

    private val _commentText = mutableStateOf(TextFieldValue())
    private val _isFetchingMoreHistory = mutableStateOf(false)
    private val _isChatInputBoosted = mutableStateOf(false)

    private val _mentionQuery = MutableStateFlow("")
    private val isAllAccessGranted = allAccessGrantedUseCase.isAllAccessGrantedFlow

    /**
     * Starts as true and changes only once observeChatStatus is collecting, so until then tagging
     * and GIF attachment go through.
     */
    private var isChatAllowed: Boolean = true

    val gif = subscriptionUseCase.gif

    val myAccount = accountCache.myAccount
    val myAccountFlow = accountCache.myAccountFlow
    val chats = chatsFlows.chatUiFlow
    val chatStatus = chatsFlows.chatStatus
    val commentText: State<TextFieldValue> = _commentText
    val emojiChangeFlow = emojiFlows.emojiChangeFlow
    val emojiIds = animatedEmojiUseCase.emojiIds
    /**
     * Queries are debounced by 300 ms. An empty query returns an empty list without calling the
     * use case. CancellationException is rethrown so collection can still be cancelled, while
     * other failures are logged and yield an empty list.
     */
    val mentionSuggestions: Flow<List<Mention>> = _mentionQuery
        .debounce(300L)
        .map {
            if (it.isEmpty()) {
                persistentListOf<Mention>()
            } else {
                try {
                    mentionSuggestionsUseCase.getMentionSuggestions(it)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Lumber.e("failed to fetch suggestions $e")
                    persistentListOf<Mention>()
                }
            }
        }.catch {
            Lumber.e("failed to fetch suggestions $it")
            emit(persistentListOf())
        }

    /**
     * With DROP_OLDEST, send never suspends. If more than 1000 emoji signals are waiting, the
     * oldest pending ones are discarded.
     */
    private val emojisChannel = Channel<Unit>(
        capacity = 1000,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val chatsIsFetchingMore: State<Boolean> = _isFetchingMoreHistory
    val isChatInputBoosted: State<Boolean> = _isChatInputBoosted

    // Chat is allowed unless disabled; all-access-only chat requires granted all access
    private val isChatAllowedFlow = isAllAccessGranted.combine(chatStatus) { isAllAccessGranted, chatStatus ->
        when (chatStatus) {
            ChatStatus.DISABLED -> false
            ChatStatus.ALL_ACCESS_ONLY -> isAllAccessGranted
            else -> true
        }
    }

    /**
     * Each call launches another collector in viewModelScope. When chat becomes disallowed, the
     * draft is wiped before the flag is stored.
     */
    fun observeChatStatus() {
        isChatAllowedFlow
            .onEach { isChatAllowed ->
                if (isChatAllowed.not()) {
                    _commentText.value = TextFieldValue()
                }
                this@ChatsViewModel.isChatAllowed = isChatAllowed
            }
            .launchIn(viewModelScope)
    }

    fun onEmojiClick() {
        animatedEmojiUseCase.onEmojiClick(viewModelScope)
    }

    fun subscribeToEmojiAnimations() {
        viewModelScope.launch {
            consumeAnimatedEmojis()
        }
    }

    /**
     * The flow is cold, so nothing is queued until the caller collects it. A count of 3 sends
     * three Units, which play as three animations spaced 150 ms apart.
     */
    fun subscribeToEmojiEvents(): Flow<Int> {
        return emojiFlows
            .emojiReceivedFlow
            .onEach { count ->
                repeat(count) {
                    emojisChannel.send(Unit)
                }
            }
    }

    /**
     * consumeEach cancels the channel when this loop ends, including when viewModelScope is
     * cancelled, so the channel is not reusable after that.
     */
    private suspend fun consumeAnimatedEmojis() = emojisChannel.consumeEach {
        onEmojiReceived()
        delay(150)
    }

    private fun onEmojiReceived() {
        animatedEmojiUseCase.onEmojiReceived()
    }

    fun onReply(account: ChatAccount) {
        onTagInComment(account.id, account.name)
    }

    /**
     * When chat is not allowed, the event is still logged but the draft is left untouched. The
     * emoji comes from the current emojiChangeFlow value, otherwise the station owner's emoji,
     * otherwise nothing.
     */
    fun onPurchaseReaction(account: Account) {
        viewModelScope.launch {
            if (isChatAllowed.not()) {
                logAnalyticsEvent(ReactedToPurchaseEvent)
                return@launch
            }

            val station = activeLiveContentUseCase.station

            val emoji = emojiChangeFlow.firstOrNull()
                ?: station?.owner?.emoji
                ?: ""

            // The mention is registered so onSendChatMessage can resolve it later.
            val mention = "@${account.name} "
            mentionSuggestionsUseCase.onTagMention(
                Mention(account.id, account.name)
            )

            // The selection spans only the emoji. For name "Ann" and a two-char emoji, "@Ann " has
            // length 5, so the selection is 5..7 and typing replaces the emoji.
            _commentText.value = TextFieldValue(
                text = mention + emoji,
                selection = TextRange(mention.length, mention.length + emoji.length),
            )

            logAnalyticsEvent(ReactedToPurchaseEvent)
        }
    }

    /**
     * Inserts at the selection end, then moves the cursor to the end of the whole text rather than
     * just after the mention.
     */
    fun onTagInComment(accountId: Long, accountName: String) {
        if (isChatAllowed.not()) {
            return
        }

        mentionSuggestionsUseCase.onTagMention(Mention(accountId, accountName))
        _commentText.value = _commentText.value.let {
            val text = insertMention(
                text = it.text,
                mention = "@$accountName ",
                currentSelection = it.selection.end,
            )
            TextFieldValue(text, selection = TextRange(text.length))
        }
    }

    fun onCopyComment(chat: ChatMessage) {
        chat.mentions.values.forEach {
            mentionSuggestionsUseCase.onTagMention(it)
        }
    }

    fun onCommentChange(comment: TextFieldValue) {
        _commentText.value = comment

        // don't bother with search if the character before the cursor is whitespace
        val isWhitespace = comment.text.getOrNull(comment.selection.end - 1)?.isWhitespace() ?: false
        if (isWhitespace) {
            _mentionQuery.value = ""
            return
        }

        _mentionQuery.value = comment.getTextBetweenMentionTagAndCursor() ?: ""
    }

    /**
     * The input is cleared at once, before the network call. The draft is restored only for
     * unlisted network errors and other exceptions. For codes "8155" and "2755" the typed text is
     * dropped and subscription data is cleared; "2755" also opens the boost paywall.
     */
    fun onSendChatMessage(text: TextFieldValue, isBoosted: Boolean) {
        _commentText.value = TextFieldValue()

        viewModelScope.launch {
            try {
                _mentionQuery.value = ""

                // Parsed tokens are looked up in the use case's mention registry, and tokens with
                // no registered mention are dropped silently.
                val mentions = text.text.splitAndParseMentions()
                    .mapNotNull { mentionSuggestionsUseCase.getMention(it) }
                    .toImmutableList()

                // Takes whatever GIF is attached at send time; null means the message is sent
                // without one.
                val gif = gif.firstOrNull()
                sendChatMessageUseCase.sendChatMessage(text.text, mentions, gif, isBoosted)
                subscriptionUseCase.onSendChat(gif != null, isBoosted)
                // The boost toggle is reset only after a successful send, so a failed boosted send
                // stays boosted.
                _isChatInputBoosted.value = false

                logAnalyticsEvent(AnalyticsEvent.Chatted)
            } catch (e: TalsalorNetworkException) {
                val error = e.value?.error?.code
                when (error) {
                    "8155" -> {
                        subscriptionUseCase.clearData()
                    }

                    "2755" -> {
                        subscriptionUseCase.clearData()
                        boostChatPaywallUseCase.showBoostPaywallSheet()
                    }

                    else -> {
                        _commentText.value = text
                        _error.emit(e.parseDisplayError())
                    }
                }
            } catch (e: Exception) {
                _commentText.value = text
                _error.emit(e.parseDisplayError())
            }
        }
    }

    fun clearEmojiAnimationPool() {
        animatedEmojiUseCase.clearPool()
    }

    private fun insertMention(text: String, mention: String, currentSelection: Int): String {
        val preMention = text.substring(0, currentSelection)
        val postMention = text.substring(currentSelection, text.length)
        val preSpacing = if (preMention.isEmpty() || preMention.last() == ' ') "" else " "
        val postSpacing = if (postMention.isEmpty() || postMention.first() == ' ') "" else " "

        return "$preMention$preSpacing$mention$postSpacing$postMention"
    }

    /**
     * The loading flag is cleared whether the fetch succeeds or throws, because the reset sits
     * after the try/catch.
     */
    fun onTopOfChatsReach() {
        viewModelScope.launch {
            try {
                _isFetchingMoreHistory.value = true
                fetchMoreChatHistoryUseCase.fetchNextPageOfChatHistory()
            } catch (e: Exception) {
                Lumber.e(e, "fetchNextPageOfChatHistory failed")
            }
            _isFetchingMoreHistory.value = false
        }
    }

    /**
     * Clearing the query makes mentionSuggestions emit an empty list, which hides the suggestion
     * list.
     */
    fun onMentionClick(mention: Mention) {
        _commentText.value = _commentText.value.replaceCurrentWordWithMention(mention.accountName)

        _mentionQuery.value = ""
    }

    /**
     * Ignored when chat is not allowed. The analytics event fires only for picker selections, not
     * for other attach paths.
     */
    fun onAttachGif(gifAttachment: Gif, isAttachedFromPicker: Boolean = false) {
        if (isChatAllowed.not()) {
            return
        }

        subscriptionUseCase.onAttachGif(gifAttachment)

        if (isAttachedFromPicker) {
            logAnalyticsEvent(AnalyticsEvent.SelectedGif(subscriptionUseCase.isPlus()))
        }
    }

    /**
     * Same effect as onDetachGif; both clear the GIF through subscriptionUseCase.
     */
    fun resetGif() {
        onDetachGif()
    }

    fun onDetachGif() {
        subscriptionUseCase.clearGif()
    }

    fun onFocusedChatInput() {
        logAnalyticsEvent(AnalyticsEvent.FocusedChatInput(subscriptionUseCase.isPlus()))
    }

    fun onTappedGIF() {
        logAnalyticsEvent(AnalyticsEvent.TappedGIFInput(subscriptionUseCase.isPlus()))
    }

    /**
     * Sets the boost state directly from the toggle, while onTryBoostClick below only turns it on.
     */
    fun onBoostChatInputClick(boosted: Boolean) {
        _isChatInputBoosted.value = boosted
    }

    fun onTryBoostClick() {
        _isChatInputBoosted.value = true
    }
}
