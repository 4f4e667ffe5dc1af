/*
 * Shows an icon above a caption inside a bordered, padded column, with 8dp between the two. The
 * icon is drawn at 40dp and tinted to the default foreground color, so the painter's own colors
 * are replaced by that single tint.
 */
package com.talsalor.app.allaccess.ui.granted

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AllAccessInfoBox(
    icon: Painter,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .border(1.dp, TalsalorTheme.borderSubtle, MaterialTheme.shapes.medium)
                .padding(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier =
                Modifier
                    .size(40.dp)
                    .align(Alignment.CenterHorizontally),
            colorFilter =
                ColorFilter.tint(
                    TalsalorTheme.fgDefault,
                ),
        )

        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
