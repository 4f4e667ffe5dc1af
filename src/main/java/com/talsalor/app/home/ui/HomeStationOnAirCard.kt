/*
 * Renders a home-feed card for a live station: a 120dp avatar ringed in the account's accent
 * color, fixed tag, title and on-air slots, and an actions row with an audience line and a listen
 * button. HomeStationOnAirCard chooses the audience line. CalloutsComponent shows the callout
 * accounts' avatars and names, followed by a count of the other listeners. ListenersLabel shows
 * only the total of listeners plus guests. The click callback is passed straight through to
 * HomeItemCard.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.ext.buildPartiallyBoldText
import com.talsalor.app.ext.formatted
import com.talsalor.app.home.model.StationHomeItem
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.AvatarWithAnimatedRingBackgroundAndShadow
import com.talsalor.app.shared.ui.AvatarsWithOverlap
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparentWhite60

@Composable
fun HomeStationOnAirCard(
    item: StationHomeItem,
    onClick: (stationId: Long) -> Unit = {},
) {
    // The accent color string is parsed with Android's Color.parseColor. The theme's emphasis
    // accent is used when there is no medium image or it has no accent color.
    val ringColor = item.account.imageMedium?.accentColor?.let {
        Color(android.graphics.Color.parseColor(it))
    } ?: TalsalorTheme.bgAccentEmphasis
    HomeItemCard(
        homeItem = item,
        image = {
            AvatarWithAnimatedRingBackgroundAndShadow(
                url = item.account.imageMedium?.url,
                ringColor = ringColor,
                backgroundColor = TalsalorTheme.bgDefault,
                size = 120.dp,
            )
        },
        content = ComposableSingletonsHomeStationOnAirCard.tagAndTitle,
        extra = ComposableSingletonsHomeStationOnAirCard.onAirTag,
        actions = {
            val calloutsCount = item.station.callouts?.size ?: 0
            // Listeners not already named among the callouts
            val listenerCount = item.station.listenerCount + item.station.guestCount - calloutsCount
            if (item.station.callouts.isNullOrEmpty() || listenerCount == 0L) {
                // Used when there are no callouts or the callouts account for everyone; e.g. 3
                // listeners plus 1 guest with 4 callouts gives 0 others, so the label shows the
                // total of 4.
                ListenersLabel(item.station.listenerCount + item.station.guestCount)
            } else {
                // E.g. 10 listeners plus 2 guests with 3 callouts gives 9, the number of people
                // counted beyond the named callouts.
                CalloutsComponent(item.station.callouts, listenerCount)
            }
            ListenButton()
        },
        onClick = onClick
    )
}

@Composable
private fun CalloutsComponent(
    callouts: List<Account>,
    listenerCount: Long
) {
    val calloutNames = callouts.joinToString(" ") { it.name }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only callouts with a medium image URL get an avatar, so there can be fewer avatars than
        // names in the text.
        AvatarsWithOverlap(
            modifier = Modifier.align(Alignment.CenterVertically),
            urls = callouts.mapNotNull { it.imageMedium?.url }
        )
        HorizontalSpacerDp(dp = 8)
        // The plural form is chosen from the count as an Int, while the number shown comes from
        // the Long's formatted() text.
        Text(
            text = buildPartiallyBoldText(
                calloutNames,
                pluralStringResource(
                    R.plurals.home_screen_live_card_listeners_with_callouts,
                    listenerCount.toInt(),
                    listenerCount.formatted()
                ),
                weight = FontWeight.SemiBold
            ),
            color = transparentWhite60,
            style = MaterialTheme.typography.bodySmall,
            fontSize = 11.sp,
            lineHeight = 12.sp
        )
    }
}

@Composable
private fun ListenersLabel(
    listenerCount: Long
) {
    // The total is passed both as the plural quantity and as the formatted number, so 1 selects
    // the singular form.
    Text(
        text = pluralStringResource(
            R.plurals.home_screen_live_card_listeners,
            listenerCount.toInt(),
            listenerCount.formatted()
        ),
        color = transparentWhite60,
        style = MaterialTheme.typography.bodySmall
    )
}
