/*
 * Renders the home screen's top app bar, which has an empty title and three action buttons:
 * search, notifications and direct messages. The caller supplies the two badge counts and the
 * three click callbacks. The previews render the bar at counts 0, 2, 99, 100 and 1000, which
 * covers one to four digit badge values. How each count is drawn is left to
 * Default.IconBadgeButton.
 */
package com.talsalor.app.home.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsalor.app.R
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

/**
 * Opt-in is required because TopAppBar is experimental in Material3. Every parameter has a
 * default, so calling it with no arguments gives zero counts and no-op clicks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreenTopBar(
    modifier: Modifier = Modifier,
    unreadMessagesCount: Int = 0,
    notificationsCount: Int = 0,
    onDirectMessageClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onNotificationClick: () -> Unit = {},
) {
    // The empty title leaves only the actions, which lay out in source order: search,
    // notifications, then messages.
    TopAppBar(
        modifier = modifier,
        title = {},
        actions = {
            IconButton(
                onClick = onSearchClick,
            ) {
                // Search uses a plain IconButton, so unlike the other two it never takes a count.
                Icon(
                    painterResource(R.drawable.ic_search_24),
                    contentDescription = stringResource(R.string.search_content_description)
                )
            }

            Default.IconBadgeButton(
                painter = painterResource(R.drawable.ic_notification_bell_24),
                contentDescription = stringResource(R.string.notifications_content_description),
                count = notificationsCount,
                onClick = onNotificationClick
            )

            Default.IconBadgeButton(
                painter = painterResource(R.drawable.ic_mail_24),
                contentDescription = stringResource(R.string.direct_messages_content_description),
                count = unreadMessagesCount,
                onClick = onDirectMessageClick
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TalsalorTheme.bgInset
        )
    )
}

@Preview
@Composable
fun PreviewHomeScreenTopBarNone() {
    // The bar reads TalsalorTheme.bgInset, so each preview wraps it in the app's theme wrapper.
    TalsalorMaterialTheme {
        HomeScreenTopBar()
    }
}

@Preview
@Composable
fun PreviewHomeScreenTopBar1Digit() {
    TalsalorMaterialTheme {
        HomeScreenTopBar(
            unreadMessagesCount = 2,
            notificationsCount = 2
        )
    }
}

@Preview
@Composable
fun PreviewHomeScreenTopBar2Digits() {
    TalsalorMaterialTheme {
        HomeScreenTopBar(
            unreadMessagesCount = 99,
            notificationsCount = 99
        )
    }
}

@Preview
@Composable
fun PreviewHomeScreen3Digits() {
    TalsalorMaterialTheme {
        HomeScreenTopBar(
            unreadMessagesCount = 100,
            notificationsCount = 100
        )
    }
}

@Preview
@Composable
fun PreviewHomeScreenTopBarClamping() {
    TalsalorMaterialTheme {
        // At 1000, both badges get a four-digit value, one more digit than the 100 preview.
        HomeScreenTopBar(
            unreadMessagesCount = 1000,
            notificationsCount = 1000
        )
    }
}
