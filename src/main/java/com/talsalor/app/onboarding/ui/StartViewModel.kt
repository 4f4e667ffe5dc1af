/*
 * Turns button taps into navigation events: each click is pushed into a PublishRelay and exposed
 * as an Observable that passes only the first event in each second.
 */
package com.talsalor.app.onboarding.ui

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.viewmodel.BaseViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StartViewModel @Inject constructor() : BaseViewModel() {

  private val getStartedClicks: PublishRelay<Unit> = PublishRelay.create()
  private val logInClicks: PublishRelay<Unit> = PublishRelay.create()

  fun getStartedClicked() = getStartedClicks.accept(Unit)

  fun logInClicked() = logInClicks.accept(Unit)

  /**
   * hide() stops callers from casting back to the relay and pushing events themselves.
   */
  fun openGetStarted(): Observable<Unit> = getStartedClicks.hide()
      .throttleFirst(1, TimeUnit.SECONDS)

  fun openLogIn(): Observable<Unit> = logInClicks.hide()
      .throttleFirst(1, TimeUnit.SECONDS)
}
