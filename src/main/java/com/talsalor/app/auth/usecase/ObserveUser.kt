/*
 * Exposes the stored Profile preference both as a stream of its values passed through remember()
 * and as a direct synchronous read of the current value.
 */
package com.talsalor.app.auth.usecase

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.profile.model.Profile
import com.talsalor.app.shared.rx.remember
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveUser @Inject constructor(
  private val userPreference: Preference<Profile>
) {

  fun observeUser(): Observable<Profile> {
    return userPreference
        .asObservable()
        .remember()
  }

  fun get(): Profile {
    return userPreference.get()
  }
}
