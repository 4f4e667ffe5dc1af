package com.talsalor.app.station.active.stores

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.SharedRelay
import com.talsalor.app.station.active.model.StationPage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides access to the current loaded [StationPage] and its corresponding station.
 *
 * @see Station
 * @see StationPage
 */
@Singleton
class StationPageStore @Inject constructor()
    : SharedRelay<Pair<Station.Id, StationPage>>(
    defaultValue = Station.Id(-1L) to StationPage.Chat
)
