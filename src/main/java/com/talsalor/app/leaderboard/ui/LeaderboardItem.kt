/*
 * Draws one row of a leaderboard and the marker for how that entry has moved. LeaderboardItem lays
 * out the avatar, rank, name, optional channel badge and movement marker in a row, and places a
 * divider below it. It passes the account's movement to LeaderboardMovement, which picks the icon
 * to show. The preview stacks sample accounts under a title and a sticky column header so the
 * row's alignment can be checked in the IDE.
 */
package com.talsalor.app.leaderboard.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.channel.ui.ChannelBadgeItem
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.leaderboard.model.LeaderboardMovement
import com.talsalor.app.live_content.model.business.mockStation
import com.talsalor.app.shared.ui.AvatarWithOnAirRingAndTag
import com.talsalor.app.station.model.business.Account
import kotlinx.collections.immutable.persistentListOf
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Renders a single ranked account. The caller supplies the rank, because the Account itself holds
 * no position. onClick receives the same account that was rendered, and by default it does
 * nothing.
 */
@Composable
fun LeaderboardItem(
    account: Account,
    position: Int,
    onClick: (Account) -> Unit = {}
) {
    // The click modifier sits on the outer column, so taps on the divider's area also count as a
    // tap on the row.
    Column(
        modifier = Modifier.clickable { onClick(account) }
    ) {
        Row(
            modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // When the account has no station, the on-air flag falls back to false, so the ring
            // shows only for a station that is known to be on air.
            AvatarWithOnAirRingAndTag(
                account.station?.isOnAir ?: false, account.imageThumbnail
            )
            // The 48dp minimum width with centred text gives ranks such as 1 and 12 a column of
            // the same width, so the names that follow line up.
            Text(
                modifier = Modifier.defaultMinSize(minWidth = 48.dp),
                text = position.toString(),
                color = TalsalorTheme.fgMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )

            Text(text = account.name, style = MaterialTheme.typography.titleSmall)
            // The badge is drawn only when both the channel badge and its image URL are non-null.
            // Otherwise nothing takes its space.
            account.channelBadge?.imageUrl?.let { imageUrl ->
                ChannelBadgeItem(Modifier.padding(start = 4.dp, top = 2.dp), imageUrl)
            }

            // The weighted spacer takes all the leftover width, which pushes the movement marker
            // to the row's end edge.
            Spacer(Modifier.weight(1f))

            LeaderboardMovement(account.leaderboardMovement)

        }
        // The start inset of 16dp matches the row padding, so the divider starts under the
        // avatar's left edge instead of at the screen edge.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            thickness = Dp.Hairline,
            color = TalsalorTheme.borderSubtle
        )
    }
}

/**
 * Chooses the marker from the movement value. OnFire shows a trending icon, Moved shows an arrow
 * with a number, and null or any other case draws nothing.
 */
@Composable
fun LeaderboardMovement(movement: LeaderboardMovement?) {
    // The box is always emitted with 8dp horizontal padding. Even with no marker, it keeps 16dp of
    // width at the row's end.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        // OnFire is compared by equality, while Moved is matched by type so that its value can be
        // read in the branch.
        when (movement) {
            LeaderboardMovement.OnFire -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_trending_up_24),
                    contentDescription = "on fire"
                )
            }

            is LeaderboardMovement.Moved -> {
                MovementIconWithNumber(movement)
            }

            else -> {}
        }
    }

}

/**
 * Draws a 16dp arrow, padded by 2dp, next to the movement number, with both tinted in the success
 * colour and aligned to the top.
 */
@Composable
private fun MovementIconWithNumber(moved: LeaderboardMovement.Moved) {
    Row(verticalAlignment = Alignment.Top) {

        Image(
            painter = painterResource(
                id = R.drawable.ic_arrow_up
            ), contentDescription = "moved up",
            modifier = Modifier
                .padding(2.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(TalsalorTheme.fgSuccess)
        )


        // The number is padded to at least two characters, so 3 becomes " 3" and 46 stays "46",
        // which keeps one- and two-digit values the same width.
        Text(
            text = moved.value.toString().padStart(2, ' '),
            color = TalsalorTheme.fgSuccess,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun PreviewLeaderboardItems() {
    TalsalorMaterialTheme {
        LazyColumn {
            item {
                Text(
                    text = "TOP A",
                    style = MaterialTheme.typography.headlineLarge,
                    modifier = Modifier.padding(start = 16.dp, top = 28.dp)
                )
            }
            // The header stays pinned while the items below it scroll. Its labels sit at opposite
            // ends, above the rank and movement columns.
            stickyHeader {
                Box(Modifier.fillParentMaxWidth()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "RANK",
                            color = TalsalorTheme.fgMuted,
                            modifier = Modifier.padding(16.dp)
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = "MOVEMENT",
                            color = TalsalorTheme.fgMuted
                        )
                    }
                }
            }

            // The samples cover four states: a Moved value with an on-air station, an account with
            // a badge list, OnFire, and a single-digit Moved value.
            items(items = listOf(
                Account(
                    id = 0,
                    name = "DJ ABC",
                    imageThumbnail = null,
                    station = mockStation.copy(id = 0, isOnAir = true),
                    leaderboardMovement = LeaderboardMovement.Moved(46)
                ),
                Account(
                    id = 0,
                    name = "Listener One",
                    imageThumbnail = null,
                    station = null,
                    badges = persistentListOf(
                        Badge(
                            id = 0,
                            imageUrl = "https://media.example/assets/icons/raise_hand_emoji.png",
                            description = null,
                            metadata = null,
                            releasePartyId = null,
                            association = "channel"
                        )
                    )
                ),
                Account(
                    id = 0,
                    name = "DJ MMM",
                    imageThumbnail = null,
                    leaderboardMovement = LeaderboardMovement.OnFire
                ), Account(
                    id = 0,
                    name = "Listener Two",
                    imageThumbnail = null,
                    leaderboardMovement = LeaderboardMovement.Moved(3)
                )
            )) {
                // Every sample receives rank 1, so the preview shows how the rank is styled, not a
                // real ordering.
                LeaderboardItem(it, position = 1)
            }
        }
    }
}
