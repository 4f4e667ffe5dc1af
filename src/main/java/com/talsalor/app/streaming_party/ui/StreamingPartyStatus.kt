/*
 * Renders a circular, clickable badge showing a stream icon and a formatted count. Two remembered
 * flags drive a brief highlight: the effect's first run only clears isInitialValue, and each later
 * change of count sets flashWhite, which swaps background and content colors to the inverse theme
 * pair for three seconds.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.delay
import com.talsalor.app.ext.formatted
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.transparent

import java.time.Duration

@Composable
fun StreamingPartyStatus(
    count: Long,
    onClick: () -> Unit = {},
) {
    // Remembered across recompositions, so it is true only for the effect's first run; e.g.
    // showing count 5 causes no flash, and a later change to 6 does.
    var isInitialValue by remember { mutableStateOf(true) }
    var flashWhite by remember { mutableStateOf(false) }

    // Transparent when not flashing, so only the border outlines the badge.
    val bg = if (flashWhite) TalsalorTheme.bgInverse else transparent
    // Icon and text share this color, so both invert together with the background.
    val contentColor = if (flashWhite) TalsalorTheme.fgInverse else LocalLiveContentColors.current.statusContentColor

    // Flash only when the count changes after the first composition.
    LaunchedEffect(count) {
        if (isInitialValue) {
            isInitialValue = false
            return@LaunchedEffect
        } else {
            flashWhite = true
            delay(Duration.ofSeconds(3))
            // LaunchedEffect is keyed on count, so a new count cancels this run and starts another
            // that sets the flag again.
            flashWhite = false
        }
    }

    // clip precedes clickable so the touch ripple stays inside the circle, and padding comes last
    // so it sits inside the border and background.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .border(
                width = 1.dp,
                color = LocalLiveContentColors.current.statusBorderColor,
                shape = CircleShape,
            )
            .background(bg)
            .padding(vertical = 4.dp, horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon decorative, so accessibility services read
        // only the count text.
        Icon(
            painter = painterResource(id = R.drawable.ic_stream),
            contentDescription = null,
            tint = contentColor,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = count.formatted(),
            color = contentColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
