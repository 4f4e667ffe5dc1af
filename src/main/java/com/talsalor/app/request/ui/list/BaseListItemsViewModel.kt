package com.talsalor.app.request.ui.list

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.request.model.SearchOptions
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable

/**
 * Holds list state shared by list screens: subclasses supply getItems and feed the relays, while
 * the screen sends options and scroll-end events and observes items, completion and errors.
 */
abstract class BaseListItemsViewModel<T> : BaseViewModel() {
    protected abstract fun getItems(options: SearchOptions): Observable<Operation<List<T>>>

    protected val receivedOptions = BehaviorRelay.create<SearchOptions>()
    protected val endOfListReached = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay, so a new subscriber gets the last list straight away.
     */
    protected val items = BehaviorRelay.create<List<T>>()
    /**
     * Starts false, so observers see that more items may load until a subclass sets it.
     */
    protected val allItemsLoaded = BehaviorRelay.createDefault(false)
    /**
     * A PublishRelay; errors emitted while nothing is subscribed are not replayed.
     */
    protected val errors = PublishRelay.create<Unit>()

    fun optionsReceived(options: SearchOptions) {
        receivedOptions.accept(options)
    }

    fun endOfListReached() {
        endOfListReached.accept(Unit)
    }

    fun items() = items.hide()

    fun allItemsLoaded() = allItemsLoaded.hide()

    fun errors() = errors.hide()
}
