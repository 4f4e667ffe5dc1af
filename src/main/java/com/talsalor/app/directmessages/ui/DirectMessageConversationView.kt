/*
 * Shows a direct-message conversation as a list of message, time-separator and loader cells, and
 * connects the compose box to the view model. Construction injects dependencies, inflates the
 * layout and hands any user id to the view model. Attaching subscribes to messages and load state,
 * sends typed text and send taps into the view model, and pushes the chatroom id last. Each
 * rebuild goes through setupMessages, which fires modelsLoaded so the list can scroll to the top.
 * Each subscription ends when the activity is destroyed or the view detaches.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding2.view.detaches
import com.jakewharton.rxbinding2.widget.textChanges
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.R
import com.talsalor.app.directMessages.model.DirectMessage
import com.talsalor.app.notifications.ui.notificationLoaderView
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import java.time.Duration

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_direct_message_convesation.view.*

import timber.log.Timber

/**
 * Each constructor argument may be null, and a null one is simply not forwarded to the view model.
 */
class DirectMessageConversationView(
        context: Context,
        private val userId: Long?,
        private val chatroomId: Long?,
        private val chatroomName: String?
) : TalsalorView(context) {

    @Inject
    lateinit var directMessageConversationViewModelFactory: ViewModelFactory<DirectMessageConversationViewModel>

    @Inject
    lateinit var isOwnUser: IsOwnUser

    /**
     * Scoped to the activity, so the view model outlives this view.
     */
    internal val viewModel: DirectMessageConversationViewModel by lazy {
        ViewModelProvider(activity, directMessageConversationViewModelFactory).get(DirectMessageConversationViewModel::class.java)
    }

    /**
     * Fires after every model rebuild, so the scroll stream reads the latest messages only once
     * matching cells have been requested.
     */
    private val modelsLoaded = PublishRelay.create<Unit>()

    init {
        // Injection has to come first because the lazy viewModel needs the injected factory, and
        // the next lines already touch it.
        component.inject(this)
        inflate(context, R.layout.view_direct_message_convesation, this)
        userId?.let { viewModel.newChatroom.accept(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        toolbarTitle.text = chatroomName
        activity.setNavigation(R.drawable.ic_close)

        with(Insets) { toolbar.addSystemWindowInsetToMargin(top = true) }
        with(Insets) { composeBox.addSystemWindowInsetToPadding(bottom = true) }


        // Nothing renders until both streams have emitted once; after that, an emission from
        // either one rebuilds the whole list.
        Observables.combineLatest(viewModel.messages, viewModel.allMessagesLoaded)
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (list, finished) -> setupMessages(list, finished) }

        // Only a change in the first message's id lets a scroll through, so loading extra entries
        // behind it keeps the position. For example, [8, 5] followed by [8, 5, 3] is treated as a
        // repeat, while [9, 8, 5] scrolls. If either list is empty the two count as equal and
        // nothing scrolls. The first emission always passes.
        modelsLoaded.withLatestFrom(viewModel.messages) { _, messages -> messages }
                .distinctUntilChanged { a, b ->
                    if(a.isNotEmpty() && b.isNotEmpty()) {
                        a.first().id == b.first().id
                    } else {
                        true
                    }
                }
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    messagesList.smoothScrollToPosition(0)
                }

        sendMessage
                .clicksThrottled()
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.sendTaps)
        messageText
                .textChanges()
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .subscribe(viewModel.commentText)
        // Clears the field whenever the view model's text becomes empty. Because typed text feeds
        // the same relay, erasing everything by hand also lands here and clears an already empty
        // field.
        viewModel.commentText
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isEmpty() }
                .doOnEach { Timber.i("comment text updated and empty") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {  messageText.text.clear() }

        viewModel.errors
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
                .takeUntil(detaches())
                .subscribe {
                    // An empty error falls back to the generic message.
                    messageManager.showError(it.ifEmpty { context.getString(R.string.default_error_message) })
                }

        // Pushed only after every subscription above is in place.
        chatroomId?.let { viewModel.chatroomId.accept(it) }
    }

    /**
     * An empty list returns before any models are built or modelsLoaded fires, so not even the
     * loader cell shows.
     */
    private fun setupMessages(messages: List<DirectMessage>, allLoaded: Boolean) {
        if(messages.isEmpty()) {
            return
        }

        // Pairs each message with the time of the entry after it and gives the last one null.
        // Times [t0, t1, t2] become [t1, t2, null]. A single message gives slice(1..0), which is
        // empty, so the result is [null].
        val nextTimes = messages.slice(1..messages.lastIndex).map { it.time } + listOf(null)

        messagesList.withModels {
            messages.zip(nextTimes)
                    .forEach { (message, nextTime) ->
                        if(isOwnUser(message.fromAccount, true)) {
                            ownMessageCellView {
                                id(message.id.value)
                                item(message)
                            }
                        } else {
                            otherMessageCellView {
                                id(message.id.value)
                                item(message)
                            }
                        }

                        // Separator when there is no following message or the gap to it exceeds ten minutes
                        if(nextTime == null || message.time.toInstant().minus(Duration.ofMinutes(10)) > nextTime.toInstant()) {
                            // A message at 12:30 followed by one at 12:15 gets a separator,
                            // because 12:20 is after 12:15. Followed by one at 12:25, it gets
                            // none.
                            timeSeparatorCellView {
                                id(message.time.toString())
                                item(message.time)
                            }
                        }
                    }

            if(!allLoaded) {
                // Appended after the messages only while more remain, so binding this cell at the
                // end of the list asks the view model for the next batch.
                notificationLoaderView {
                    id("loading")
                    onBind { _, _, _ ->
                        viewModel.endOfListReached.accept(Unit)
                    }
                }
            }
        }
        modelsLoaded.accept(Unit)
    }

}
