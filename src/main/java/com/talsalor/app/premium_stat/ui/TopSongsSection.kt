/*
 * Shows a "top songs" card in two Compose variants: a full content card and a tappable preview
 * card. Each builds a display list from the songs it is given. When that list is non-empty and
 * showTopSongs is true, it shows ranked rows; otherwise it falls back to TopSongsFooter, which
 * gets the untrimmed list, the loading flag and the premium state. For non-premium users, each
 * row's play count is blurred, a 240 dp gradient overlay fades the bottom of the list, and a
 * centred premium hint appears under the card. Private helpers build the headers, the list, a
 * single row and that hint.
 */
package com.talsalor.app.premium_stat.ui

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.ext.conditional
import com.talsalor.app.ext.formattedAfterLimitDefaultDashes
import com.talsalor.app.shared.constants.ComposableDpConstants
import com.talsalor.app.shared.ui.fadingVerticalGradient
import com.talsalor.app.shared.ui.modifer.blur
import com.talsalor.app.station.ui.AlbumArtNoMusicIcon
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.medium
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

/**
 * Default cap for the preview card, which always trims with take, so a 25-item list shows only its
 * first 10 items there.
 */
internal const val TOP_SONGS_DISPLAY_LIMIT = 10

/**
 * With limit null, every song is shown. With limit 10, a 12-song list shows its first 10 items.
 * With limit 15, it shows all 12.
 */
@Composable
fun TopSongsSectionForContent(
    modifier: Modifier = Modifier,
    topSongs: List<TopSongItem> = emptyList(),
    showTopSongs: Boolean = false,
    isPremium: Boolean = false,
    limit: Int? = null,
    timeFrame: TimeFrame? = null,
    onFooterClick: () -> Unit = {}
) {
    // Truncate to the limit only when one is given and the list is longer.
    val displaySongs by remember(topSongs, limit) {
        // remember is keyed on topSongs and limit, so the trimmed list is rebuilt only when one of
        // them changes, and it is read through the by delegate.
        mutableStateOf(
            if (limit != null && topSongs.size > limit) {
                topSongs.take(limit)
            } else {
                topSongs
            }
        )
    }
    // Non-premium users see the list faded out with a premium hint below.
    val shouldShowFade = !isPremium && topSongs.isNotEmpty() && showTopSongs
    // The rounded background is applied before padding, so the 16 dp inset falls inside the
    // coloured surface.
    Column(
        modifier = modifier
            .background(TalsalorTheme.bgSubtle, shapes.large)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopSongsHeader()

        // Both checks are needed: an empty trimmed list or a false showTopSongs puts the footer in
        // this slot instead of rows.
        if (displaySongs.isNotEmpty() && showTopSongs) {
            // A Box layers its children, so the overlay below is drawn over the lower rows of the
            // list instead of being placed after them.
            Box(contentAlignment = Alignment.BottomCenter) {
                TopSongsList(
                    topSongs = displaySongs,
                    blurred = !isPremium
                )

                // The gradient ends in bgSubtle, the card's own background, so the last rows fade
                // into the card.
                if (shouldShowFade) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp)
                            .align(Alignment.BottomCenter)
                            .background(
                                fadingVerticalGradient(TalsalorTheme.bgSubtle),
                                shapes.large
                            )
                    )
                }
            }
        } else {
            // The footer receives the original topSongs rather than the trimmed list, with
            // showTopSongs passed as isLoading, alongside the premium state and the time frame.
            TopSongsFooter(
                songs = topSongs,
                isLoading = showTopSongs,
                isPremium = isPremium,
                frame = timeFrame,
                onConnectMusicServiceClick = onFooterClick
            )
        }

        // The hint is the last child of the outer Column, so it sits below whichever of the list
        // or the footer was shown.
        if (shouldShowFade) {
            PremiumFooterText(textColor = TalsalorTheme.fgMuted)
        }
    }
}

/**
 * Here limit is non-null and take needs no size check, since take returns the whole list when it
 * is shorter, e.g. 4 songs with limit 10 give 4 rows. A negative limit makes take throw
 * IllegalArgumentException.
 */
