/*
 * Supplies the popular-tracks screen with a MostPopular stream for the chosen time range and a
 * stream of error signals. Both use-case operations are subscribed once at construction, and an
 * Operation.Error from either of them raises an error event, whichever range is selected. The
 * timeOption relay drives a switchMap onto the matching store, whose values are copied into the
 * mostPopular relay. All of these subscriptions are collected in disposables.
 */
package com.talsalor.app.request.ui.talsalor

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.request.model.MostPopular
import com.talsalor.app.request.model.TimeOptions
import com.talsalor.app.request.stores.MostPopularAllTimeStore
import com.talsalor.app.request.stores.MostPopularWeekStore
import com.talsalor.app.request.usecase.PopularOnTalsalor
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class PopularActivityViewModel @Inject constructor(
    popularOnTalsalor: PopularOnTalsalor,
    mostPopularWeekStore: MostPopularWeekStore,
    mostPopularAllTimeStore: MostPopularAllTimeStore
) : BaseViewModel() {
    /**
     * Starts at LastWeek, so a store is already observed before any tab is chosen.
     */
    private val timeOption = BehaviorRelay.createDefault(TimeOptions.LastWeek)
    private val mostPopular = BehaviorRelay.createDefault(MostPopular())
    private val errors = PublishRelay.create<Unit>()

    init {
        popularOnTalsalor.topLastWeek()
            .subscribe { operation -> if (operation is Operation.Error) errors.accept(Unit) }
            .addTo(disposables)
        popularOnTalsalor.topAllTime()
            .subscribe { operation -> if (operation is Operation.Error) errors.accept(Unit) }
            .addTo(disposables)
        timeOption
            .switchMap { option ->
                return@switchMap when (option) {
                    TimeOptions.LastWeek -> mostPopularWeekStore.observe()
                    TimeOptions.AllTime -> mostPopularAllTimeStore.observe()
                }
            }
            .subscribe(mostPopular::accept)
            .addTo(disposables)
    }

    fun timeOption(time: TimeOptions) {
        timeOption.accept(time)
    }

    /**
     * hide() exposes only an Observable, so callers cannot push values into the relay.
     */
    fun mostPopular(): Observable<MostPopular> = mostPopular.hide()

    fun errors(): Observable<Unit> = errors.hide()
}
