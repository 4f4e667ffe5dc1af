/*
 * Shows an empty-state message: a tinted chat-bubble image centred above one line of text from
 * string resources, with 8 dp between them.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ThreadsNoCommentsWidget(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The content description is a fixed English string, while the visible text below comes
        // from resources; both share the subtle foreground colour.
        Image(
            painter =
                painterResource(
                    id = R.drawable.ic_chat_bubble_48,
                ),
            contentDescription = "No comments",
            colorFilter = ColorFilter.tint(TalsalorTheme.fgSubtle),
        )
        Text(
            text = stringResource(R.string.threads_no_comments),
            color = TalsalorTheme.fgSubtle,
            fontSize = 15.sp,
        )
    }
}
