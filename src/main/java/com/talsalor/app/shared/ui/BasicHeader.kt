/*
 * Draws a one-row header with a back button, a title centred in the remaining width and a close
 * button. Each button calls its own callback, which does nothing by default. A button turned off
 * by its flag is made fully transparent and disabled instead of removed, so it can't be tapped but
 * still keeps its slot.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.bold
import com.talsalor.app.theme.typography

@Composable
fun BasicHeader(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    startVisible: Boolean = true,
    showClose: Boolean = true,
) {
    // The 4.dp padding is chained after the caller's modifier, so it applies inside any size or
    // background the caller sets.
    Row(
        modifier = modifier.padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Hidden buttons stay in the layout so the title remains centered
        IconButton(
            modifier = Modifier.alpha(if (startVisible) 1f else 0f),
            onClick = onBackClick,
            enabled = startVisible,
        ) {
            Icon(Icons.Rounded.ArrowBack, contentDescription = "Close")
        }

        // Weight 1f gives the title all the width left after the two buttons, and the buttons
        // always take the same space, so centred text lines up with the middle of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = typography.titleSmall.bold
        )

        IconButton(
            modifier = Modifier.alpha(if (showClose) 1f else 0f),
            onClick = onCloseClick,
            enabled = showClose,
        ) {
            Icon(Icons.Rounded.Close, contentDescription = "Close")
        }
    }
}
