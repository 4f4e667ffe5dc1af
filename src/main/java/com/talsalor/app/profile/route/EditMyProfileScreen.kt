/*
 * Builds the edit-profile screen as one lazy list: a spacer, the account header, a username row,
 * and for accounts not flagged as official artists a switch that shows or hides channels plus a
 * draggable list of channel memberships with per-channel visibility switches. The screen holds no
 * state of its own; every toggle, reorder and drag end is passed to caller-supplied callbacks, and
 * the shown values come back in through `account`, `list` and `showChannels`. Reordering relies on
 * the lazy list and the reorderable state sharing one `LazyListState`, with `OFFSET_INDEX`
 * converting lazy-list indices into positions in `list`.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.channel.model.business.ChannelMembership
import com.talsalor.app.ext.appendSpace
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.mockBarbzChannel
import com.talsalor.app.profile.ui.mockArmyChannelCardInProfile
import com.talsalor.app.profile.ui.mockBarbzChannelMembership
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.shared.ui.defaultSwitchColors
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews
import kotlin.random.Random
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

// Number of list items placed before the first channel row
private const val OFFSET_INDEX = 5

/**
 * Preview inputs holding 0, 1, 2 and 10 memberships, covering the empty, single, pair and
 * long-list layouts.
 */
val previewChannelsCard0 = listOf<ChannelMembership>()
val previewChannelsCard1 = listOf(mockBarbzChannelMembership)
val previewChannelsCard2 = listOf(mockBarbzChannelMembership, mockArmyChannelCardInProfile)
/**
 * Each generated membership gets a random channel id, so the ten rows almost surely have distinct
 * keys, which the keyed lazy list requires.
 */
val previewChannelsCard3 = List(10) { mockChannelMembership() }

@Composable
internal fun EditMyProfileScreenContent(
    modifier: Modifier = Modifier,
    account: Account?,
    list: List<ChannelMembership> = emptyList(),
    showChannels: Boolean = account?.settings?.channelMembersVisible ?: true,
    onEditClick: () -> Unit = {},
    onToggleShowChannels: (Boolean) -> Unit = {},
    onChannelVisibilityChange: (ChannelMembership, Boolean) -> Unit = { _, _ -> },
    onChannelReorder: (Int, Int) -> Unit = { _, _ -> },
    onPrimaryAction: () -> Unit = {},
) {
    // The same list state drives both the `LazyColumn` and the reorder logic, so drag positions
    // are measured in the lazy list's own indices.
    val state = rememberLazyListState()
    // `onMove` fires for each step of a drag and reports lazy-list indices, which include the
    // header items. Subtracting `OFFSET_INDEX` turns them into positions in `list`; for example,
    // dragging the first channel (lazy index 5) past the second (index 6) calls
    // `onChannelReorder(0, 1)`.
    val reorderableState = rememberReorderableLazyListState(
        lazyListState = state,
        onMove = { from, to ->
            onChannelReorder(
                from.index - OFFSET_INDEX,
                to.index - OFFSET_INDEX
            )
        }
    )

    // The item order inside this block must stay in step with `OFFSET_INDEX`: spacer, header,
    // username row, channels switch and drag hint come to exactly five items before the first
    // channel row.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item {
            ListItemContent(
                modifier = Modifier.padding(horizontal = 16.dp),
                account = account,
                onEditClick = onEditClick
            )
        }
        // With no account the handle is shown as a bare "@".
        item { UsernameRowSection(username = account?.name ?: "") }
        // A null account counts as not an official artist, so the channel controls still appear.
        if (account?.isOfficialArtist != true) {
            item {
                ChannelsRowSection(
                    showChannels = showChannels,
                    onToggleShowChannels = onToggleShowChannels
                )
            }
            // When channels are hidden, neither the channel rows nor the footer text are added,
            // and the list ends at the channels switch.
            if (showChannels) {
                // The drag hint is emitted only together with channel rows, so whenever any row is
                // present it occupies the fifth slot the offset expects.
                if (list.isNotEmpty()) {
                    item {
                        Text(
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp,
                                bottom = 4.dp
                            ),
                            text = "Change the order below by dragging channels.",
                            color = TalsalorTheme.fgMuted,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Items are keyed by channel id, and `ReorderableItem` uses the same key so
                    // the library can match a dragged row to its lazy-list entry.
                    items(
                        list,
                        key = { it.channel.id }
                    ) { membership ->
                        ReorderableItem(
                            state = reorderableState,
                            key = membership.channel.id
                        ) {
                            // A long press starts the drag on the whole row. `onMove` reports
                            // every intermediate swap, while `onPrimaryAction` is called once when
                            // the drag ends.
                            Box(
                                modifier = Modifier.longPressDraggableHandle(
                                    onDragStopped = {
                                        onPrimaryAction()
                                    }
                                )
                            ) {
                                // Every row except the one at the last index draws a divider under
                                // itself; `indexOf` finds the row's position by equality.
                                ChannelVisibilityContent(
                                    membership = membership,
                                    onVisibilityChange = onChannelVisibilityChange,
                                    showDivider = list.indexOf(membership) != list.lastIndex
                                )
                            }
                        }
                    }
                }

                // This footer is shown whenever channels are visible, even if `list` is empty.
                item {
                    Text(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        ),
                        text = "Toggle off the channels you want to hide and changes will automatically be saved. Toggled off channels disappear from your profile but are still                                     accessible in your Channel Directory.",
                        color = TalsalorTheme.fgMuted,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

@Composable
private fun UsernameRowSection(
    modifier: Modifier = Modifier,
    username: String
) {
    val uriHandler = LocalUriHandler.current
    val supportUrl = stringResource(R.string.edit_profile_support_url)
    // The footer text is followed by a space and the support address as an underlined link.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.edit_profile_username_footer))
        appendSpace()
        // On tap the listener opens the link's stored URL with a `mailto:` prefix, so the resource
        // string is treated as an email address, not a web address.
        withLink(
            LinkAnnotation.Url(
                supportUrl,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = { link ->
                    uriHandler.openUri("mailto:${(link as LinkAnnotation.Url).url}")
                }
            )
        ) {
            append(supportUrl)
        }
    }
    // The padding here has no start value, so the label row sits flush with the divider on the
    // left.
    RowSection(
        modifier = modifier,
        values = PaddingValues(top = 12.dp, end = 16.dp, bottom = 12.dp),
        content = {
            Text(
                modifier = Modifier.padding(top = 8.dp, end = 16.dp),
                text = annotatedString,
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.bodySmall
            )
        },
        rowContent = {
            Text(
                text = stringResource(R.string.edit_profile_username_label),
            )
            Text(
                "@$username",
                color = TalsalorTheme.fgMuted
            )
        }
    )
}

/**
 * Shared layout for settings rows: divider, a full-width row that spreads `rowContent` to both
 * ends, another divider, then `content` beneath as a footer. `values` applies only to the row, not
 * to the footer.
 */
@Composable
private fun RowSection(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    content: @Composable (ColumnScope.() -> Unit),
    rowContent: @Composable (RowScope.() -> Unit),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(values),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            rowContent()
        }
        HorizontalDivider()
        content()
    }
}


/**
 * Renders the show-channels switch as a `RowSection`. The switch is controlled: it reflects
 * `showChannels` and only reports taps through `onToggleShowChannels`, so the caller must pass the
 * new value back for it to change.
 */
@Composable
internal fun ChannelsRowSection(
    modifier: Modifier = Modifier,
    showChannels: Boolean,
    onToggleShowChannels: (Boolean) -> Unit = {},
) {
    RowSection(
        modifier = modifier,
        values = PaddingValues(end = 16.dp),
        content = {
            Text(
                modifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp),
                text = stringResource(R.string.edit_profile_show_channels_footer),
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.bodySmall
            )
        },
        rowContent = {
            Text(
                text = stringResource(R.string.edit_profile_show_channels_label),
            )
            Switch(
                checked = showChannels,
                onCheckedChange = onToggleShowChannels,
                colors = defaultSwitchColors()
            )
        }
    )
}

