/*
 * Renders one channel membership as a profile card: a logo header, a badge section, and an
 * optional list of stat rows. ChannelCardInProfile reads all its data from a single
 * ChannelMembership. It passes separate callbacks down so that the card, the logo, the badges and
 * the collection row each report their own taps. ChannelStatsItem draws one icon, label and value
 * row, and it is given an action only when the caller has one. The mock memberships below feed the
 * previews, which vary only the channel and whether stats are shown.
 */
package com.talsalor.app.profile.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.stats.ChannelBadges
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.ext.conditional
import com.talsalor.app.ext.formattedWithSeparatorsOrDefaultDashes
import com.talsalor.app.live_content.model.business.mockArmyChannel
import com.talsalor.app.live_content.model.business.mockBarbzChannel
import com.talsalor.app.live_content.model.business.mockChannel
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * A null onClick makes the whole card unclickable and also hides the View all stats row. A null
 * onCollectionClick keeps the collection row inert. Stats are shown unless showStats is false.
 */
@Composable
fun ChannelCardInProfile(
    state: ChannelMembership,
    modifier: Modifier = Modifier,
    showStats: Boolean = true,
    onClick: ((channelId: Long) -> Unit)? = null,
    onBadgeClick: (Badge) -> Unit = {},
    onLogoClick: (channelId: Long) -> Unit = {},
    onCollectionClick: ((channelId: Long) -> Unit)? = null,
) {
    // The clip is applied before background and clickable, so both the fill and the press ripple
    // follow the rounded large shape. When onClick is null, clickable is disabled rather than
    // removed.
    Box(
        modifier =
            modifier
                .clip(shapes.large)
                .background(TalsalorTheme.bgSubtle)
                .clickable(enabled = onClick != null) { onClick?.invoke(state.channel.id) },
    ) {
        Column(modifier = Modifier) {
            // The logo gets the channel id and onLogoClick separately from the card's own onClick.
            // Its height is fixed at 160dp, and the logo URL may be null.
            ChannelLogoBox(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = state.channel.logo?.url,
                color = state.channel.accentColor,
                channelId = state.channel.id,
                onClick = onLogoClick,
                height = 160.dp,
                maxWidth = 200.dp,
            )

            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // When the badge list is empty, a 32dp spacer takes the place of the badges, so
                // the header-to-stats gap still has some height.
                if (state.badges.isNotEmpty()) {
                    ChannelBadges(
                        badges = state.badges,
                        onBadgeClick = onBadgeClick,
                    )
                } else {
                    VerticalSpacerDp(dp = 32)
                }
            }

            if (showStats) {
                // Only start padding is set here, so the dividers reach the card's right edge
                // while each stats row adds its own 16dp end padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                ) {
                    HorizontalDivider(color = TalsalorTheme.borderMuted)
                    // Each value is formatted through formattedWithSeparatorsOrDefaultDashes
                    // rather than shown as a raw number.
                    ChannelStatsItem(
                        icon = R.drawable.ic_play_circle_fill_24,
                        label = R.string.account_total_streams,
                        text = state.totalStreams.formattedWithSeparatorsOrDefaultDashes(),
                    )
                    HorizontalDivider(color = TalsalorTheme.borderMuted)
                    ChannelStatsItem(
                        icon = R.drawable.ic_heat_fill_20,
                        label = R.string.account_days_active,
                        text = state.activeStreamDays.formattedWithSeparatorsOrDefaultDashes(),
                    )
                    HorizontalDivider(color = TalsalorTheme.borderMuted)
                    // The row is tappable and shows a chevron only when collectionCount is above
                    // zero and onCollectionClick is supplied. For example, the previews use
                    // collectionCount 5 but pass no onCollectionClick, so their row stays plain.
                    // Both conditions must be kept in step.
                    ChannelStatsItem(
                        icon = R.drawable.ic_shop_fill_20,
                        label = R.string.account_collection,
                        text = state.collectionCount.formattedWithSeparatorsOrDefaultDashes(),
                        onClick = if (state.collectionCount > 0 && onCollectionClick != null) {
                            { onCollectionClick(state.channel.id) }
                        } else null,
                        showChevron = state.collectionCount > 0 && onCollectionClick != null,
                    )

                    // This row has no click handler of its own. It appears only when the card-wide
                    // clickable is active, and tapping it works through that clickable.
                    if (onClick != null) {
                        HorizontalDivider(color = TalsalorTheme.borderMuted)
                        Row(
                            modifier = Modifier.padding(vertical = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "View all stats",
                                color = TalsalorTheme.fgAccent,
                                style = typography.labelMedium,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_chevron_right_20),
                                contentDescription = "View all stats",
                                modifier = Modifier.size(20.dp),
                                tint = TalsalorTheme.fgAccent,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one 48dp-high stats row: a muted icon and label on the left, and the value pushed to the
 * right end.
 */
@Composable
fun ChannelStatsItem(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    showChevron: Boolean = false,
) {
    // The end padding matches the 16dp start padding of the enclosing column, so rows line up
    // inside the card.
    Row(
        modifier =
            modifier
                .padding(end = 16.dp)
                .height(48.dp)
                .conditional(onClick != null) {
                    // The clickable is handed to conditional with onClick != null as the
                    // condition. Because the call is onClick?.invoke(), a null action does nothing
                    // even if this block runs.
                    clickable { onClick?.invoke() }
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description is the same label string as the text beside it.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(icon),
            contentDescription = stringResource(label),
            tint = TalsalorTheme.fgMuted,
        )
        HorizontalSpacerDp(dp = 4)
        Text(
            text = stringResource(label),
            color = TalsalorTheme.fgMuted,
            style = typography.bodySmall,
        )
        // The weighted spacer takes up all leftover width, which pushes the value and the optional
        // chevron to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = text,
            color = TalsalorTheme.fgDefault,
            style = typography.labelLarge.semiBold,
        )
        // showChevron is independent of onClick, so callers must set both together.
        // ChannelCardInProfile does this by using the same condition for each.
        if (showChevron) {
            HorizontalSpacerDp(dp = 8)
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_20),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = TalsalorTheme.fgMuted,
            )
        }
    }
}

/**
 * Shared preview data. The empty badges list exercises the 32dp spacer branch, and collectionCount
 * 5 puts a value above zero in the collection row.
 */
val mockBarbzChannelMembership =
    ChannelMembership(
        id = 1,
        channel = mockBarbzChannel,
        badges = listOf(),
        totalStreams = 185201,
        activeStreamDays = 365,
        collectionCount = 5,
        isVisible = true,
    )

/**
 * These copies keep every stat from the Barbz membership and swap only the channel.
 */
val mockArmyChannelCardInProfile = mockBarbzChannelMembership.copy(channel = mockArmyChannel)
val mockAtinChannelCardInProfile = mockBarbzChannelMembership.copy(channel = mockChannel)

@Preview
@Composable
fun PreviewChannelCardInProfileYourBarbz() {
    // The placeholder loader uses a bundled drawable, so the logo image has something to show in
    // the preview.
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.example_barbz_channel_logo)
    TalsalorMaterialTheme {
        // No callbacks are passed, so this card is unclickable and the View all stats row does not
        // appear.
        ChannelCardInProfile(
            state = mockBarbzChannelMembership,
        )
    }
}

@Preview
@Composable
fun PreviewChannelCardInProfileOtherBarbz() {
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.example_barbz_channel_logo)
    TalsalorMaterialTheme {
        // This preview pairs the Barbz logo drawable with the membership built on mockChannel.
        ChannelCardInProfile(
            state = mockAtinChannelCardInProfile,
        )
    }
}

@Preview
@Composable
fun PreviewChannelCardInProfileArmy() {
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.example_army_channel_logo)
    TalsalorMaterialTheme {
        ChannelCardInProfile(
            state = mockArmyChannelCardInProfile,
        )
    }
}

@Preview
@Composable
fun PreviewChannelCardInProfileArmyNoStats() {
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.example_army_channel_logo)
    TalsalorMaterialTheme {
        // This is the only preview with showStats set to false, so the card ends after the badge
        // section, with no dividers or stat rows.
        ChannelCardInProfile(
            state = mockArmyChannelCardInProfile,
            showStats = false,
        )
    }
}
