/*
 * Renders one track from a search result as a list row: a 56 dp cover image, the track name over
 * the artist name, and a circular outlined add button, then a divider. The only interaction is the
 * button, which hands the displayed track back to the caller's onClick. The row keeps no state of
 * its own and recomposes only from the track it receives.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SearchTrackItem(
    track: MusicServiceTrack, modifier: Modifier = Modifier, onClick: (MusicServiceTrack) -> Unit = {}
) {
    Column {
        Row(
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image has a fixed 56 dp size and sits at the start of the row.
            QueueTrackImage(track.trackImage, 56.dp)
            // weight(1f) gives the text column all the width left after the image and button, so
            // long names shrink this column instead of pushing the button off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // A null name shows as empty text. Limiting it to one line with an ellipsis keeps
                // every row the same height.
                Text(
                    text = track.trackName ?: "",
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = track.artistName ?: "",
                    fontSize = 14.sp,
                    lineHeight = 21.sp,
                    color = TalsalorTheme.fgSubtle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The lambda captures this row's track, so the callback gets the same object the row
            // shows. The default onClick does nothing.
            OutlinedIconButton(
                onClick = { onClick.invoke(track) },
                shape = CircleShape,
                colors = IconButtonDefaults.outlinedIconButtonColors(
                    containerColor = TalsalorTheme.bgMuted,
                ),
                border = BorderStroke(1.dp, TalsalorTheme.borderMuted)
            ) {
                Icon(painterResource(R.drawable.ic_add_24), contentDescription = stringResource(R.string.request_track))
            }
        }
        // The 16 dp start padding lines the divider up with the image's left edge, not the screen
        // edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
        )
    }
}
