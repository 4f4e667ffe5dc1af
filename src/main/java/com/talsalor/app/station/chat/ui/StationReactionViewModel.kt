/*
 * Drives the station reaction input: it tracks the current station's emoji, the draft comment's
 * text and mentions, and a posting state, and exposes them to the view as relays. Text changes
 * switch the state between NothingToPost and ReadyToPost. A post click trims the text, sets
 * Posting, and posts the text with the collected mentions for the current station. On success it
 * clears the draft; on failure it restores ReadyToPost and emits an error. Comment actions add
 * mentions and ask the view to put a handle at the start or end of the text.
 */
package com.talsalor.app.station.chat.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.usecase.SendEmoji
import com.talsalor.app.station.chat.model.CommentAction
import com.talsalor.app.station.chat.usecase.PostChat
import com.talsalor.app.station.chat.usecase.StationChatStatusStore
import com.talsalor.app.station.chat.usecase.TriggerCommentActions
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class StationReactionViewModel @Inject constructor(
    stationPlayer: StationPlayer,
    private val sendEmoji: SendEmoji,
    postChat: PostChat,
    triggerCommentActions: TriggerCommentActions,
    chatStatusStore: StationChatStatusStore
) : BaseViewModel() {

    /**
     * A BehaviorRelay keeps the latest text, so a post click can read it through value without
     * subscribing.
     */
    private val commentTextChanges = BehaviorRelay.create<String>()
    private val postCommentClicks = PublishRelay.create<Click>()

    private val emoji = BehaviorRelay.create<String>()
    /**
     * Starting with a value lets commentTextEnabled's combineLatest emit as soon as the chat
     * status store emits.
     */
    private val postCommentState = BehaviorRelay.createDefault(PostCommentState.NothingToPost)
    private val prefixCommentTextWithMention = PublishRelay.create<String>()
    private val suffixCommentTextWithMention = PublishRelay.create<String>()
    private val clearCommentText = PublishRelay.create<Unit>()
    /**
     * A PublishRelay delivers each error only to subscribers present when it is emitted.
     */
    private val errors = PublishRelay.create<Error>()

    /**
     * Reply, tag and complete actions add mentions here, and only a successful post clears them,
     * so a failed post keeps them for a retry.
     */
    private val mentions = mutableListOf<Mention>()

    val commentTextEnabled: Observable<CommentEnabledState>

    init {
        stationPlayer
            .observeStation()
            .filterElements()
            .subscribe {
                emoji.accept(it.emoji)
            }
            .addTo(disposables)

        // Edits made while Posting are ignored, so the state stays Posting until the post result
        // arrives.
        commentTextChanges
            .filter { postCommentState.value != PostCommentState.Posting }
            .subscribe {
                postCommentState.accept(
                    if (it.isBlank()) {
                        PostCommentState.NothingToPost
                    } else {
                        PostCommentState.ReadyToPost
                    }
                )
            }
            .addTo(disposables)

        // For example, "  hi " is posted as "hi". Text that is blank, or that was never typed (a
        // null value becomes ""), is dropped before the state changes.
        postCommentClicks
            .map { commentTextChanges.value?.trim().orEmpty() }
            .filter { it.isNotBlank() }
            .doOnNext { postCommentState.accept(PostCommentState.Posting) }
            .flatMapSingle { text ->
                stationPlayer
                    .observeStation()
                    .getElement()
                    .flatMap { station ->
                        postChat.post(station, text, mentions)
                    }
            }
            .subscribe {
                // Operation.Success clears the mentions and tells the view to empty its input. The
                // text relay itself is not reset here.
                when (it) {
                    is Operation.Success -> {
                        mentions.clear()

                        clearCommentText.accept(Unit)
                        postCommentState.accept(PostCommentState.NothingToPost)
                    }

                    is Operation.Error -> {
                        // The draft text is left as it is, so restoring ReadyToPost lets the user
                        // post it again.
                        postCommentState.accept(PostCommentState.ReadyToPost)

                        errors.accept(Error.PostComment)
                    }
                }
            }
            .addTo(disposables)

        triggerCommentActions
            .observe()
            .subscribe { action ->
                when (action) {
                    is CommentAction.Reply -> prefixMention(Mention(action.user.id, action.user.handle))
                    is CommentAction.Tag -> prefixMention(Mention(action.user.id, action.user.handle))
                    is CommentAction.CompleteMention -> suffixMention(action.mention)
                }
            }
            .addTo(disposables)

        // Posting takes priority over chat status: posting=true with chatEnabled=false gives
        // Posting. share() lets all subscribers use one upstream subscription.
        commentTextEnabled = Observables
            .combineLatest(
                postCommentState
                    .map { it == PostCommentState.Posting },
                chatStatusStore
                    .state
                    .map { it.isEnabled() }
            )
            .map { (posting, chatEnabled) ->
                when {
                    posting -> CommentEnabledState.Posting
                    !chatEnabled -> CommentEnabledState.Disabled
                    else -> CommentEnabledState.Enabled
                }
            }
            .share()
    }

    /**
     * The emoji is sent straight through SendEmoji; no view-model state changes.
     */
    fun emojiClicked() {
        sendEmoji.send()
    }

    fun commentTextChanged(value: String) {
        commentTextChanges.accept(value)
    }

    fun postCommentClicks() {
        postCommentClicks.accept(Click)
    }

    /**
     * hide() hands out relays as plain Observables, so callers cannot push values into them.
     */
    fun emoji(): Observable<String> =
        emoji.hide()

    fun postCommentState(): Observable<PostCommentState> =
        postCommentState.hide()

    fun prefixCommentTextWithMention(): Observable<String> =
        prefixCommentTextWithMention.hide()

    fun suffixCommentTextWithMention(): Observable<String> =
        suffixCommentTextWithMention.hide()

    fun clearCommentText(): Observable<Unit> =
        clearCommentText.hide()

    fun errors(): Observable<Error> =
        errors.hide()

    /**
     * Records the mention for the next post and emits its handle for the view to place at the
     * start of the text.
     */
    private fun prefixMention(mention: Mention) {
        mentions += mention

        prefixCommentTextWithMention.accept(mention.handle)
    }

    /**
     * Like prefixMention, but the view adds the handle at the end, after the text already typed.
     */
    private fun suffixMention(mention: Mention) {
        mentions += mention

        suffixCommentTextWithMention.accept(mention.handle)
    }

    enum class PostCommentState {
        NothingToPost, ReadyToPost, Posting
    }

    enum class CommentEnabledState {
        Enabled, Posting, Disabled
    }

    enum class Error {
        PostComment
    }
}
