/*
 * Shows a follow or following button built on `PrimaryButton`. `isSecondary` picks the container
 * colour, and `isFollowing` picks the outline, label, icon and tint. A click only calls `onClick`;
 * the caller must pass the new `isFollowing` value.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun FollowButton(
    modifier: Modifier = Modifier,
    isFollowing: Boolean,
    isSecondary: Boolean,
    onClick: () -> Unit
) {
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = if (isSecondary) TalsalorTheme.bgMuted else TalsalorTheme.bgAccentEmphasis,
        outlined = isFollowing
    ) {
        // Only the icon uses this colour: muted when following, default otherwise.
        val textColor = if (isFollowing) TalsalorTheme.fgMuted else TalsalorTheme.fgDefault

        // Label and icon are chosen together, so they always describe the same state.
        val (textRes: Int, iconRes: Int) = if (isFollowing) {
            R.string.overflow_menu_following to R.drawable.ic_person_check_24
        } else {
            R.string.overflow_menu_follow to R.drawable.ic_add_person
        }

        // Weight gives the label all space the icon leaves, pushing the icon to the end.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.weight(1f)
        )

        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = textColor
        )
    }
}
