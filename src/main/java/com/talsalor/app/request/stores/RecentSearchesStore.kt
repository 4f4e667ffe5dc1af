/*
 * Keeps recent searches as one JSON string in an Rx preference and exposes them as a stream. add
 * reads the current list once, prepends the new entry and writes the result back. Each write
 * re-emits through observe, which parses the string into a list.
 */
package com.talsalor.app.request.stores

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsalor.app.request.model.RecentSearchDetails
import com.talsalor.app.shared.rx.remember

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentSearchesStore @Inject constructor(
    rxSharedPreferences: RxSharedPreferences,
    private val gson: Gson
) {
    companion object {
        const val MAX_SIZE = 10
        const val RECENT_SEARCHES = "recentSearches"
    }

    private val pref: Preference<String> = rxSharedPreferences.getString(RECENT_SEARCHES)

    fun add(id: String, type: RecentSearchDetails.Type, title: String, imgUrl: String?, subtitle: String? = null): Completable =
        observe().take(1)
            .doOnNext  {  searches ->
                val recent = RecentSearchDetails(id, type, title, imgUrl, subtitle)

                // An entry equal to recent is removed before it is prepended, so repeating a
                // search moves it to the front. With 10 stored and a new one added, the list is
                // cut back to the newest 10.
                save((listOf(recent) + (searches - recent)).take(MAX_SIZE))
            }
            .ignoreElements()
            .subscribeOn(Schedulers.io())

    private fun save(searchDetails: List<RecentSearchDetails>) = pref.set(gson.toJson(searchDetails))

    fun observe(): Observable<List<RecentSearchDetails>> = pref.asObservable()
        .map {
            when (it.isEmpty()) {
                true -> emptyList()
                // Parses pref.get() rather than the mapped value. The reified TypeToken helper
                // below keeps the List element type, which Gson needs.
                false -> gson.fromJson<List<RecentSearchDetails>>(pref.get())
            }
        }
        .onErrorReturn {
            // Stored data could not be read; wipe it
            clear().subscribe()
            // On a parse error the stream emits an empty list and starts a clear, which writes
            // "[]" back to the preference.
            return@onErrorReturn emptyList<RecentSearchDetails>()
        }
        .remember()
        .subscribeOn(Schedulers.io())

    fun clear(): Completable = Completable.fromAction { save(emptyList()) }.subscribeOn(Schedulers.io())

    inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object: TypeToken<T>() {}.type)
}
