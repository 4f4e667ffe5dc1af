/*
 * Draws a clickable row with a small round icon in a fixed-width slot, followed by a text label,
 * and calls the caller's onClick when tapped. The caller passes the slot width and the gap between
 * icon and label as plain integers that become dp values. This lets the icon's slot match the
 * width of other content laid out with the same numbers.
 */
package com.talsalor.app.threads.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme

/**
 * width and spacing are raw dp counts, so width 32 and spacing 8 give a 32 dp icon slot followed
 * by an 8 dp gap before the label.
 */
@Composable
fun LoadRepliesWidget(
    width: Int,
    spacing: Int,
    loadRepliesText: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // clickable comes after the top padding, so the 12 dp gap above the row is not part of the
    // touch area.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        Box(
            modifier = Modifier
                .width(width.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The 16 dp icon is clipped to the ExtraLarge shape before its background is drawn, so
            // the emphasis colour fills only the clipped shape; the label text doubles as its
            // content description.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = loadRepliesText,
                modifier =
                    Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .clip(ShapeDefaults.ExtraLarge)
                        .background(TalsalorTheme.bgEmphasis),
                tint = TalsalorTheme.fgOnEmphasis,
            )
        }
        Text(
            text = loadRepliesText,
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
