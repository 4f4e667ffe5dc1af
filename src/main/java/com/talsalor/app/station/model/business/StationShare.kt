package com.talsalor.app.station.model.business

/**
 * A link to share a station, release party or streaming party.
 */
data class StationShare(val url: String)
