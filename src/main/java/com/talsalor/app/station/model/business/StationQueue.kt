/*
 * Both fields default to null, so a queue can have no pause state and no track map.
 */
package com.talsalor.app.station.model.business

import com.talsalor.app.musicplayer.model.StationTracksQueueMap

data class StationQueue(val isPaused: Boolean? = null, val stationTracksQueueMap: StationTracksQueueMap? = null)
