/*
 * Wraps a station list and maps every entry to a discovery station, keeping the order.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.discovery.model.DiscoveryStation

class StationsResponse(val stations: List<StationResponse>) {
    fun toDiscoveryStations(): List<DiscoveryStation> = stations.map { it.toDiscoveryStation() }
}
