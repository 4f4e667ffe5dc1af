package com.talsalor.app.accounts

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.listeners.model.Listener
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

/**
 * A paged list of accounts that can be filtered by a search query. With an empty query the full
 * list is shown, with a loader until every page is loaded; otherwise the query's results, without
 * a loader.
 */
abstract class AccountListViewModel : BaseViewModel() {

    enum class Error { Loading }

    private val endOfListReached = PublishRelay.create<Unit>()
    private val searchText = BehaviorRelay.createDefault("")
    private val items = BehaviorRelay.create<List<Listener>>()
    private val showLoader = BehaviorRelay.create<Boolean>()
    private val errors = PublishRelay.create<Error>()

    abstract fun observeList(): Observable<List<Listener>>

    abstract fun observeAllLoaded(): Observable<Boolean>

    abstract fun loadMore(): Single<Operation<Unit>>

    abstract fun getFiltered(query: String): Single<Operation<List<Listener>>>

    /**
     * Called by the subclass once what loadMore and getFiltered need is set; the first page is
     * requested at once.
     */
    protected fun onStart() {
        endOfListReached.startWith(Unit)
            .flatMapSingle { loadMore() }
            .subscribe { if (it is Operation.Error) errors.accept(Error.Loading) }
            .addTo(disposables)

        searchText.distinctUntilChanged()
            .switchMap { query ->
                if (query.isBlank()) {
                    Observables.combineLatest(observeList(), observeAllLoaded()) { list, allLoaded -> list to !allLoaded }
                } else {
                    getFiltered(query).toObservable().flatMap { operation ->
                        when (operation) {
                            is Operation.Success -> Observable.just(operation.result to false)
                            is Operation.Error -> {
                                errors.accept(Error.Loading)
                                Observable.empty()
                            }
                        }
                    }
                }
            }
            .subscribe { (list, loader) ->
                items.accept(list)
                showLoader.accept(loader)
            }
            .addTo(disposables)
    }

    fun endOfListReached() = endOfListReached.accept(Unit)

    fun searchTextChanged(text: String) = searchText.accept(text)

    fun items(): Observable<List<Listener>> = items.hide()

    fun showLoader(): Observable<Boolean> = showLoader.hide()

    fun errors(): Observable<Error> = errors.hide()
}
