/*
 * Renders one search result row for an account: an avatar with an on-air ring, the account name
 * with an optional channel badge, a one-line station status and a trailing chevron, then an
 * indented hairline divider. SearchStationResultItem reads everything from the Account it is
 * given, keeps no remembered state and reports taps only through onClick. The three previews build
 * the same account from mockStation, first off air, then on air, then on air with long name and
 * status text.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.channel.ui.ChannelBadgeItem
import com.talsalor.app.live_content.model.business.mockStation
import com.talsalor.app.shared.ui.AvatarWithOnAirRingAndTag
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.TalsalorImage
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SearchStationResultItem(
    account: Account,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val station = account.station
    // An account without a station counts as off air, so the avatar is drawn without the on-air
    // state.
    val isOnAir = station?.isOnAir ?: false

    // clickable comes before padding, so the tap area also covers the 8 dp of vertical padding
    // around the content.
    Row(
        modifier = modifier
            .clickable { onClick.invoke() }
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarWithOnAirRingAndTag(
            isOnAir,
            account.imageThumbnail
        )

        // weight(1f) gives this column all the width left after the avatar and chevron. That keeps
        // the chevron at the right edge and makes long text ellipsize instead of pushing the
        // chevron out.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // With softWrap off and maxLines 1, a name that does not fit stays on one line and
                // ends in an ellipsis.
                Text(
                    text = account.name,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )

                // The badge is drawn only when both channelBadge and its imageUrl are non-null.
                // Its own CenterVertically alignment overrides the Row's Top alignment for this
                // child.
                account.channelBadge?.imageUrl?.let { imageUrl ->
                    ChannelBadgeItem(
                        Modifier
                            .padding(start = 4.dp, top = 2.dp)
                            .align(Alignment.CenterVertically),
                        imageUrl
                    )
                }
            }

            // When there is no station, or its status is null, the default_station_status string
            // is shown instead.
            Text(
                text = station?.status ?: stringResource(R.string.default_station_status),
                color = TalsalorTheme.fgMuted,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }

        // A null contentDescription marks the chevron as decorative, since the action belongs to
        // the whole row.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_24),
            contentDescription = null,
            tint = TalsalorTheme.fgSubtle,
        )
    }

    // The divider is emitted after the Row, not inside it, so the caller's modifier and the click
    // do not apply to it. The 80 dp start padding keeps it from spanning the full width.
    Divider(
        modifier = Modifier
            .padding(start = 80.dp),
        thickness = Dp.Hairline,
        color = TalsalorTheme.borderMuted
    )
}

/**
 * Shows the off-air state with a short status.
 */
@Composable
@Preview
fun preview() {
    TalsalorMaterialTheme {
        SearchStationResultItem(
            account = Account(
                id = 0,
                name = "Sample Broadcast Channel",
                imageThumbnail = TalsalorImage(id = 0, url = "https://assets.example/6d5081ed42c6dd25d7f193c3419c9401114f8aa1"),
                station = mockStation.copy(
                    status = "Hello!",
                    isOnAir = false
                )
            )
        )
    }
}

/**
 * Shows the same account as preview, but with isOnAir true so the on-air ring appears.
 */
@Composable
@Preview
fun previewOnAir() {
    TalsalorMaterialTheme {
        SearchStationResultItem(
            account = Account(
                id = 0,
                name = "Sample Broadcast Channel",
                imageThumbnail = TalsalorImage(id = 0, url = "https://assets.example/6d5081ed42c6dd25d7f193c3419c9401114f8aa1"),
                station = mockStation.copy(
                    status = "Hello!",
                    isOnAir = true
                )
            )
        )
    }
}

/**
 * Checks that a long name and a long status each stay on one line and end in an ellipsis.
 */
@Composable
@Preview
fun previewOnAirExtraLong() {
    TalsalorMaterialTheme {
        SearchStationResultItem(
            account = Account(
                id = 0,
                name = "Sample Broadcast Channel Sample Broadcast Channel",
                imageThumbnail = TalsalorImage(id = 0, url = "https://assets.example/6d5081ed42c6dd25d7f193c3419c9401114f8aa1"),
                station = mockStation.copy(
                    status = "Hello! Hello! Hello! Hello! Hello! Hello! Hello! Hello! Hello! Hello!",
                    isOnAir = true,

                )
            )
        )
    }
}
