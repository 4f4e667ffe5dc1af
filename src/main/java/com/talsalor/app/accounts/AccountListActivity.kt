/*
 * Hosts a searchable, paged grid of listeners, with the view model, hint and error strings and the
 * per-item model builder left to subclasses. Typed search text goes to the view model. The latest
 * item list and loader flag come back together and are pushed into the controller, which rebuilds
 * its Epoxy models. Binding the loader row calls endOfListReached to ask for more, and load errors
 * surface as a message. Every subscription is bound to ON_DESTROY, so none outlives the activity.
 */
package com.talsalor.app.accounts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.talsalor.app.R
import com.talsalor.app.shared.activity.TalsalorActivity
import com.talsalor.app.station.listeners.model.Listener
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import kotlinx.android.synthetic.main.activity_account_list.*

abstract class AccountListActivity : TalsalorActivity() {

    abstract val viewModel: AccountListViewModel
    abstract val queryHintRes: Int
    abstract val loadErrorRes: Int
    abstract val itemViewBuilder: EpoxyController.(Listener) -> Unit

    open val numColumns = 3

    // The value is built lazily, at first use in onCreate, so subclass overrides of
    // itemViewBuilder and viewModel are already initialized when they are read.
    private val listController: AccountListController by lazy {
        AccountListController(itemViewBuilder) { viewModel.endOfListReached() }
    }

    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(this, numColumns, RecyclerView.VERTICAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_list)

        close.visibility = View.VISIBLE
        close.setOnClickListener { onBackPressed() }

        search.queryHint = getString(queryHintRes)
        list.layoutManager = layoutManager
        list.adapter = listController.adapter
        // The controller's span lookup is what lets the leading dummy item fill a whole row, and
        // its spanCount must equal the layout's column count. With the default of 3, that item
        // spans 3 columns and every other item spans 1.
        layoutManager.spanSizeLookup = listController.spanSizeLookup
        listController.spanCount = numColumns


        RxSearchView.queryTextChanges(search)
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { text -> viewModel.searchTextChanged(text.toString()) }

        // combineLatest emits nothing until both streams have produced a value. After that, each
        // change to either stream re-sends the newest list together with the newest loader flag.
        Observables.combineLatest(viewModel.items(), viewModel.showLoader())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { combined -> updateItems(combined.first, combined.second) }

        viewModel.errors()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { error -> showError(error) }
    }

    private fun updateItems(items: List<Listener>, showLoader: Boolean) {
        listController.list = items
        listController.showLoader = showLoader
    }

    // Loading is the only error case handled here.
    private fun showError(error: AccountListViewModel.Error) {
        when (error) {
            AccountListViewModel.Error.Loading -> messageManager.showError(loadErrorRes)
        }
    }
}
