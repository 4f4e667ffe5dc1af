/*
 * Shows mention suggestions for the comment being typed. The host forwards comment text and clear
 * requests to the view model, which emits suggestion lists that this view renders as rows. A
 * picked row is reported back to the view model.
 */
package com.talsalor.app.station.chat.ui

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.talsalor.app.R
import com.talsalor.app.shared.model.Mention
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.shared.ui.list.dummyItemView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MentionSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<MentionSuggestionsViewModel>

  /**
   * The view model is scoped to the activity, so it outlives this view and is shared with any
   * other lookup of this class against the same activity. Lazy creation lets injection set
   * viewModelFactory before the first read.
   */
  private val viewModel by lazy {
    ViewModelProvider(activity, viewModelFactory).get(MentionSuggestionsViewModel::class.java)
  }

  init {
    // This must run before viewModel is first touched below, because the lazy initializer reads
    // the injected factory.
    component.inject(this)
    inflate(context, R.layout.view_mention_suggestions, this)

    findViewById<EpoxyRecyclerView>(R.id.list).layoutManager = LinearLayoutManager(context)

    // The subscription lasts until the activity's ON_DESTROY, not until this view is detached.
    viewModel.suggestions()
        .observeOn(AndroidSchedulers.mainThread())
        .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
        .subscribe { mentions -> updateList(mentions) }
  }

  fun onCommentTextChanged(commentText: String) {
    viewModel.commentTextChanged(commentText)
  }

  fun clear() {
    viewModel.clearRequested()
  }

  private fun updateList(mentions: List<Mention>) {
    // An empty result hides the list but keeps its space, so the surrounding layout does not
    // shift.
    findViewById<EpoxyRecyclerView>(R.id.list).visibility = if (mentions.isEmpty()) INVISIBLE else VISIBLE
    findViewById<EpoxyRecyclerView>(R.id.list)
        .withModels {
          // A fixed-id placeholder row is added ahead of the mentions on every rebuild.
          dummyItemView {
            id("top")
          }
          mentions.forEach { mention ->
            mentionSuggestionItemView {
              // The mention's id becomes the model id, so rows are matched across rebuilds by
              // mention.
              id(mention.id.value)
              item(mention)
              clickListener { _ -> viewModel.mentionPicked(mention) }
            }
          }
        }
  }
}
