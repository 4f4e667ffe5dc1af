/*
 * Pairs a station id and optional status with its broadcast settings and scheduled-show settings,
 * either of which may be null.
 */
package com.talsalor.app.discovery.model

import com.talsalor.app.shared.model.ScheduledShow
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.response.StationBroadcastingSetting

data class HomeStation(
    val id: Station.Id,
    val status: String?,
    val broadcastSettings: StationBroadcastingSetting?,
    val scheduleShowSettings: ScheduledShow?
)
