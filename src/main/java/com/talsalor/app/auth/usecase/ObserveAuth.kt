/*
 * Exposes the stored Auth preference in three ways: as a stream passed through remember(), as that
 * stream narrowed to authenticated states, and as a synchronous read.
 */
package com.talsalor.app.auth.usecase

import com.f2prateek.rx.preferences2.Preference
import com.talsalor.app.auth.model.Auth
import com.talsalor.app.auth.model.Auth.IsAuthenticated
import com.talsalor.app.shared.rx.remember
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObserveAuth @Inject constructor(
  private val authPreference: Preference<Auth>
) {

  fun observeState(): Observable<Auth> {
    return authPreference
        .asObservable()
        .remember()
  }

  fun observeAuthentication(): Observable<IsAuthenticated> {
    // Emissions of other Auth states are skipped, so nothing is emitted while signed out.
    return observeState().ofType(IsAuthenticated::class.java)
  }

  fun get(): Auth {
    return authPreference.get()
  }
}
