/*
 * Keeps the latest BranchioData in shared preferences, serialized with Gson, and republishes it
 * through the data relay. Subscribing in init forces the lazy preference to build, and each value
 * it emits, the stored one first, goes into data; set writes, and the subscription then forwards.
 */
package com.talsalor.app.main.store

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.main.service.BranchioData
import com.talsalor.app.shared.preferences.OptionalGsonPreferenceConverter
import com.talsalor.app.shared.util.Optional

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchioLinkStore @Inject constructor(
    private val preferences: RxSharedPreferences,
    private val gson: Gson
) {

    /**
     * A missing key reads as Optional.None.
     */
    private val preference: Preference<Optional<BranchioData>> by lazy {
        preferences.getObject(
            MOST_RECENT_BRANCHIO_LINK,
            Optional.None,
            OptionalGsonPreferenceConverter(gson, BranchioData::class)
        )
    }

    val data: BehaviorRelay<Optional<BranchioData>> = BehaviorRelay.createDefault(Optional.None)

    init {
        // Mirror every stored value into the relay
        preference.asObservable().subscribe {
            data.accept(it)
        }
    }

    /**
     * Does not touch the relay directly; the init subscription updates it after the write.
     */
    fun set(data: BranchioData) {
        preference.set(Optional.create(data))
    }

    companion object {
        val MOST_RECENT_BRANCHIO_LINK = "most_recent_branchio_link"
    }

}
