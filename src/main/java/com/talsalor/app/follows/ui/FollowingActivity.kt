/*
 * Shows the accounts a user follows in a single-column list on the shared account list screen.
 * getIntent puts the user id into the intent. The id is read lazily and handed to
 * FollowingViewModel in onCreate. That view model is built through the injected factory and
 * supplies the Listener items that itemViewBuilder turns into rows.
 */
package com.talsalor.app.follows.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.airbnb.epoxy.EpoxyController
import com.talsalor.app.R
import com.talsalor.app.accounts.AccountListActivity
import com.talsalor.app.accounts.FollowerItemViewModel_
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.viewmodel.ViewModelFactory
import com.talsalor.app.station.listeners.model.Listener

import javax.inject.Inject

class FollowingActivity : AccountListActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FollowingViewModel>

    /**
     * This is lazy so the factory is read only on first use, which comes after inject in onCreate
     * has filled the lateinit field.
     */
    private val followingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FollowingViewModel::class.java)
    }

    override val viewModel: FollowingViewModel
        get() = followingViewModel

    override val queryHintRes = R.string.follows_filter_following
    override val loadErrorRes = R.string.follows_following_loading_error

    // Adds one follower row per listener to the controller.
    override val itemViewBuilder: EpoxyController.(Listener) -> Unit = { item ->
        add(FollowerItemViewModel_().apply {
            // The listener's own id serves as the Epoxy model id, so each row keeps a stable
            // identity when the list is rebuilt.
            id(item.id())
            item(item)
        })
    }
    override val numColumns = 1

    private val userId: User.Id by lazy {
        // This fails fast if the activity was started without the extra, for example not through
        // getIntent.
        intent.getParcelableExtra(USER_ID)
            ?: throw IllegalStateException("No User Id passed to FollowingActivity.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first so viewModelFactory is set before any read of viewModel,
        // including during the base setup.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // This must run before the view model loads anything, because its loadMore and getFiltered
        // read the id stored here.
        viewModel.onStart(userId)
    }

    companion object {
        /**
         * The same key is used for writing the extra in getIntent and reading it back in userId.
         */
        private const val USER_ID = "USER_ID"

        fun getIntent(context: Context, id: User.Id) = Intent(context, FollowingActivity::class.java)
            .putExtra(USER_ID, id)
    }
}