@Composable
fun TopSongsSectionForPreview(
    modifier: Modifier = Modifier,
    topSongs: List<TopSongItem> = emptyList(),
    showTopSongs: Boolean = false,
    isPremium: Boolean = false,
    limit: Int = TOP_SONGS_DISPLAY_LIMIT,
    onSeeAllClick: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    val displaySongs by remember(topSongs, limit) {
        mutableStateOf(topSongs.take(limit))
    }
    val shouldShowFade = !isPremium && topSongs.isNotEmpty() && showTopSongs
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card is clipped before clickable, so the ripple stays inside the rounded shape.
        // Clickable comes before padding, so the whole card, padding included, responds to taps.
        Box(contentAlignment = Alignment.BottomCenter) {
            Column(
                modifier = Modifier
                    .clip(shapes.large)
                    .clickable(onClick = onClick)
                    .background(TalsalorTheme.bgSubtle)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopSongsPreviewHeader()
                if (displaySongs.isNotEmpty() && showTopSongs) {
                    TopSongsList(
                        topSongs = displaySongs,
                        blurred = !isPremium
                    )
                } else {
                    TopSongsFooter(
                        songs = topSongs,
                        isLoading = showTopSongs,
                        isPremium = isPremium,
                        onConnectMusicServiceClick = onSeeAllClick
                    )
                }
            }

            // This overlay sits in the outer Box and is placed at the bottom by its BottomCenter
            // alignment. It ends in bgDefault rather than the card colour, so the card's lower
            // part fades into the surrounding background.
            if (shouldShowFade) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(240.dp)
                        .background(
                            fadingVerticalGradient(TalsalorTheme.bgDefault),
                            shapes.large
                        )
                )
            }
        }

        // The hint uses fgDefault here and fgMuted in the content card, otherwise matching it.
        if (shouldShowFade) {
            PremiumFooterText(textColor = TalsalorTheme.fgDefault)
        }
    }
}

@Composable
private fun TopSongsHeader() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.streaming_stats_top_songs),
        style = typography.labelMedium.semiBold,
        color = TalsalorTheme.fgMuted
    )
}

/**
 * The weighted Column takes all free width, pushing the chevron to the right edge. The subtitle is
 * a fixed string resource, not derived from a time frame.
 */
@Composable
private fun TopSongsPreviewHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.streaming_stats_top_songs),
                style = typography.labelMedium.semiBold,
                color = TalsalorTheme.fgMuted
            )
            Spacer(modifier = Modifier.height(4.5.dp))
            Text(
                text = stringResource(R.string.streaming_stats_last_30_days),
                style = typography.labelSmall.medium,
                color = TalsalorTheme.fgMuted
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_24),
            contentDescription = null,
            tint = TalsalorTheme.fgSubtle
        )
    }
}

/**
 * Each row is 80 dp high with 16 dp gaps. From left to right it shows artwork, the rank in a 36 dp
 * box, the title and artist in the remaining width, and a 72 dp play-count badge.
 */
@Composable
private fun TopSongItemRow(
    item: TopSongItem,
    blurred: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null track or a null image URL both lead to the placeholder icon instead of a network
        // image.
        val imageUrl = item.topSong.track?.trackImage
        if (imageUrl != null) {
            AsyncImage(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(4.dp)),
                model = imageUrl,
                contentDescription = stringResource(R.string.queue_accessibility_album_art),
                contentScale = ContentScale.Crop
            )
        } else {
            AlbumArtNoMusicIcon(stringResource(R.string.queue_accessibility_no_music))
        }

        Box(
            modifier = Modifier.width(36.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item.rank.toString(),
                color = TalsalorTheme.fgDefault,
                style = typography.titleSmall.semiBold,
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                2.dp,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // A missing track or name becomes an empty string, so the row keeps its layout. Long
            // titles wrap to two lines, then end in an ellipsis.
            Text(
                text = item.topSong.track?.trackName.orEmpty(),
                color = TalsalorTheme.fgDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.labelLarge.semiBold,
            )
            Text(
                text = item.topSong.track?.artistName.orEmpty(),
                color = TalsalorTheme.fgMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodySmall,
            )
        }

        Column(
            modifier = Modifier
                .width(72.dp)
                .background(TalsalorTheme.bgMuted, RoundedCornerShape(10.dp))
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(
                space = 0.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null play count shows "--". Otherwise the text comes from the
            // formattedAfterLimitDefaultDashes extension.
            val playCount = item.topSong.plays?.formattedAfterLimitDefaultDashes() ?: "--"
            // Only the count number is blurred for non-premium users, while artwork, rank, title
            // and the plays label stay readable.
            Text(
                modifier = Modifier
                    .conditional(blurred) {
                        blur(radius = ComposableDpConstants.BLUR_RADIUS_SMALL)
                    },
                text = playCount,
                color = TalsalorTheme.fgMuted,
                style = typography.labelMedium.semiBold
            )
            Text(
                text = stringResource(R.string.streaming_stats_plays_label),
                color = TalsalorTheme.fgMuted,
                style = typography.labelSmall.semiBold
            )
        }
    }
}

/**
 * The list is a plain Column, not a lazy list, so every row is composed at once. Its length is
 * bounded only by what the caller passes, which in the content card with a null limit is the full
 * list.
 */
@Composable
private fun TopSongsList(
    topSongs: List<TopSongItem>,
    modifier: Modifier = Modifier,
    blurred: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        topSongs.forEach { item ->
            TopSongItemRow(
                item = item,
                blurred = blurred
            )
        }
    }
}

/**
 * Both cards share this centred hint and differ only in the colour they pass.
 */
@Composable
private fun PremiumFooterText(textColor: Color) {
    Text(
        text = stringResource(R.string.streaming_stats_preview_premium_footer),
        color = textColor,
        textAlign = TextAlign.Center,
        style = typography.bodySmall
    )
}
