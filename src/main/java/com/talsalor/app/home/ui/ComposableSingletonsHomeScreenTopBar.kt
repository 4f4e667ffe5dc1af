/*
 * Holds ready-made composable lambdas as internal fields of one object: a logo image, a search
 * icon tinted with the theme's default foreground colour, and HomeScreenTopBar calls made either
 * with default arguments or with both counts set to one value.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

object ComposableSingletonsHomeScreenTopBar {
    internal val logo: @Composable () -> Unit = @Composable {
        // A null contentDescription gives the logo no label for accessibility services, which
        // treat it as decorative.
        Image(
            painter = painterResource(R.drawable.talsalor_logo),
            contentDescription = null,
        )
    }

    internal val searchIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_search_24),
            contentDescription = null,
            tint = TalsalorTheme.fgDefault,
        )
    }

    internal val topBarDefault: @Composable () -> Unit = @Composable {
        HomeScreenTopBar()
    }

    /**
     * Each variant sets the notification and unread-message counts to the same value, and the
     * values step tenfold from 2 to 2000, so the counts grow from one digit to four.
     */
    internal val topBarCounts2: @Composable () -> Unit = @Composable {
        HomeScreenTopBar(
            notificationsCount = 2,
            unreadMessagesCount = 2,
        )
    }

    internal val topBarCounts20: @Composable () -> Unit = @Composable {
        HomeScreenTopBar(
            notificationsCount = 20,
            unreadMessagesCount = 20,
        )
    }

    internal val topBarCounts200: @Composable () -> Unit = @Composable {
        HomeScreenTopBar(
            notificationsCount = 200,
            unreadMessagesCount = 200,
        )
    }

    internal val topBarCounts2000: @Composable () -> Unit = @Composable {
        HomeScreenTopBar(
            notificationsCount = 2000,
            unreadMessagesCount = 2000,
        )
    }
}
