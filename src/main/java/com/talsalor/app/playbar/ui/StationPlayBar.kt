/*
 * Renders a station's play bar by passing the owner's name, the station status and the owner's
 * medium avatar URL to LiveContentBasePlayBar.
 */
package com.talsalor.app.playbar.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.live_content.model.business.Station

@Composable
fun StationPlayBar(
    station: Station,
    isMuted: Boolean? = false,
    onStationClick: (Long) -> Unit = {},
    onMuteClick: (Boolean) -> Unit = {},
    onExitClick: () -> Unit = {},
) {
    // A null isMuted is treated as unmuted, and tapping the bar reports the station id.
    LiveContentBasePlayBar(
        title = station.owner?.name,
        subtitle = station.status,
        avatarUrl = station.owner?.imageMedium?.url,
        isMuted = isMuted == true,
        onClick = { onStationClick(station.id) },
        onMuteClick = onMuteClick,
        onExitClick = onExitClick,
    )
}
