/*
 * Shows a bottom sheet with an all-access regain message for one channel.
 * AllAccessRegainBottomSheet places AllAccessRegainScreen inside TalsalorBottomSheet and passes
 * the same onDismiss to both. Dismissing the sheet and tapping the screen's button therefore run
 * one callback. The screen stacks the channel badge, a locked-star image, a heading, body text and
 * a full-width button in one column. The callers decide what that callback does.
 */
package com.talsalor.app.allaccess.ui.regain

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.granted.AllAccessChannelWithBadge
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

/**
 * The opt-in lets this function use Material 3 APIs that are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllAccessRegainBottomSheet(
    channelName: String,
    channelBadgeUrl: String?,
    onDismiss: () -> Unit = {}
) {
    // The sheet has no dismiss logic of its own, so every way of closing it ends in the caller's
    // onDismiss.
    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        AllAccessRegainScreen(
            channelName = channelName,
            channelBadgeUrl = channelBadgeUrl,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun AllAccessRegainScreen(
    channelName: String,
    channelBadgeUrl: String?,
    onDismiss: () -> Unit = {},
) {
    // Children start at the left edge inside 32dp of side padding, and the image recentres itself
    // through its own align modifier.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 24dp bottom padding separates the channel badge from the image below it.
        AllAccessChannelWithBadge(
            text = channelName,
            imageUrl = channelBadgeUrl,
            modifier = Modifier.padding(bottom = 24.dp),
        )
        // A null contentDescription marks the image as decorative, so screen readers skip it.
        Image(
            painter = painterResource(R.drawable.ic_star_locked),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally),
        )
        Text(
            text = stringResource(R.string.all_access_regain),
            style = MaterialTheme.typography.headlineMedium,
            color = TalsalorTheme.fgDefault,
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
        )
        // The body text uses the muted color so it reads as secondary to the heading above it.
        Text(
            text = stringResource(R.string.all_access_benefits_day),
            style = MaterialTheme.typography.bodyLarge,
            color = TalsalorTheme.fgMuted,
            textAlign = TextAlign.Start,
        )
        // The button's only action is onDismiss, so it closes the sheet and does nothing else.
        Button(
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .align(Alignment.Start)
                .height(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = TalsalorTheme.bgInverse,
                contentColor = TalsalorTheme.fgInverse,
            ),
            shape = MaterialTheme.shapes.medium,
            content = {
                Text(
                    text = stringResource(R.string.continue_cta),
                )
            },
        )
    }
}

@Preview
@Composable
fun PreviewAllAccessRegainedScreen() = TalsalorMaterialTheme {
    // TalsalorMaterialTheme supplies the MaterialTheme typography and shapes that the screen
    // reads.
    AllAccessRegainScreen("Test", "", {})
}
