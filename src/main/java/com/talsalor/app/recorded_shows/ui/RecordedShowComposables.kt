/*
 * Renders a tappable card for one recorded show: its formatted date, its description, then a
 * bottom row with a duration pill on the left and a cluster of overlapping guest avatars on the
 * right. The card hands the whole show back through onClick. The two private helpers each read
 * only fields of the show they are given and keep no state of their own.
 */
package com.talsalor.app.recorded_shows.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun RecordedShowCard(
    recordedShow: RecordedShow,
    modifier: Modifier = Modifier,
    onClick: (RecordedShow) -> Unit = {}
) {
    // Bottom padding is added to the caller's modifier, so cards stacked in a list are spaced 16dp
    // apart without the caller adding it.
    Card(
        modifier = modifier.padding(bottom = 16.dp),
        onClick = { onClick(recordedShow) },
        colors = CardDefaults.cardColors(containerColor = TalsalorTheme.bgDefault)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = TalsalorTheme.fgMuted,
                lineHeight = 24.sp,
                text = recordedShow.date.toFormattedDate("MMM dd, yyyy")
            )
            Text(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 25.sp,
                color = TalsalorTheme.fgDefault,
                text = recordedShow.description
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DurationPill(recordedShow)
                // The weighted spacer takes up all leftover width, so the avatars sit at the right
                // edge however wide the pill is.
                Spacer(Modifier.weight(1f))
                Avatars(recordedShow)
            }
        }
    }
}

@Composable
private fun Avatars(
    show: RecordedShow,
    modifier: Modifier = Modifier
) {
    // reversed, distinct, at most 4; each avatar overlaps the previous one with a lower z-index
    show.guestImageUrls.reversed().toSet().take(4).let {
        // The row moves 6dp right per avatar to balance the children's leftward shifts. With 3
        // avatars, the row moves 18dp right while the children move 0, 6 and 12dp left, so each
        // avatar overlaps its neighbour by 6dp.
        Row(
            modifier = modifier.offset(x = (it.size * 6).dp),
            verticalAlignment = Alignment.Top
        ) {
            // Calling toSet after reversed keeps the last occurrence of each URL from the original
            // list. The original list's final URL therefore comes first here and is drawn on top
            // at zIndex 10, followed by 9, 8 and 7.
            it.forEachIndexed { index, url ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .offset(x = (index * -6).dp)
                        .border(2.dp, TalsalorTheme.bgInset, CircleShape)
                        .size(34.dp)
                        .zIndex(10f - index)
                ) {
                    // The avatar gets 32dp inside a 34dp box, and that box carries the 2dp border
                    // ring that separates overlapping faces.
                    Avatar(url, Modifier.fillMaxSize(), 32.dp)
                }
            }
        }
    }
}

@Composable
private fun DurationPill(
    show: RecordedShow,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.background(
            TalsalorTheme.bgAccent,
            shapes.medium
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description leaves the icon out of accessibility, and the text beside it
        // conveys the duration.
        Icon(
            painter = painterResource(R.drawable.ic_play_20),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
            tint = TalsalorTheme.fgAccent
        )

        // Hours appear only when they are positive. For 1 hour 5 minutes, the hours string and the
        // minutes string are joined by a space. For 0 hours, only the minutes string is shown,
        // even when minutes is 0.
        val duration = if (show.hours > 0L) {
            stringResource(R.string.recorded_shows_duration_hours, show.hours) + " " + stringResource(
                R.string.recorded_shows_duration_minutes,
                show.minutes
            )
        } else {
            stringResource(
                R.string.recorded_shows_duration_minutes,
                show.minutes
            )
        }

        Text(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.sp,
            color = TalsalorTheme.fgAccent,
            modifier = Modifier
                .padding(end = 12.dp, top = 10.dp, bottom = 8.dp),
            text = duration
        )
    }
}
