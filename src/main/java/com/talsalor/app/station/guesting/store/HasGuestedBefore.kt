/*
 * Persists in shared preferences whether the user has guested before, defaulting to false when
 * nothing is stored. markAsGuested and reset write true and false, and didGuest reads the stored
 * value synchronously.
 */
package com.talsalor.app.station.guesting.store

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject

class HasGuestedBefore @Inject constructor(private val preferences: RxSharedPreferences) {

    private val hasGuested: Preference<Boolean> =
        preferences.getBoolean(HAS_GUESTED, false)

    fun markAsGuested() {
        hasGuested.set(true)
    }

    fun didGuest(): Boolean {
        return hasGuested.get()
    }

    fun reset() {
        hasGuested.set(false)
    }

    companion object {

        const val HAS_GUESTED = "has_guested"
    }
}
