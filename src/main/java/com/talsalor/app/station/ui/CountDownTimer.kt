/*
 * Draws a countdown string as bold, monospaced text on a pill-shaped background, with colors
 * defaulting to the theme foreground and a translucent black fill.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyMonospaceFontSetting
import com.talsalor.app.theme.transparentBlack15

@Composable
fun CountDownTimer(
    modifier: Modifier = Modifier,
    countdown: String,
    color: Color = TalsalorTheme.fgDefault,
    backgroundColor: Color = transparentBlack15,
) {
    // Background comes before padding so the rounded fill covers the 6dp by 2.5dp inset around the
    // text; the caller's modifier wraps both from outside.
    Text(
        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(17.dp))
            .padding(horizontal = 6.dp, vertical = 2.5.dp),
        color = color,
        text = countdown,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelMedium.applyMonospaceFontSetting(),
    )
}
