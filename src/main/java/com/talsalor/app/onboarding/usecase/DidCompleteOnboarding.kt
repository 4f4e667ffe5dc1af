package com.talsalor.app.onboarding.usecase

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.onboarding.OnboardingCompletionState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper class for persisted onboarding completion state.
 */
@Singleton class DidCompleteOnboarding @Inject constructor (
        @OnboardingCompletionState private val onboardingCompletionPreference: Preference<Boolean>
) {

    /**
     * Is the onboarding completed?
     */
    val isComplete: Boolean get() = onboardingCompletionPreference.get()

    /**
     * Sets the onboarding completion flag to true in persisted storage.
     */
    fun didComplete() {
        // isComplete keeps no cached copy; each read goes back to the preference, so it reflects
        // this change and any later clear.
        onboardingCompletionPreference.set(true)
    }

    /**
     * Resets the onboarding completion flag to false in persisted storage.
     */
    fun clear()  = onboardingCompletionPreference.set(false)
}
