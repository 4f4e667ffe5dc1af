/*
 * Draws a chat event as one horizontal pill: an icon inside an accent-colored circle, then the
 * caller's styled text, all on a circular background colored by the current LocalLiveContentColors
 * container color.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChatEventMessage(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: AnnotatedString
) {
    // Padding is applied both before and after the background, so the first 4dp acts as a margin
    // outside the pill and the second 4dp spaces the icon and text from the pill's edge.
    Row(
        modifier = modifier
            .padding(4.dp)
            .background(
                color = LocalLiveContentColors.current.containerColor,
                shape = CircleShape
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription means accessibility services skip the icon and only the text
        // is read. The 8dp padding after the background enlarges the accent circle around the
        // icon.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = TalsalorTheme.bgAccentEmphasis,
                    shape = CircleShape
                )
                .padding(8.dp)
        )
        // An AnnotatedString lets callers style parts of the event text with their own spans on
        // top of labelLarge.
        Text(
            text = text,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
