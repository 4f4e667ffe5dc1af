/*
 * Replaces or deletes the stored user Profile through one preference. It keeps no state of its own
 * apart from that preference.
 */
package com.talsalor.app.auth.usecase

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.Open
import javax.inject.Inject
import javax.inject.Singleton

@Open
@Singleton
class UpdateUser @Inject constructor(
    private val userPreference: Preference<Profile>
) {

    fun set(profile: Profile) {
        userPreference.set(profile)
    }

    fun clear() {
        userPreference.delete()
    }

}
