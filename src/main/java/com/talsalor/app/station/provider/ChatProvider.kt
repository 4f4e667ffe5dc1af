/*
 * Declares composition locals that each carry a State of chat data, and builds the list that gives
 * them live values from the chat, banner and subscription view models. Flows are turned into State
 * with collectAsState, while the view-model properties commentText, chatsIsFetchingMore, emojiIds
 * and isChatInputBoosted are passed on as they are, without collecting. Callers pass the returned
 * list to CompositionLocalProvider so that composables below it can read current chat values. A
 * reader outside such a provider gets the default given in each declaration.
 */
package com.talsalor.app.station.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.chat.model.ChatBoostsRemainingState
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.model.Chatable
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.chat_banner.model.ChatBannerUiState
import com.talsalor.app.chat_banner.view_model.ChatBannerViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import okhttp3.internal.immutableListOf

val LocalChatBoostsRemainingState = compositionLocalStateOf(ChatBoostsRemainingState())
val LocalChatsIsFetchingMore = compositionLocalStateOf(false)
val LocalChatInputIsBoosted = compositionLocalStateOf(false)
/**
 * Starts as an empty list, so a screen with no provider shows no chats rather than failing.
 */
val LocalChats = compositionLocalStateOf<List<Chatable>>(immutableListOf<Chatable>())
val LocalChatBanner = compositionLocalStateOf<ChatBannerUiState?>(null)
val LocalChatStatus = compositionLocalStateOf(ChatStatus.ENABLED)
val LocalChatInputTextState = compositionLocalStateOf(TextFieldValue())
val LocalGifAttachmentState = compositionLocalStateOf<Gif?>(null)

/**
 * Read before the stored flag arrives as already seen, so the GIF tooltip is not shown early.
 */
val LocalHasSeenGifTooltip = compositionLocalStateOf(true)
val LocalEmojisDisplayIds = compositionLocalStateOf<ImmutableList<Int>>(persistentListOf())
val LocalEmojiUpdate = compositionLocalStateOf<String?>(null)
val LocalMentionSuggestions = compositionLocalStateOf<List<Mention>>(immutableListOf<Mention>())

/**
 * Builds the values to hand to CompositionLocalProvider. The chats view model is scoped to the
 * activity, so every caller in that activity shares one instance.
 */
@Composable
fun chatProvider(
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    chatBannerViewModel: ChatBannerViewModel = hiltViewModel(),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
): List<ProvidedValue<out State<Any?>>> {
    // The no-argument collectAsState reads from a StateFlow, so the State starts at the flow's
    // current value; the gif flow below instead needs null as its starting value.
    val providerOfChatsState = chatsViewModel.chats.collectAsState()
    // The view model's own State object is passed on, so the input field and the view model share
    // one text value.
    val providerOfChatsInputTextState = chatsViewModel.commentText
    val attachedGifState = chatsViewModel.gif.collectAsState(null)
    val providerOfChatFetchingState = chatsViewModel.chatsIsFetchingMore
    val providerOfChatBannerState = chatBannerViewModel.chatBanner.collectAsState()
    // Holds a default ChatBoostsRemainingState, the same as the local's default, until the
    // subscription flow first emits.
    val boostsRemainingState = subscriptionViewModel.boostChatsRemainingState.collectAsState(ChatBoostsRemainingState())
    val chatStatus = chatsViewModel.chatStatus.collectAsState()
    val groupedEmojiIds = chatsViewModel.emojiIds
    // Stays an empty list until the mention flow first emits.
    val mentionSuggestionsState = chatsViewModel.mentionSuggestions.collectAsState(listOf())

    // Each entry hands over a State object rather than a plain value, so readers of .value
    // recompose when the view model updates it, while the provided list itself stays the same.
    return listOf(
        LocalChats provides providerOfChatsState,
        LocalChatsIsFetchingMore provides providerOfChatFetchingState,
        LocalChatBanner provides providerOfChatBannerState,
        LocalChatBoostsRemainingState provides boostsRemainingState,
        LocalChatStatus provides chatStatus,
        LocalChatInputTextState provides providerOfChatsInputTextState,
        LocalChatInputIsBoosted provides chatsViewModel.isChatInputBoosted,
        LocalEmojiUpdate provides chatsViewModel.emojiChangeFlow.collectAsState(),
        LocalEmojisDisplayIds provides groupedEmojiIds,
        LocalGifAttachmentState provides attachedGifState,
        LocalMentionSuggestions provides mentionSuggestionsState,
    )
}
