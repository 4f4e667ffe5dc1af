/*
 * Shows the user's direct-message chatrooms in a list, wired to a view model that is shared across
 * the activity, through Rx streams. Clicks, pull-to-refresh and reaching the list's end push
 * events into the view model's relays. Chatroom lists and errors come back and are rendered on the
 * main thread. Focusing the search field or tapping compose sets searchActive, which opens a
 * separate search view seeded with the other member of each chatroom. Each subscription is bound
 * to the activity's ON_DESTROY.
 */
package com.talsalor.app.directMessages.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.talsalor.app.R
import com.talsalor.app.directMessages.model.Chatroom
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.shared.ui.Insets.addSystemWindowInsetToPadding
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.notifications.ui.NotificationLoaderViewModel_
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.view_direct_messages_list.view.*
import javax.inject.Inject

class DirectMessagesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    @Inject lateinit var directMessagesListViewModelFactory: ViewModelFactory<DirectMessagesListViewModel>
    @Inject lateinit var isOwnUser: IsOwnUser

    internal val viewModel: DirectMessagesListViewModel by lazy {
        // The ViewModel is scoped to the activity, so every view in it shares one instance.
        ViewModelProvider(activity, directMessagesListViewModelFactory)[DirectMessagesListViewModel::class.java]
    }

    /**
     * Built once and reused, so every opening hands the same search view instance to the activity.
     */
    private val searchView: SearchDirectMessagesView by lazy {
        SearchDirectMessagesView(context)
    }

    init {
        // Injection must come first: the lazy viewModel reads the lateinit factory, and touching
        // it earlier would throw UninitializedPropertyAccessException.
        component.inject(this)
        inflate(context, R.layout.view_direct_messages_list, this)

        toolbarTitle.setText(R.string.direct_messages)

        container.addSystemWindowInsetToPadding(top = true)
        chatroomsList.addSystemWindowInsetToPadding(bottom = true)

        // Focusing the search field opens the separate search screen instead
        searchHandles.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Dropping focus at once lets the next tap focus the field again and fire this
                // listener anew.
                searchHandles.clearFocus()
                viewModel.searchActive.accept(true)
            }
        }

        close.clicks()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { activity.onBackPressed() }

        directMessageCompose.clicksThrottled()
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.searchActive.accept(true) }

        swipeContainer.refreshes()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe(viewModel.refreshes)

        // combineLatest emits only after both streams have emitted once, then on every change of
        // either, so any fresh list data ends the refresh spinner.
        Observables.combineLatest(viewModel.chatrooms, viewModel.allChatroomsLoaded)
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (chatrooms, allChatroomsLoaded) ->
                setupChatrooms(chatrooms, allChatroomsLoaded)
                swipeContainer.isRefreshing = false
            }

        // withLatestFrom drops a true that arrives before chatrooms has ever emitted, so search
        // cannot open until a list has loaded.
        viewModel.searchActive
            .filter { it == true }
            .withLatestFrom(viewModel.chatrooms) { _, chatrooms -> chatrooms }
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chatrooms ->
                showSearchView()
                // first takes the first member for whom isOwnUser is false, and throws
                // NoSuchElementException if a chatroom has no such member.
                val users = chatrooms.map { chatroom ->
                    chatroom.members.first { !isOwnUser(it) }
                }
                searchView.showInitialResults(users)
            }

        // Generic errors show a fixed string resource, while WithMessage errors show their own
        // text.
        viewModel.errors
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { error ->
                val message = when (error) {
                    is DirectMessagesListViewModel.Error.Generic -> resources.getString(R.string.direct_messages_error)
                    is DirectMessagesListViewModel.Error.WithMessage -> error.message
                }
                messageManager.showError(message)
            }
    }

    private fun showSearchView() {
        (activity as? MainActivity)?.openView(searchView)
    }

    private fun setupChatrooms(chatrooms: List<Chatroom>, allChatroomsLoaded: Boolean) {
        // An empty list returns early, leaving whatever models were last built on screen.
        if (chatrooms.isEmpty()) {
            return
        }

        // withModels rebuilds the full model set on each call, and ids taken from chatroom ids let
        // the list match old and new cells.
        chatroomsList.withModels {
            chatrooms.forEach { chatroom ->
                ChatroomCellViewModel_()
                    .id(chatroom.id.value)
                    .avatar(chatroom.members.first { !isOwnUser(it) })
                    .item(chatroom)
                    .addTo(this)
            }
            if (!allChatroomsLoaded) {
                // The loader cell is appended only while more chatrooms remain. Each time it is
                // bound, typically when scrolled into view, it asks the view model for the next
                // page.
                NotificationLoaderViewModel_()
                    .id("loading")
                    .onBind { _, _, _ ->
                        viewModel.endOfListReached.accept(Unit)
                    }
                    .addTo(this)
            }
        }
    }
}
