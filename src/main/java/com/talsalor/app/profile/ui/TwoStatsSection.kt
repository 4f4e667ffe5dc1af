/*
 * Draws a rounded card holding two equal, tappable stat cells side by side, each showing a value
 * above a label, with a thin vertical rule between them. Three overloads let callers give each
 * value as plain text or as their own composable content. The text forms wrap each string in a
 * bodyMedium Text and pass straight to the overload taking two composable slots, which does all
 * the layout. textColor colours both labels and any value built from a string, but not custom
 * content.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * Turns both strings into Text slots that use textColor, so callers with plain numbers need no
 * composable lambdas.
 */
@Composable
fun TwoStatsSection(
    modifier: Modifier = Modifier,
    firstStat: String,
    secondStat: String,
    firstStatLabel: String,
    secondStatLabel: String,
    textColor: Color = TalsalorTheme.fgSubtle,
    onFirstStatClick: () -> Unit,
    onSecondStatClick: () -> Unit
) {
    // Both value arguments are lambdas here, so this call goes to the overload with two composable
    // slots, not to the mixed one below.
    TwoStatsSection(
        modifier = modifier,
        firstStat = {
            Text(
                text = firstStat,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor
            )
        },
        secondStat = {
            Text(
                text = secondStat,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor
            )
        },
        firstStatLabel = firstStatLabel,
        secondStatLabel = secondStatLabel,
        textColor = textColor,
        onFirstStatClick = onFirstStatClick,
        onSecondStatClick = onSecondStatClick
    )
}

/**
 * Use this when the first value needs custom content, such as styled or compound text, and the
 * second is plain text.
 */
@Composable
fun TwoStatsSection(
    modifier: Modifier = Modifier,
    firstStat: @Composable () -> Unit,
    secondStat: String,
    firstStatLabel: String,
    secondStatLabel: String,
    textColor: Color = TalsalorTheme.fgSubtle,
    onFirstStatClick: () -> Unit,
    onSecondStatClick: () -> Unit
) {
    TwoStatsSection(
        modifier = modifier,
        firstStat = firstStat,
        secondStat = {
            Text(
                text = secondStat,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor
            )
        },
        firstStatLabel = firstStatLabel,
        secondStatLabel = secondStatLabel,
        textColor = textColor,
        onFirstStatClick = onFirstStatClick,
        onSecondStatClick = onSecondStatClick
    )
}

/**
 * Only this overload builds the layout; the others only adapt their arguments to it.
 */
@Composable
fun TwoStatsSection(
    modifier: Modifier = Modifier,
    firstStat: @Composable () -> Unit,
    secondStat: @Composable () -> Unit,
    firstStatLabel: String,
    secondStatLabel: String,
    textColor: Color = TalsalorTheme.fgSubtle,
    onFirstStatClick: () -> Unit,
    onSecondStatClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shapes.medium,
        color = TalsalorTheme.bgDefault
    ) {
        // IntrinsicSize.Min gives the row the height of its taller cell, so the divider's
        // fillMaxHeight stretches to match the cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // clickable comes before padding, so the whole padded cell reacts to taps. weight(1f)
            // on both columns splits the width left after the 1dp divider equally between them.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .clickable(onClick = onFirstStatClick)
                    .weight(1f)
                    .padding(16.dp)
            ) {
                // The slot draws with its own styling; textColor is not applied to it.
                firstStat()

                Text(
                    text = firstStatLabel,
                    style = MaterialTheme.typography.labelMedium,
                    color = textColor
                )
            }

            // A 1dp wide, full-height Divider acts as the vertical separator between the two
            // cells.
            Divider(
                color = TalsalorTheme.bgInset,
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )

            // Mirrors the first column so both cells have the same size, padding and touch area.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .clickable(onClick = onSecondStatClick)
                    .weight(1f)
                    .padding(16.dp)
            ) {
                secondStat()

                Text(
                    text = secondStatLabel,
                    style = MaterialTheme.typography.labelMedium,
                    color = textColor
                )
            }
        }
    }
}