/**
 * One channel row: a colored dot, the channel name taking the remaining width, and a visibility
 * switch, with an optional divider below.
 */
@Composable
internal fun ChannelVisibilityContent(
    membership: ChannelMembership,
    showDivider: Boolean = true,
    onVisibilityChange: (ChannelMembership, Boolean) -> Unit = { _, _ -> },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dot uses the channel's accent color and falls back to the muted foreground color
            // when that is null.
            Icon(
                painter = painterResource(id = R.drawable.ic_dot),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = membership.channel.accentColor ?: TalsalorTheme.fgMuted
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                text = membership.channel.name,
                style = MaterialTheme.typography.bodyLarge
            )
            // `checked` comes from `membership.isVisible`, so the switch changes only after the
            // caller supplies an updated membership. The callback carries the membership as given
            // together with the requested value.
            Switch(
                checked = membership.isVisible,
                onCheckedChange = { visibility ->
                    onVisibilityChange(membership, visibility)
                },
                colors = defaultSwitchColors()
            )
        }
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

/**
 * Rendered once per list supplied by the parameter provider, in both light and dark themes, with
 * the channel section expanded.
 */
@Composable
@PreviewLightDark
private fun PreviewEditMyProfileShowChannels(
    @PreviewParameter(PreviewChannelsCardProvider::class) channels: List<ChannelMembership>
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.example_avatar_s)
    TalsalorPreviewWithSurface(
        content = {
            EditMyProfileScreenContent(
                account = mockAccount,
                list = channels,
                showChannels = true
            )
        }
    )
}

/**
 * Channels are switched off here, so the one membership passed is never drawn; only the header,
 * username and switch rows show.
 */
@Composable
@PreviewLightDark
private fun PreviewEditMyProfileHideChannels() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.example_avatar_s)
    TalsalorPreviewWithSurface(
        content = {
            EditMyProfileScreenContent(
                account = mockAccount,
                list = listOf(mockBarbzChannelMembership),
                showChannels = false
            )
        }
    )
}

/**
 * Same collapsed layout as the previous preview, but with an empty list.
 */
@Composable
@PreviewLightDark
private fun PreviewEditMyProfileHideChannelsEmpty() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.example_avatar_s)
    TalsalorPreviewWithSurface(
        content = {
            EditMyProfileScreenContent(
                account = mockAccount,
                list = listOf(),
                showChannels = false
            )
        }
    )
}

/**
 * Builds a membership with random numeric fields and random visibility from a copy of `channel`
 * that has a random id. Repeated calls therefore give distinct list keys even when they share the
 * same default channel.
 */
fun mockChannelMembership(channel: Channel = mockBarbzChannel): ChannelMembership =
    ChannelMembership(
        Random.nextLong(),
        channel.copy(id = Random.nextLong()),
        emptyList(),
        Random.nextInt(1, 100000),
        Random.nextInt(1, 365),
        Random.nextInt(0, 20),
        isVisible = Random.nextBoolean(),
    )
