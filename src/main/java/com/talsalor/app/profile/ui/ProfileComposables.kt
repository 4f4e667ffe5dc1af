/*
 * Builds the profile screen in Compose. The screen is a scrolling list made of a header block, an
 * optional edit and host-from-web entry, channel memberships and a paged list of recorded shows,
 * plus a top app bar. ProfileContent owns the list and asks for the next page as the user nears
 * its end. It passes account data, slot composables and click callbacks down to ProfileDetails and
 * ProfileWebLinkItem, and the latter reuses HostShowOnWebLinkSection. Callers supply all data and
 * callbacks, so the only state kept here is the list scroll state and remembered derived values.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.channel.model.business.ChannelMembershipsState
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.shared.composables.rememberGifPainter
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.recorded_shows.model.business.RecordedShowsListUiState
import com.talsalor.app.recorded_shows.ui.RecordedShowCard
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme

/**
 * How close, in list items, the last visible item may come to the end of the list before the next
 * page is requested.
 */
private const val PRE_FETCH_FROM_BOTTOM = 6

/**
 * Emits list items in a fixed order: the details block, then the web-link item only when
 * showHostShowOnWebLink is set, then channels only for a Success memberships state, then a title
 * only when shows exist, then one card per show. Every one of these items counts toward the total
 * that the paging check uses, not just the shows.
 */
@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    account: Account?,
    recordedShows: RecordedShowsListUiState,
    channelMemberships: ChannelMembershipsState = ChannelMembershipsState.Empty,
    listState: LazyListState = rememberLazyListState(),
    showHostShowOnWebLink: Boolean = false,
    isPlus: Boolean = false,
    onEditClick: () -> Unit = {},
    onHistoryItemClick: (RecordedShow) -> Unit = {},
    onLoadNextPage: () -> Unit = {},
    headerContent: @Composable ColumnScope.() -> Unit = {},
    footerContent: @Composable ColumnScope.() -> Unit = {},
    onBadgeClick: (Badge) -> Unit = {},
    onFollowListClicked: () -> Unit = {},
    onFollowingListClicked: () -> Unit = {},
    onMembershipListClicked: () -> Unit = {},
    onChannelClick: ((channelId: Long) -> Unit)? = null,
    onViewAllStatsClick: ((Long) -> Unit)? = null,
    onCollectionClick: ((Long) -> Unit)? = null,
    onPlusBadgeClick: () -> Unit = {},
) {
    // Handle Load Next Page
    val shouldLoadMore = remember {
        // derivedStateOf reads layout info on every scroll frame but only notifies readers when
        // the Boolean result changes, so the effect below is not restarted while scrolling.
        derivedStateOf {
            // Example: with 20 items the threshold is 14, so the value turns true once item 14 is
            // the last one visible. With 6 or fewer items the threshold is zero or negative, so
            // the value is true even before the first layout.
            val totalItemsCount = listState.layoutInfo.totalItemsCount
            // When nothing is visible the index falls back to 0, which only passes the check on
            // very short lists.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

            lastVisibleIndex >= (totalItemsCount - PRE_FETCH_FROM_BOTTOM)
        }
    }
    // Keyed on the Boolean, so onLoadNextPage runs once each time the value becomes true. If a
    // loaded page is too small to move the threshold past the visible items, the value stays true
    // and no further call is made until it turns false and back.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onLoadNextPage()
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        state = listState,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            ProfileDetails(
                account = account,
                isPlus = isPlus,
                headerContent = headerContent,
                onFollowListClicked = onFollowListClicked,
                onFollowingListClicked = onFollowingListClicked,
                onPlusBadgeClick = onPlusBadgeClick,
                footerContent = footerContent,
            )
        }

        if (showHostShowOnWebLink) {
            item {
                ProfileWebLinkItem(onEditClick)
            }
        }

        // The smart cast works because channelMemberships is a parameter. Loading, Empty or other
        // states add no item at all.
        if (channelMemberships is ChannelMembershipsState.Success) {
            item {
                ChannelListInProfile(
                    channels = channelMemberships.memberships,
                    onBadgeClick = onBadgeClick,
                    onChannelCollectionClick = onCollectionClick,
                    onViewAllStatsClick = onViewAllStatsClick,
                    onViewAllClick = onMembershipListClicked,
                    onChannelLogoClick = { channelId -> onChannelClick?.invoke(channelId) },
                )
            }
        }

        // The title is skipped on an empty list so that no heading appears above zero cards.
        if (recordedShows.list.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.recorded_shows),
                    style = MaterialTheme.typography.headlineSmall,
                    color = TalsalorTheme.fgDefault,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                )
            }
        }

        // Cards have no explicit key, so their identity is their position after the fixed items
        // above.
        items(recordedShows.list) { recordedShow ->
            RecordedShowCard(
                recordedShow = recordedShow,
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = onHistoryItemClick,
            )
        }
    }
}

