/*
 * Generic singleton that exposes the injected StationRequestRepo's button state flow and forwards
 * clearLocally to it. The type parameter only decides which repo is injected. state is read once
 * at construction, so it is the repo's own flow.
 */
package com.talsalor.app.station.usecase

import com.talsalor.app.requesttrack.usecase.StationRequestRepo
import com.talsalor.app.shared.model.ButtonState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class StationRequestUseCase<T> @Inject constructor(private val requestRepo: StationRequestRepo<T>) {
    val state: Flow<ButtonState<Boolean>> = requestRepo.state

    fun clearLocally() {
        requestRepo.clearLocally()
    }
}
