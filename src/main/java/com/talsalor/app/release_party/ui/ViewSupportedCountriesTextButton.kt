/*
 * Shows a tappable row with an info icon and a label, both tinted TalsalorTheme.fgMuted, and calls
 * onClick on each tap. The private preview draws it inside TalsalorMaterialTheme with a click
 * handler that does nothing.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

@Composable
fun ViewSupportedCountriesTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Modifier order matters here. The outer 2 dp padding lies outside the touch area. The clip to
    // shapes.large comes before clickable, so the ripple follows the rounded shape. The inner 4 dp
    // padding lies inside the clickable area and enlarges the tap target around the icon and text.
    Row(
        modifier = modifier
            .padding(2.dp)
            .clip(shapes.large)
            .clickable {
                onClick()
            }
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (null contentDescription), so screen readers announce only the
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_info_fill_20),
            contentDescription = null,
            tint = TalsalorTheme.fgMuted
        )
        // The 8 dp start padding spaces the label from the icon.
        Text(
            text = stringResource(R.string.release_party_view_supported_countries),
            style = typography.labelMedium.semiBold,
            modifier = Modifier.padding(start = 8.dp),
            color = TalsalorTheme.fgMuted
        )
    }
}

/**
 * The empty lambda suits a preview, where a click has nothing to act on.
 */
@Composable
private fun PreviewViewSupportedCountriesTextButton() {
    TalsalorMaterialTheme {
        ViewSupportedCountriesTextButton {

        }
    }
}
