/*
 * Exits whatever live content is currently active. It looks the content up once, then hands its id
 * and the tearDown flag to the channel or station exit use case, depending on its runtime type.
 */
package com.talsalor.app.livecontent.usecase

import com.talsalor.app.livecontent.model.business.Channel
import com.talsalor.app.livecontent.model.business.Station
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.usecase.ExitChannelUseCase
import com.talsalor.app.station.usecase.ExitStationUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ExitExistingLiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val exitChannelUseCase: ExitChannelUseCase,
    private val exitStationUseCase: ExitStationUseCase,
) {
    /**
     * tearDown defaults to false here, while ExitLiveContentUseCase.exit defaults its teardown to
     * true.
     */
    suspend fun exit(tearDown: Boolean = false) {
        Lumber.i("exitExistingLiveContent: tearDown=$tearDown")
        when (val liveContent = activeLiveContentUseCase.getActiveLiveContent()) {
            is Channel -> exitChannelUseCase.exitChannel(liveContent.id, tearDown)
            is Station -> exitStationUseCase.exitStation(liveContent.id, tearDown)
            // With nothing active the call only logs, so exiting again after content is gone does
            // nothing else.
            null -> Lumber.d("no current live content")
        }
    }
}
