/*
 * Shows the verified icon alone at a given size, 24dp by default. Its content description comes
 * from string resources, while the avatar badges use the fixed "verified" text.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R

@Composable
fun VerifiedBadge(size: Dp = 24.dp) {
    Image(
        painter = painterResource(id = R.drawable.verified_fill_color_24),
        contentDescription = stringResource(id = R.string.verified_badge),
        modifier = Modifier.size(size)
    )
}
