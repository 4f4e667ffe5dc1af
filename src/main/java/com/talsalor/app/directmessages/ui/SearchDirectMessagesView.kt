/*
 * Drives a direct-message search panel: typed queries flow into an activity-scoped view model, and
 * its state stream decides which of three areas is shown (loader, result list or no-results
 * message). Each state type gets its own subscription, which moves to the main thread and ends
 * when the activity is destroyed. Tapping a result opens that conversation, then `hide()` clears
 * the query, closes the keyboard and goes back. Injection must come first in `init`, because the
 * view model getter reads the injected factory.
 */
package com.talsalor.app.directMessages.ui

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.support.v7.widget.queryTextChanges
import com.talsalor.app.R
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.Insets
import com.talsalor.app.shared.ui.closeKeyboard
import com.talsalor.app.shared.ui.openKeyboard
import com.talsalor.app.shared.usecase.IsOwnUser
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.view_search_direct_messages.view.*
import javax.inject.Inject
import android.content.Context

class SearchDirectMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0 ) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {
    @Inject lateinit var directMessagesViewModelFactory: ViewModelFactory<SearchDirectMessagesViewModel>
    @Inject lateinit var isOwnUser: IsOwnUser

    /**
     * Built on first access, using the activity as the owner, so search state is shared with
     * anything else in the same activity that asks for this view model.
     */
    private val viewModel: SearchDirectMessagesViewModel by lazy {
        ViewModelProvider(activity, directMessagesViewModelFactory).get(SearchDirectMessagesViewModel::class.java)
    }

    private val activityRootView: ViewGroup
        get() = activity.findViewById<View>(android.R.id.content) as ViewGroup

    init {
        // Must run before `viewModel` is first read further down in `init`, or the `lateinit`
        // factory would still be unset.
        component.inject(this)
        inflate(context, R.layout.view_search_direct_messages, this)
        with(Insets) {
            container.addSystemWindowInsetToPadding(bottom = true, top = true)
        }

        // Shows the search field expanded as a text box rather than collapsed to its icon.
        searchPeople.setIconified(false)
        noButton.setOnClickListener {
            hide()
        }

        // Skip the initial query value emitted on subscription
        searchPeople
            .queryTextChanges()
            .skip(1)
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { viewModel.queries.accept(it) }

        // Loading only switches the visible area; the state carries nothing else that is used
        // here.
        viewModel.data
            .filter { result -> result is SearchDirectMessagesViewModel.State.Loading }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { showLoadingSpinner() }

        viewModel.data
            .filter { result -> result is SearchDirectMessagesViewModel.State.Data }
            .map { result -> result as SearchDirectMessagesViewModel.State.Data }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // An empty result means the query matched no one, so the query is echoed in the
                // no-results message. The Cleared state instead shows an empty list with no
                // message.
                if (it.accounts.isEmpty()) {
                    showNoResults(it.query)
                } else {
                    showResults(it.accounts)
                }
            }

        viewModel.data
            .filter { result -> result is SearchDirectMessagesViewModel.State.Error }
            .map { result -> result as SearchDirectMessagesViewModel.State.Error }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { handleError(it) }

        viewModel.data
            .filter { result -> result is SearchDirectMessagesViewModel.State.Cleared }
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(activity, Lifecycle.Event.ON_DESTROY)
            .subscribe { clearResults() }
    }

    fun showInitialResults(users: List<User>) {
        showResults(users)
    }

    private fun showResults(accounts: List<User>) {
        noResultsForQuery.visibility = View.GONE
        loader.visibility = View.GONE
        results.visibility = View.VISIBLE
        // Rebuilds the whole list from `accounts` on each call, using each user's handle as the
        // row id.
        results.withModels {
            accounts.forEach { user ->
                userCellView {
                    id(user.handle)
                    item(user)
                    onClickCallback {
                        // Opens the conversation with a slide-up transition, then dismisses this
                        // panel so going back from the conversation does not land on the search.
                        activity.startActivity(DirectMessageActivity.getIntent(context, user))
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                        hide()
                    }
                }
            }
        }
    }

    /**
     * Falls back to the default error text when the error carries no message.
     */
    private fun handleError(error: SearchDirectMessagesViewModel.State.Error) =
        messageManager.showError(error.error ?: resources.getString(R.string.default_error_message))

    private fun showNoResults(query: String) {
        noResultsForQuery.visibility = View.VISIBLE
        loader.visibility = View.GONE
        results.visibility = View.GONE
        noMatchText.text = query
    }

    private fun showLoadingSpinner() {
        noResultsForQuery.visibility = View.GONE
        loader.visibility = View.VISIBLE
        results.visibility = View.GONE
    }

    private fun clearResults() {
        showResults(emptyList())
    }

    fun hide() {
        // Passing `false` clears the text without submitting it; the change still reaches
        // `queryTextChanges` and is sent on to the view model.
        searchPeople.setQuery("", false)
        closeKeyboard()
        activity.onBackPressed()
    }

    fun isHidden() : Boolean {
        // `isShown` is false if this view or any ancestor is not visible, or if it is not attached
        // to a window.
        return !isShown
    }

    private fun requestFocusAndShowKeyboard() {
        // The keyboard is opened on the text field inside the `SearchView`, not on the
        // `SearchView` itself.
        val searchEditText = searchPeople.findViewById<View>(R.id.search_src_text)
        searchEditText.openKeyboard()
    }


}
