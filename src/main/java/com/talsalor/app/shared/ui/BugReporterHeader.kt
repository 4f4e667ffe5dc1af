/*
 * Builds a full-width header row in one Box: a back icon at the start, a centered title and a
 * compact "Send" button at the end. Each child is positioned only by its own alignment, so none of
 * them pushes the others aside. Both click handlers default to no-ops. The send button starts
 * disabled unless the caller passes buttonEnabled as true.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun BugReporterHeader(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    buttonEnabled: Boolean = false,
) {

    // The Box's height comes from its tallest child, and each child sets its own alignment inside
    // it.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {

        // Vertically centered against the start edge and wired directly to onBackClick.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(painter = painterResource(id = R.drawable.ic_arrow_back_chatui_ios), contentDescription = null, tint = TalsalorTheme.fgDefault)
        }

        // The 22dp of vertical padding adds height to the row that the Box then wraps.
        Text(
            title,
            Modifier
                .align(Alignment.Center)
                .padding(vertical = 22.dp),
            textAlign = TextAlign.Center,
            style = typography.titleSmall
        )

        // The empty PaddingValues drops Material's default inner padding so the button fits its
        // label, and the 16dp end padding keeps it off the edge.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            enabled = buttonEnabled,
            contentPadding = PaddingValues()
        ) {
            Text(
                "Send",
            )
        }
    }
}
