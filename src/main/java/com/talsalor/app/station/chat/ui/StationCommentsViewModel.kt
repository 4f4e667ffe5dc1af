/*
 * Exposes a station's chat comments to a screen as reactive streams built from the chat store's
 * state and the list's scroll position. The store's states feed the comment list, the empty flag,
 * the older-page flag and error events. Scroll position and the newest chat together drive the
 * new-comments banner. Reaching the last position asks the store for older chats, and tapping the
 * banner emits a scroll-to-first event and resets the position.
 */
package com.talsalor.app.station.chat.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.auth.usecase.ObserveUser
import com.talsalor.app.shared.Idler
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.model.chatable.Chatable
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.rx.invoke
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.chat.usecase.StationChatStore
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StationCommentsViewModel @Inject constructor(
  observeUser: ObserveUser,
  chatStore: StationChatStore
) : BaseViewModel() {

  /**
   * Starts at First, so the banner stays hidden until the user scrolls away from the top.
   */
  private val listScrollPosition = BehaviorRelay.createDefault(ListScrollPosition.First)
  private val newCommentsClicks = PublishRelay.create<Unit>()

  private val commentList = BehaviorRelay.create<List<Chatable>>()
  private val noComments = BehaviorRelay.create<Boolean>()
  private val newCommentsAvailable: Observable<Boolean>
  private val loadingOlderComments = BehaviorRelay.createDefault(false)
  private val scrollToFirst = PublishRelay.create<Unit>()
  private val errors = PublishRelay.create<Error>()

  /**
   * Read once when the view model is built, not observed afterwards.
   */
  val currentUser: User = observeUser.get().user

  init {
    val isFirstList = listScrollPosition
      .map { it == ListScrollPosition.First }
      .distinctUntilChanged()
    val firstChats = chatStore.state
      .filterMap { it as? Idler.Data<StationChatStore.State> }
      .filterMap { it.data.chats.firstOrNull() }
      .distinctUntilChanged()

    newCommentsAvailable = shouldShowNewComments(
      Observables.combineLatest(isFirstList, firstChats)
    )
      .subscribeOn(Schedulers.io())
      .remember(disposables)

    // Throttling passes at most one state per 250 ms, always keeping the newest one.
    chatStore.state
      .throttleLatest(250, TimeUnit.MILLISECONDS) // Avoid updating too frequently
      .subscribe {
        when (it) {
          is Idler.Data -> {
            if (it.data.chats.isEmpty()) {
              showNoChats()
            } else {
              showChats(it.data.chats)
            }
          }
          Idler.Inactive -> {
            showNoChats()
          }
          is Idler.Error -> {
            errors.accept(Error.LoadingComments)
          }
          // Loading changes nothing, so the last shown list stays on screen.
          Idler.Loading -> {
          }
        }
      }
      .addTo(disposables)

    // True only while a loaded page reports a next page, so older chats remain to be fetched.
    chatStore.state
      .map { it is Idler.Data && it.data.next != null }
      .subscribe {
        loadingOlderComments.accept(it)
      }
      .addTo(disposables)
    // Every Last value triggers a load, including repeated ones.
    listScrollPosition
      .filter { it == ListScrollPosition.Last }
      .subscribe {
        chatStore.loadOlder()
      }
      .addTo(disposables)
    // Resetting the position to First also hides the banner through the isFirst branch in
    // shouldShowNewComments.
    newCommentsClicks
      .subscribe {
        scrollToFirst.accept(Unit)
        listScrollPosition.accept(ListScrollPosition.First)
      }
      .addTo(disposables)
  }

  fun listScrollPositionChanged(value: ListScrollPosition) {
    listScrollPosition.accept(value)
  }

  fun newCommentsClicked() {
    newCommentsClicks.accept(Unit)
  }

  fun commentList() = commentList.hide()
  fun noComments() = noComments.hide()
  fun newCommentsAvailable() = newCommentsAvailable.hide()
  fun loadingOlderComments() = loadingOlderComments.hide()
  fun scrollToFirst() = scrollToFirst.hide()

  fun errors() = errors.hide()

  private fun shouldShowNewComments(
    stream: Observable<Pair<Boolean, Chatable>>
  ): Observable<Boolean> {
    // Example: at First with chat A gives Invisible (false). Scrolling to Middle gives Position
    // (false). New chat B arrives while away, giving Chat (true). Returning to First gives
    // Invisible (false). The first step away only records the move, so the chat already at the top
    // never raises the banner.
    return stream
      .scan(PreviousChange.Invisible) { prev, (isFirst, nextChat) ->
        when {
          isFirst -> PreviousChange.Invisible
          nextChat == null -> PreviousChange.NoChat
          prev == PreviousChange.Invisible && !isFirst -> PreviousChange.Position
          else -> PreviousChange.Chat
        }
      }
      .map { it == PreviousChange.Chat }
      .distinctUntilChanged()
  }

  private fun showChats(chats: List<Chatable>) {
    noComments.accept(false)
    commentList.accept(chats)
  }

  /**
   * Also clears the list so stale chats are not shown when the store goes inactive or empty.
   */
  private fun showNoChats() {
    noComments.accept(true)
    commentList.accept(emptyList())
  }

  enum class ListScrollPosition { First, Middle, Last }

  enum class Error {
    LoadingComments
  }

  enum class PreviousChange {
    Invisible,
    Position,
    Chat,
    NoChat
  }
}
