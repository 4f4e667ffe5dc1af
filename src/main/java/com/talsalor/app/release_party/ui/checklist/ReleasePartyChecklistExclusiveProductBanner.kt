/*
 * Renders a checklist banner that tracks sales toward an exclusive product's sales goal. It shows
 * a sales counter, an animated progress bar and, until the goal is reached, a details row for the
 * exclusive. A remembered integer flag chooses whether the counter shows channel sales against the
 * goal or music sales. Tapping the banner flips that flag, but tapping works only when there are
 * music sales.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.ui.ExclusiveProductImage
import com.talsalor.app.release_party.ui.ReleasePartyAnimatingLinearProgress
import com.talsalor.app.release_party.ui.detail.SalesCounter
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyReleasePartyGradient
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartyChecklistExclusiveProductBanner(
    modifier: Modifier = Modifier,
    channelName: String?,
    exclusive: Exclusive,
    sales: Int = 0,
    musicSales: Int = 0
) {
    // Holds 0 or 1: 0 shows sales with the goal title, and 1 shows music sales. The flag is kept
    // across recompositions and starts at 0.
    val salesState = remember { mutableIntStateOf(0) }
    val goal = exclusive.salesGoal
    // True while the goal is still unmet, for example 40 of 50 sales. At 50 or more the details
    // row is not composed.
    val left = sales < goal
    val (visibleSales, counterTitle) = if (salesState.intValue == 0) {
        sales to stringResource(R.string.release_party_channel_exclusive_sales_goal, goal)
    } else {
        musicSales to stringResource(R.string.release_party_music_sales)
    }
    // The click handler is enabled only when music sales are positive, so the counter cannot be
    // switched to a zero music total.
    val musicSalesEnabledState = musicSales > 0
    Column(
        modifier = modifier
            .clip(shapes.large)
            .border(1.dp, TalsalorTheme.borderSubtle, shapes.large)
            .background(TalsalorTheme.bgSubtle)
            .clickable(enabled = musicSalesEnabledState) {
                // Flips between the two counter modes, and any value other than 0 goes back to 0.
                salesState.intValue = when (salesState.intValue) {
                    0 -> 1
                    else -> 0
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SalesCounter(
            saleAmount = visibleSales,
            title = counterTitle
        )
        // Progress always uses channel sales, whichever counter is shown. For example, 25 sales
        // toward a goal of 100 gives 0.25. This is float division, so a goal of 0 yields Infinity
        // or NaN instead of throwing.
        ReleasePartyAnimatingLinearProgress(
            modifier = Modifier.padding(16.dp),
            color = TalsalorTheme.bgDefault,
            progress = sales.toFloat() / goal,
            height = 4.dp
        )
        if (left) {
            ExclusiveProductDetails(channelName, exclusive, goal)
        }
    }
}

/**
 * Builds the details row for an exclusive whose goal is not yet reached: a text column beside an
 * 80dp image.
 */
@Composable
private fun ExclusiveProductDetails(
    channelName: String?,
    exclusive: Exclusive,
    goal: Int
) {
    // Mystery boxes hide the title's letters and show no image
    val (title, imageUrl) = when {
        // Replaces every non-space character with X, so "Gold Vinyl" becomes "XXXX XXXXX". A null
        // title stays null.
        exclusive.isMysteryBox ->
            exclusive.title?.replace("[^ ]".toRegex(), "X") to null

        else ->
            exclusive.title to exclusive.imageUrl
    }
    Row(
        modifier = Modifier
            .background(TalsalorTheme.bgDefault)
            .height(96.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight makes the text column fill whatever width remains after the padded image.
        Column(
            modifier = Modifier
                .weight(1F)
                .fillMaxHeight()
                .padding(start = 16.dp, end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the app name when no channel name is given.
            Text(
                text = stringResource(
                    R.string.release_party_channel_exclusive,
                    channelName ?: stringResource(R.string.app_name)
                ),
                style = typography.labelMedium.applyReleasePartyGradient(),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // A null title, including a mystery box with no title, renders as empty text.
            Text(
                text = title ?: "",
                color = TalsalorTheme.fgDefault,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.labelLarge
            )
            Text(
                text = stringResource(
                    R.string.release_party_checklist_exclusive_unlocked_goal,
                    goal.formattedAfterLimit(limit = 1000)
                ),
                color = TalsalorTheme.fgMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.bodySmall
            )
        }
        // Gets a null URL for mystery boxes.
        ExclusiveProductImage(
            modifier = Modifier
                .padding(8.dp)
                .size(80.dp),
            imageUrl = imageUrl
        )
    }
}
