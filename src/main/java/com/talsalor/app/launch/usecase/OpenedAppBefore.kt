package com.talsalor.app.launch.usecase

import com.f2prateek.rx.preferences2.RxSharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpenedAppBefore @Inject constructor(private val sharedPreferences: RxSharedPreferences) {

    companion object {
        const val OPEN_BEFORE = "appHasOpenedBefore"
    }

    /** Returns whether the app was opened before and marks it as opened from now on. */
    operator fun invoke(): Boolean {
        // Read before writing, or the first call would already see true. A missing key reads as
        // false.
        val result = sharedPreferences.getBoolean(OPEN_BEFORE).get()
        sharedPreferences.getBoolean(OPEN_BEFORE).set(true)
        return result
    }
}
