package com.talsalor.app.station.mapper

import com.talsalor.app.release_party.model.response.StationShareResponse
import com.talsalor.app.station.model.business.StationShare

/**
 * Always produces a StationShare, wrapping the url without checking it.
 */
fun StationShareResponse.toModel(): StationShare = StationShare(url = this.url)
