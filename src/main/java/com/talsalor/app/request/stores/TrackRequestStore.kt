/*
 * Provides one injected, singleton OptionalSharedRelay of RequestTrack.State, created without an
 * initial value.
 */
package com.talsalor.app.request.stores

import com.talsalor.app.request.usecase.RequestTrack
import com.talsalor.app.shared.rx.OptionalSharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackRequestStore @Inject constructor(): OptionalSharedRelay<RequestTrack.State>()
