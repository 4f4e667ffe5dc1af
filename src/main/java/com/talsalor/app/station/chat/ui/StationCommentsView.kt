/*
 * Shows a station's comment feed as a reversed list, wired both ways to a StationCommentsViewModel
 * taken from the activity. User input (taps on the new-comments control and changes in where the
 * list is scrolled) goes to the view model. View model streams come back on the main thread to
 * rebuild the list, toggle the empty and new-comments indicators, jump to the newest end and show
 * errors. Every subscription is bound to the activity's ON_DESTROY, and injection must run before
 * the lazy view model is first read.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.support.v7.widget.scrollStateChanges
import com.talsalor.app.R
import com.talsalor.app.shared.model.chatable.ChatStatusNotification
import com.talsalor.app.shared.model.chatable.Chatable
import com.talsalor.app.shared.model.chatable.MessageChat
import com.talsalor.app.shared.model.chatable.TipChat
import com.talsalor.app.shared.model.chatable.TrackBite
import com.talsalor.app.shared.model.chatable.TrackBites
import com.talsalor.app.shared.ui.clicksThrottled
import com.talsalor.app.shared.ui.list.DummyItemViewModel_
import com.talsalor.app.shared.ui.list.LoadingItemViewModel_
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.view_station_comments.view.*
import javax.inject.Inject

class StationCommentsView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<StationCommentsViewModel>

  /**
   * Built on first read with the activity as owner, so it needs viewModelFactory already injected.
   */
  private val viewModel: StationCommentsViewModel by lazy {
    ViewModelProvider(activity, viewModelFactory)[StationCommentsViewModel::class.java]
  }

  // The list is laid out in reverse, so the newest comment sits at the bottom.
  private val commentListScrollPosition: StationCommentsViewModel.ListScrollPosition
    get() = when {
      // Direction +1 is toward position 0 in this reversed layout. A list that cannot scroll at
      // all counts as First.
      commentList.canScrollVertically(+1) -> when {
        commentList.canScrollVertically(-1) -> StationCommentsViewModel.ListScrollPosition.Middle
        else -> StationCommentsViewModel.ListScrollPosition.Last
      }
      else -> StationCommentsViewModel.ListScrollPosition.First
    }

  init {
    // Must come before anything touches viewModel, because the lazy initializer reads
    // viewModelFactory.
    component.inject(this)
    // The synthetic view references used below only resolve once this layout is inflated.
    View.inflate(context, R.layout.view_station_comments, this)

    commentList.layoutManager = LinearLayoutManager(context,
                                                    RecyclerView.VERTICAL,
                                                    true)

    newComments.clicksThrottled().bindUntilEvent(activity, ON_DESTROY)
        .subscribe { viewModel.newCommentsClicked() }

    // The position is recomputed on every scroll state change, and distinctUntilChanged passes on
    // only real changes. Idle, dragging, idle at the bottom reports First once.
    commentList.scrollStateChanges()
        .map { commentListScrollPosition }
        .distinctUntilChanged()
        .bindUntilEvent(activity, ON_DESTROY)
        .subscribe { viewModel.listScrollPositionChanged(it) }

    with(viewModel) {
      // combineLatest waits for both streams to emit once. After that, a change in either one
      // rebuilds the whole list with the latest value of the other.
      Observables.combineLatest(commentList(), loadingOlderComments())
          .observeOn(AndroidSchedulers.mainThread())
          .bindUntilEvent(activity, ON_DESTROY)
          .subscribe { (list, loading) ->
            updateList(list, loading)
          }

      noComments().observeOn(AndroidSchedulers.mainThread())
          .bindUntilEvent(activity, ON_DESTROY)
          .subscribe { noComments.visibility = if (it) View.VISIBLE else View.GONE }

      newCommentsAvailable().observeOn(AndroidSchedulers.mainThread())
          .bindUntilEvent(activity, ON_DESTROY)
          .subscribe { newComments.visibility = if (it) View.VISIBLE else View.GONE }

      // Position 0 is the "top" placeholder model, which sits at the newest edge of the reversed
      // list.
      scrollToFirst().observeOn(AndroidSchedulers.mainThread())
          .bindUntilEvent(activity, ON_DESTROY)
          .subscribe { commentList.scrollToPosition(0) }

      errors().observeOn(AndroidSchedulers.mainThread())
          .bindUntilEvent(activity, ON_DESTROY)
          .subscribe { showError(it) }
    }
  }

  private fun updateList(comments: List<Chatable>, loadingOlder: Boolean) {
    // Model order matters: the placeholder comes first at position 0, then the comments, and the
    // loading item ends up at the far, oldest end.
    commentList.withModels {
      add(DummyItemViewModel_().id("top"))
      // Chatable values of any type not matched below add no model.
      comments.forEach {
        when (it) {
          is MessageChat -> add(CommentItemViewModel_().id(it.id.value).item(it).mentionsOwner(it.mentionsUser(viewModel.currentUser)))
          is TipChat -> add(TipCommentViewModel_().id(it.id.value).item(it))
          is TrackBite -> add(SongLikedCommentViewModel_().id(it.id).item(it))
          is TrackBites -> add(BatchSongLikedCommentViewModel_().id(it.id).item(it))
          is ChatStatusNotification -> add(ChatStatusCommentViewModel_().id(it.hashCode()).message(it.message))
        }
      }
      if (loadingOlder) add(LoadingItemViewModel_().id("loading"))
    }
  }

  private fun showError(error: StationCommentsViewModel.Error) =
      when (error) {
        // Used as an expression, this when must cover every Error value.
        StationCommentsViewModel.Error.LoadingComments -> messageManager.showError(R.string.comments_load_error)
      }
}
