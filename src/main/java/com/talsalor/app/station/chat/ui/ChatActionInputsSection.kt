/*
 * Renders the live-content chat input bar and routes every input event either to the view models
 * it owns or back to the caller. ChatActionInputsSection reads the input text, GIF attachment,
 * boost flag and remaining boosts from composition locals, then builds one onUiEvent handler and
 * passes it to the child input, action and footer components and to the boost bottom sheet holder.
 * Events it does not handle go to onChatSectionUiEvent. Some events it handles are also forwarded
 * there afterwards, such as focus changes, sends and GIF picker clicks. Layout switches between a
 * compact row and an expanded editor based on input focus and keyboard visibility together.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talsalor.app.allaccess.viewmodel.AllAccessViewModel
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.chat.ui.ChatBoostsBottomSheetHolder
import com.talsalor.app.chat.viewmodel.ChatBoostsBottomSheetViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.keyboardIsOpenAsState
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.station.provider.LocalChatBoostsRemainingState
import com.talsalor.app.station.provider.LocalChatInputIsBoosted
import com.talsalor.app.station.provider.LocalChatInputTextState
import com.talsalor.app.station.provider.LocalGifAttachmentState
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalReleaseParty
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatActionInputUiEvent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatListUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.Lumber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.launchIn

@Composable
fun ChatActionInputsSection(
    onChatSectionUiEvent: (LiveContentUiEvent) -> Unit,
    focusRequester: FocusRequester,
    allAccessViewModel: AllAccessViewModel = hiltViewModel(),
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    chatBoostsBottomSheetViewModel: ChatBoostsBottomSheetViewModel = hiltViewModel(),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
) {
    val activity = LocalContext.current.findActivity()
    val liveContentState = localLiveContent.current
    val releasePartyState = LocalReleaseParty.current
    val chatInputTextState = LocalChatInputTextState.current
    val gifAttachmentState = LocalGifAttachmentState.current
    val focusManager = LocalFocusManager.current
    val chatInputIsBoostedState = LocalChatInputIsBoosted.current
    // Kept local to this composable. Only the ChatInputFocusChange and DismissChatInput events
    // change it.
    val chatInputFocusState = remember { mutableStateOf(false) }
    val ime by keyboardIsOpenAsState()
    // Expanded mode needs both signals. For example, if the keyboard is open for some other field
    // while this input is unfocused, the bar stays compact.
    val isImeExpanded = chatInputFocusState.value && ime
    // Starts as null until the subscription flow emits. The analytics checks below treat null as
    // "not Plus".
    val plusSubscriptionState = subscriptionViewModel.plusSubscriptionUiState.collectAsState(initial = null)
    val chatBoostsRemainingState = LocalChatBoostsRemainingState.current

    // Every child component and the bottom sheet holder share this one handler. Adding a branch
    // here intercepts that event for all of them.
    val onUiEvent: (LiveContentUiEvent) -> Unit = { uiEvent ->
        when (uiEvent) {
            is ChatActionInputUiEvent.BoostChatInputClick -> {
                if (uiEvent.boosted) {
                    logAnalyticsEvent(AnalyticsEvent.ActivatedBoost)

                    // The branch order decides what happens. With remaining 0 and Plus, the
                    // exhausted sheet shows. With remaining 1 and not Plus, the explanation sheet
                    // shows and the boost is not switched on. With remaining 0 or below and not
                    // Plus, the paywall shows. Any other count, such as 1 with Plus or 3 without,
                    // switches the boost on.
                    chatBoostsRemainingState.value.let { boostRemaining ->
                        when {
                            boostRemaining.remaining <= 0 && boostRemaining.isPlus -> chatBoostsBottomSheetViewModel.showExhaustedBoosts()
                            boostRemaining.remaining == 1 && !boostRemaining.isPlus -> chatBoostsBottomSheetViewModel.showExplanationSheet()
                            boostRemaining.remaining <= 0 && !boostRemaining.isPlus -> chatBoostsBottomSheetViewModel.showBoostPaywallSheet()
                            else -> chatsViewModel.onBoostChatInputClick(true)
                        }
                    }
                } else {
                    // Switching the boost off skips the remaining-count check entirely.
                    logAnalyticsEvent(AnalyticsEvent.DeactivatedBoost)
                    chatsViewModel.onBoostChatInputClick(boosted = false)
                }
            }

            ChatActionInputUiEvent.MoreOptionsClick -> {
                stationBottomSheetViewModel.showOverflowMenu()
            }

            ChatActionInputUiEvent.AllAccessClick -> {
                allAccessViewModel.onAllAccessButtonClick()
            }

            is ChatActionInputUiEvent.ChatInputFocusChange -> {
                // The focus is recorded locally before forwarding, so the expanded layout follows
                // focus even if the caller ignores the event.
                chatInputFocusState.value = uiEvent.hasFocus
                onChatSectionUiEvent(uiEvent)
            }

            is ChatActionInputUiEvent.ChatInputTextChange -> {
                chatsViewModel.onCommentChange(uiEvent.textField)
            }

            ChatActionInputUiEvent.SendEmojiClick -> {
                chatsViewModel.onEmojiClick()
            }

            ChatActionInputUiEvent.ReleasePartyClick -> {
                releasePartyViewModel.onReleasePartyButtonClick(releasePartyState.value)
            }

            // The local focus flag is reset as well as the real focus, so the layout collapses
            // without waiting for a focus-change event.
            ChatActionInputUiEvent.DismissChatInput -> {
                chatInputFocusState.value = false
                focusManager.clearFocus(true)
            }

            is ChatListUiEvent.SendChatClick -> {
                // The GIF send event is logged whenever an attachment is present, even when text
                // is also sent.
                if (gifAttachmentState.value != null) {
                    logAnalyticsEvent(AnalyticsEvent.SentGif("chat"))
                }

                // freeTrial is true when the subscription state is still null or is not Plus.
                if (uiEvent.isBoosted) {
                    logAnalyticsEvent(
                        AnalyticsEvent.SentBoostChat(
                            freeTrial = plusSubscriptionState.value?.status?.isPlus() != true
                        )
                    )
                }

                // The text comes from the shared input state, not from the event, so it is
                // whatever the input currently holds.
                chatsViewModel.onSendChatMessage(
                    text = chatInputTextState.value,
                    isBoosted = uiEvent.isBoosted
                )

                // The event is forwarded after the view model call, so the caller sees the send
                // once it has already been requested.
                onChatSectionUiEvent(uiEvent)
            }

            is LiveContentUiEvent.AttachGifClick -> {
                logAnalyticsEvent(
                    AnalyticsEvent.AccessedGifPicker(isPlus = plusSubscriptionState.value?.status?.isPlus() == true)
                )
                onChatSectionUiEvent(uiEvent)
            }

            ChatActionInputUiEvent.ChatDetachGifClick -> {
                chatsViewModel.onDetachGif()
            }

            else -> onChatSectionUiEvent(uiEvent)
        }
    }

    // The Unit key means this runs once each time the section enters composition, clearing any
    // leftover GIF and refreshing the subscription state.
    LaunchedEffect(key1 = Unit) {
        chatsViewModel.resetGif()
        subscriptionViewModel.checkSubscriptionState()
    }

    // repeatOnLifecycle suspends until the activity is destroyed or this effect is cancelled.
    // Emoji events are collected only while the activity is RESUMED and restart on each resume.
    LaunchedEffect(key1 = Unit) {
        chatsViewModel.subscribeToEmojiAnimations()
        try {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                chatsViewModel.subscribeToEmojiEvents().launchIn(this)
            }
        } catch (cause: Exception) {
            // Cancellation is the normal way this effect ends when the section leaves composition,
            // so only other exceptions are logged. Neither kind is rethrown.
            if (cause !is CancellationException)
                Lumber.e(cause, "unexpected repeat on lifecycle error")

            // The pool is cleared only on this exceptional path, which includes the normal
            // cancellation when the section leaves composition.
            chatsViewModel.clearEmojiAnimationPool()
        }
    }

    // Keyed on the keyboard flag, so it also runs on first composition. If the keyboard starts
    // closed, focus is cleared immediately.
    LaunchedEffect(key1 = ime) {
        if (ime.not()) {
            // Clear focus once the keyboard has been closed
            focusManager.clearFocus(true)
        }
    }

    // The expanded editor uses the default theme background. The compact bar blends with the
    // live-content colours.
    val bg = when {
        isImeExpanded -> TalsalorTheme.bgDefault
        else -> LocalLiveContentColors.current.backgroundColor
    }
    val paddingSize = when {
        isImeExpanded -> 16.dp
        else -> 8.dp
    }
    // The larger title style is used only when the input is both boosted and expanded.
    val fontStyle = when {
        chatInputIsBoostedState.value && isImeExpanded -> MaterialTheme.typography.titleLarge
        else -> MaterialTheme.typography.bodyMedium
    }

    // The whole bar shimmers while the live content is loading.
    Column(
        modifier = Modifier
            .background(bg)
            .padding(paddingSize)
            .shimmer(liveContentState.value.isLoading),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The leading and trailing actions are dropped while expanded, so the weighted input
            // fills the full row width.
            if (!isImeExpanded) {
                ChatInputLeadingActionsComponent(
                    onChatUiEvent = onUiEvent
                )
            }

            ChatInputComponent(
                modifier = Modifier.weight(1f),
                style = fontStyle,
                focusRequester = focusRequester,
                onChatUiEvent = onUiEvent,
                isBoosted = chatInputIsBoostedState.value
            )

            if (!isImeExpanded) {
                ChatInputTrailingActionsComponent(
                    onChatUiEvent = onUiEvent
                )
            }
        }

        if (isImeExpanded) {
            // The footer's send is enabled when there is text or a GIF attachment.
            ChatInputFooterComponent(
                boostEnabled = chatInputIsBoostedState.value,
                enabled = chatInputTextState.value.text.isNotEmpty() || gifAttachmentState.value != null,
                onChatUiEvent = onUiEvent
            )
        }
    }

    // The boost sheets share onUiEvent, so events raised from them take the same routing as the
    // input bar.
    ChatBoostsBottomSheetHolder(
        onLiveContentUiEvent = onUiEvent
    )
}
