package com.talsalor.app.directMessages.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.directMessages.usecase.SearchAccounts
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchDirectMessagesViewModel @Inject constructor(
	private val accounts: SearchAccounts
) : BaseViewModel() {
	
	companion object {
		private const val THROTTLE_DURATION = 500L
	}
	
	// region Types
	sealed class State {
		/**
		 * Loading and Data share this, so one query check covers both.
		 */
		abstract class HasQuery(open val query: String): State()
		data class Loading(override val query: String): HasQuery(query)
		object Idle: State()
		object Cleared: State()
		data class Data(val accounts: List<User>, override val query: String): HasQuery(query)
		data class Error(val error: String?): State()
	}
	// endregion
	
	// region Relays
	val queries = BehaviorRelay.create<CharSequence>()
	
	val data = BehaviorRelay
		.createDefault<State>(State.Idle)
	// endregion
	
	// region Init
	init {
		// Typed text is trimmed and blanks are dropped, then at most one query per 500 ms passes,
		// keeping the latest.
		queries
			.map { it.toString().trim() }
			.doOnNext { Timber.i("Query added: $it") }
			.filter { it.isNotEmpty() }
			.throttleLatest(THROTTLE_DURATION, TimeUnit.MILLISECONDS)
			.withLatestFrom(data) { first, second -> first to second }
			.flatMap {
				// Skip queries that match the one already being shown or loaded
				when (val old = it.second) {
					is State.HasQuery -> when (old.query) {
						// Searching again for the query already loading or shown would repeat the
						// request, so nothing is emitted.
						it.first -> Observable.empty()
						else -> Observable.just(it.first)
					}
					else -> Observable.just(it.first)
				}
			}
			.map { State.Loading(it) }
			.subscribe(data::accept, ::convertError)
			.addTo(disposables)
		
		// Empty text bypasses the throttle, so clearing the field takes effect at once.
		queries
			.map { it.toString().trim() }
			.filter { it.isEmpty() }
			.map { State.Cleared }
			.subscribe(data::accept, ::convertError)
			.addTo(disposables)
		
		// Each new Loading state starts one search, and distinctUntilChanged keeps a repeated
		// identical Loading from searching twice. A newer Loading or a Cleared state drops the
		// search still in flight.
		data
			.distinctUntilChanged()
			.filter { it is State.Loading || it is State.Cleared }
			.switchMap { state ->
				when (state) {
					is State.Loading -> accounts
						.search(state.query)
						.toObservable()
					else -> Observable.empty()
				}
			}
			.map { when (it) {
				is Operation.Error -> State.Error(it.endUserMessage)
				is Operation.Success -> State.Data(it.result.second, it.result.first)
			} }
			.subscribe(data::accept, ::convertError)
			.addTo(disposables)
	}
	// endregion
	
	// region Utilities
	private fun convertError(e: Throwable) = data.accept(State.Error(e.message))
	// endregion
}