/**
 * The head of a profile: avatar, name with the Plus bolt for Plus accounts, the verified-artist
 * line for official artists, the header slot, the follower and following counts, and the footer
 * slot. A null account shows an empty name and zero counts.
 */
@Composable
private fun ProfileDetails(
    account: Account?,
    isPlus: Boolean,
    headerContent: @Composable ColumnScope.() -> Unit,
    onFollowListClicked: () -> Unit,
    onFollowingListClicked: () -> Unit,
    onPlusBadgeClick: () -> Unit,
    footerContent: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TalsalorTheme.bgInset)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null account passes a null url to Avatar.
        Avatar(url = account?.imageMedium?.url, size = 96.dp)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = account?.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
                if (isPlus) {
                    // clip comes before size and clickable, so the tap ripple is cut to a circle
                    // within the 27 by 32 dp box.
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(width = 27.dp, height = 32.dp)
                            .clickable(onClick = onPlusBadgeClick),
                        painter = rememberGifPainter(model = R.drawable.bolt_animation),
                        contentDescription = null,
                    )
                }
            }
            // The comparison with true is needed because the safe call makes the value nullable,
            // so a missing account counts as not official.
            if (account?.isOfficialArtist == true) {
                Text(
                    text = stringResource(R.string.profile_verified_artist),
                    color = TalsalorTheme.fgMuted,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The header slot sits between the name block and the stats. It shares the outer Column,
        // so the 16 dp spacing also applies around it.
        headerContent()
        // Counts are formatted with plain toString, so 12500 shows as 12500 with no separators.
        TwoStatsSection(
            firstStat = (account?.followers ?: 0).toString(),
            secondStat = (account?.following ?: 0).toString(),
            firstStatLabel = stringResource(R.string.profile_followers),
            secondStatLabel = stringResource(R.string.profile_following),
            onFirstStatClick = onFollowListClicked,
            onSecondStatClick = onFollowingListClicked,
        )
        // The footer slot comes last, after the stats.
        footerContent()
    }
}

/**
 * The edit button and, below it, the link for hosting a show from the web.
 */
@Composable
private fun ProfileWebLinkItem(onEditClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button only forwards clicks; the edit action itself belongs to the caller.
        OutlinedButton(onClick = onEditClick) {
            EditProfileLabel()
        }
        HostShowOnWebLinkSection()
    }
}

/**
 * The opt-in is needed because the Material 3 TopAppBar is marked experimental. The title slot is
 * left empty, so the bar holds only the navigation icon and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileHeader(
    isMyProfile: Boolean,
    navigationIcon: @Composable () -> Unit = {},
    onSettingsClick: () -> Unit = {}
) {
    TopAppBar(
        title = {

        },
        navigationIcon = navigationIcon,
        actions = {
            if (isMyProfile) {
                // The settings action appears only on the user's own profile.
                IconButton(onClick = onSettingsClick) {
                    Icon(
                        painter = painterResource(R.drawable.ic_settings_24),
                        contentDescription = stringResource(R.string.settings_header),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TalsalorTheme.bgInset,
            actionIconContentColor = TalsalorTheme.fgDefault
        )
    )
}

/**
 * A card that shows the host-from-web URL. Tapping it builds an intent from that URL with
 * buildSendIntent and opens a chooser titled with the section label.
 */
@Composable
fun HostShowOnWebLinkSection(modifier: Modifier = Modifier) {
    // The context is read during composition so that the click lambda can start the chooser later.
    val context = LocalContext.current
    val url = stringResource(id = R.string.host_show_on_desktop_link)
    // Keyed on url and context, so the same lambda instance is kept across recompositions and
    // rebuilt only when either one changes. The chooser title is resolved at click time.
    val onClick = remember(url, context) {
        {
            val intent = buildSendIntent(url)
            context.startIntentChooser(intent, context.getString(R.string.host_show_on_desktop))
        }
    }

    // clip is applied before clickable, so the ripple follows the medium shape, and the whole card
    // width is the tap target.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .clickable(onClick = onClick),
        color = TalsalorTheme.bgDefault,
    ) {
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A circular background drawn before the padding leaves a 12 dp ring of bgSubtle
            // around the icon.
            Box(
                modifier = Modifier
                    .background(TalsalorTheme.bgSubtle, CircleShape)
                    .padding(12.dp),
            ) {
                // The icon is decorative, so its null description leaves screen readers with only
                // the texts below.
                Icon(
                    painter = painterResource(id = R.drawable.ic_mic_24),
                    contentDescription = null,
                    tint = TalsalorTheme.fgSubtle,
                )
            }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.host_show_on_desktop),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )

                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The same url string that the click shares is shown here in the accent color.
                    Text(
                        text = url,
                        color = TalsalorTheme.fgAccent,
                        style = MaterialTheme.typography.labelLarge,
                    )

                    // This icon is also decorative and has no content description.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_open_in_new_20),
                        contentDescription = null,
                        tint = TalsalorTheme.fgAccent,
                    )
                }
            }
        }
    }
}
