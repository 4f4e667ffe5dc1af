/*
 * Renders a horizontal row of broadcaster avatars for the current live content, reading the live
 * content, a speaker map and the broadcaster map from composition locals. While the live content
 * is loading, it shows a single shimmer placeholder and returns early. Clicking any avatar sends
 * an account-click event to the caller through onStationUiEvent.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.rememberLoadingShimmer
import com.talsalor.app.station.provider.localBroadcasters
import com.talsalor.app.station.provider.localBroadcastersSpeakerMap
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.event.CommonLiveContentUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.valentinilk.shimmer.shimmer

@Composable
fun BroadcastersSection(
    onStationUiEvent: (LiveContentUiEvent) -> Unit
) {
    // Each local is read with `by`, so the section recomposes when the loading flag, the speaking
    // states or the broadcaster map changes.
    val liveContent by localLiveContent.current
    val speakerMap by localBroadcastersSpeakerMap.current
    val broadcasters by localBroadcasters.current

    // The early return keeps the real row from being composed at all while the live content is
    // loading, so only the shimmer is shown.
    if (liveContent.isLoading) {
        BroadcastersShimmer()
        return
    }

    Row (
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Entries whose account is null are skipped, but they still count toward
        // broadcasters.size. So isCompact is true whenever the map has more than one entry. A
        // missing speakerMap key means not speaking.
        broadcasters.forEach { (id, broadcaster) ->
            broadcaster.account?.let { account ->
                Broadcaster(
                    account = account,
                    isMuted = broadcaster.isMuted,
                    isSpeaking = speakerMap[broadcaster.id] == true,
                    isSuspended = broadcaster.isSuspended,
                    isCompact = broadcasters.size > 1,
                    onClick = {
                        onStationUiEvent.invoke(
                            CommonLiveContentUiEvent.AccountClick(it)
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun BroadcastersShimmer() {
    // Both placeholder shapes use this one remembered shimmer, so the avatar circle and the bar
    // below it animate in step.
    val shimmer = rememberLoadingShimmer()

    Row (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Avatar(
                url = null,
                modifier = Modifier.shimmer(shimmer),
                size = 64.dp
            )

            // An empty 64dp by 16dp surface sits under the avatar as a placeholder bar, and its
            // width matches the 64dp avatar size.
            Surface (
                Modifier
                    .shimmer(shimmer)
                    .size(
                        width = 64.dp,
                        height = 16.dp
                    )
            ){}
        }

        Spacer(Modifier.padding(2.dp))
    }
}
