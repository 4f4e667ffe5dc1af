/*
 * Renders a tappable card that sums up all-access day progress from an AllAccessDaysData value.
 * The unlock flag picks the header colour and two texts, which go into a padded block above a
 * divider and footer. FireIconRow then lays out a fixed row of seven day slots from the data's day
 * list. Taps anywhere on the card go to the caller's callback.
 */
package com.talsalor.app.allaccess.ui.stats.days

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.allaccess.model.business.AllAccessDaysData
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AllAccessDaysCard(
    daysData: AllAccessDaysData,
    onLearnMoreClick: () -> Unit,
) {
    // The unlocked state uses plural resources, so the count picks the grammatical form and also
    // fills in the number; for example, unlockedDays = 1 selects the singular entry. The locked
    // state uses plain strings, with daysNeeded as the format argument.
    val (animatedTextColor, firstText, secondText) = if (daysData.isUnlocked) {
        Triple(
            TalsalorTheme.fgSuccess,
            pluralStringResource(
                id = R.plurals.all_access_unlocked_for_days,
                count = daysData.unlockedDays,
                daysData.unlockedDays
            ),
            pluralStringResource(
                id = R.plurals.all_access_days_required_retention,
                count = daysData.daysNeeded,
                daysData.daysNeeded
            )
        )
    } else {
        Triple(
            TalsalorTheme.fgSubtle,
            stringResource(id = R.string.all_access_locked),
            stringResource(
                id = R.string.all_access_days_required_unlock,
                daysData.daysNeeded
            )
        )
    }

    // Clipping comes before background and clickable, so the fill and the tap ripple both stay
    // inside the medium shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .background(TalsalorTheme.bgSubtle)
            .clickable { onLearnMoreClick.invoke() }
    ) {
        // The divider and footer sit outside the padded column, so they span the card's full
        // width.
        Column {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                AllAccessDaysHeader(firstText, animatedTextColor)
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = secondText,
                    color = TalsalorTheme.fgMuted,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(modifier = Modifier.size(16.dp))
                FireIconRow(daysData)
            }
            Divider()
            AllAccessDaysFooter()
        }
    }
}

@Composable
private fun FireIconRow(data: AllAccessDaysData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // There are always seven equally weighted slots. getOrNull gives null for indices past the
        // end of daysList, so a three-item list produces four null icons, and entries beyond the
        // seventh are never shown.
        repeat(7) {
            val item = data.daysList.getOrNull(it)
            Box(modifier = Modifier.weight(1f)) {
                AllAccessDaysFireIcon(item)
            }
        }
    }
}
