/*
 * Builds the home-screen card for a channel that is on air by filling the slots of HomeItemCard.
 * The background colour is worked out once and used both behind the animated logo and as the card
 * background. The content lambda receives the card's extra and titleAndDescription slots, draws a
 * row of member counts first and then calls titleAndDescription() before extra(), so this function
 * fixes their order. The extra slot holds the syndication tag, and the click callback is passed
 * through unchanged; by default it does nothing.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formatted
import com.talsalor.app.home.model.ChannelHomeItem
import com.talsalor.app.station.ui.asChannelBackgroundColor
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentWhite60

@Composable
fun HomeChannelOnAirCard(
    item: ChannelHomeItem,
    onClick: (id: Long) -> Unit = {}
) {
    // A null accentColor falls back to the theme's default background.
    val backgroundColor =
        item.channel.accentColor
            ?.asChannelBackgroundColor()
            ?: TalsalorTheme.bgDefault

    // The tag's name is the current station owner's name, or an empty string when the station,
    // owner or name is null.
    HomeItemCard(
        item,
        image = {
            ChannelLogoWithAnimatedRingBackgroundAndShadow(
                channel = item.channel,
                backgroundColor = backgroundColor
            )
        },
        content = { extra, titleAndDescription ->
          Row(verticalAlignment = Alignment.CenterVertically) {
            // The total is formatted first and then passed as the format argument of the string
            // resource.
            Text(
                text =
                    stringResource(
                        R.string.home_screen_live_card_members,
                        item.channel.totalMembers.formatted()
                    ),
                color = transparentWhite60,
                style = MaterialTheme.typography.bodySmall
            )

            // The dot is only a separator, so a null contentDescription keeps accessibility
            // services from announcing it; its padding is 12 dp before and 4 dp after.
            Icon(
                painter = painterResource(id = R.drawable.ic_dot),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp, end = 4.dp)
            )

            // Uses the same formatting as the total, applied to onlineMembers.
            Text(
                text =
                    stringResource(
                        R.string.home_screen_live_card_online,
                        item.channel.onlineMembers.formatted()
                    ),
                color = transparentWhite60,
                style = MaterialTheme.typography.bodySmall
            )
          }
          titleAndDescription()
          extra()
        },
        background = backgroundColor,
        extra = {
            ChannelSyndicationOnAirTag(
                modifier = Modifier.padding(bottom = 8.dp),
                name = item.channel.currentStation?.owner?.name.orEmpty()
            )
        },
        onClick = onClick
    )
}
