/*
 * Provides the landing screen's text and button composables, styled with TalsalorTheme colors and
 * MaterialTheme typography. Callers pass title and description strings and click handlers; button
 * labels come from string resources.
 */
package com.talsalor.app.launch.landing.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme

/**
 * Centered, semi-bold title in the displayMedium style, using the default foreground color.
 */
@Composable
fun LandingScreenTitleText(
    text: String,
) {
    Text(
        text = text,
        color = TalsalorTheme.fgDefault,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displayMedium,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier
            .fillMaxWidth()
    )
}

/**
 * Centered body text in the muted foreground color, so it reads as secondary to the title.
 */
@Composable
fun LandingScreenDescriptionText(
    text: String,
) {
    Text(
        text = text,
        color = TalsalorTheme.fgMuted,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
    )
}

@Composable
fun LandingScreenLoginTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // fillMaxWidth is appended to the caller's modifier, so this button always spans the available
    // width.
    SecondaryButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            stringResource(R.string.landing_page_login),
            color = TalsalorTheme.fgDefault,
            fontSize = 16.sp
        )
    }
}

@Composable
fun LandingScreenGetStartedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Unlike the login button, width is left to the caller's modifier, and the label sets no color
    // of its own.
    PrimaryButton(onClick = onClick, modifier = modifier) {
        Text(
            stringResource(R.string.landing_page_get_started),
            fontSize = 16.sp
        )
    }
}
