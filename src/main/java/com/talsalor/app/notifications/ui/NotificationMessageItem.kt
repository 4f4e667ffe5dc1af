/*
 * Renders one row of a notification list: an avatar on the left, then the account name with a
 * timestamp, a title, optional details and a bottom divider. Three convenience overloads differ
 * only in the details they supply (none, plain text, or a message with mentions). Each passes its
 * avatar URL, badge icon and badge color to NotificationAvatarWithBadge and then delegates to the
 * slot-based overload, which owns the whole layout. Highlighting changes only the background
 * color.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.ext.buildChatWithMention
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.theme.TalsalorTheme

import kotlinx.collections.immutable.ImmutableMap

/**
 * Passes null for details, so only the name, timestamp and title are shown. Because highlighted
 * has a default but comes before avatarBadgeBackgroundColor, which has none, a caller who skips
 * highlighted must pass the color as a named argument.
 */
@Composable
fun NotificationMessageItem(
    accountName: String,
    title: String,
    timestamp: String,
    avatarUrl: String?,
    avatarBadgeIcon: Int,
    highlighted: Boolean = false,
    avatarBadgeBackgroundColor: Color
) {
    NotificationMessageItem(accountName, title, timestamp, highlighted, null) {
        NotificationAvatarWithBadge(avatarUrl, avatarBadgeIcon, avatarBadgeBackgroundColor)
    }
}

@Composable
fun NotificationMessageItem(
    accountName: String,
    title: String,
    details: String,
    timestamp: String,
    avatarUrl: String?,
    avatarBadgeIcon: Int,
    avatarBadgeBackgroundColor: Color,
    highlighted: Boolean = false
) {
    // The details text is limited to two lines and ends in an ellipsis, which keeps long bodies
    // from stretching the item.
    NotificationMessageItem(accountName, title, timestamp, highlighted, {
        Text(
            text = details,
            color = TalsalorTheme.fgDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }) {
        NotificationAvatarWithBadge(avatarUrl, avatarBadgeIcon, avatarBadgeBackgroundColor)
    }
}

@Composable
fun NotificationMessageItem(
    accountName: String,
    title: String,
    message: String,
    mentions: ImmutableMap<String, Mention>,
    timestamp: String,
    avatarUrl: String?,
    avatarBadgeIcon: Int,
    avatarBadgeBackgroundColor: Color,
    highlighted: Boolean = false
) {
    NotificationMessageItem(accountName, title, timestamp, highlighted, {
        // The message, its mentions map and both the default and accent theme colors go to
        // buildChatWithMention, which builds the text shown here.
        Text(
            text = buildChatWithMention(
                message,
                mentions,
                TalsalorTheme.fgDefault,
                TalsalorTheme.fgAccent
            ),
            color = TalsalorTheme.fgDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }) {
        NotificationAvatarWithBadge(avatarUrl, avatarBadgeIcon, avatarBadgeBackgroundColor)
    }
}

/**
 * All overloads end up here. When details is null, nothing is drawn below the title.
 */
@Composable
fun NotificationMessageItem(
    accountName: String,
    title: String,
    timestamp: String,
    highlighted: Boolean = false,
    details: (@Composable () -> Unit)? = null,
    avatar: @Composable () -> Unit
) {
    val bgColor = if (highlighted) TalsalorTheme.bgSubtle else Color.Transparent

    // The outer row pads only the start and top. The bottom and end padding sit on the inner
    // column, so the divider runs to the item's right edge and bottom with no gap, while still
    // starting after the avatar and the 12 dp spacer.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(
                color = bgColor
            )
            .padding(start = 16.dp, top = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        avatar()
        HorizontalSpacerDp(12)

        Column {
            Column(
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = accountName,
                        color = TalsalorTheme.fgDefault,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // This weighted spacer takes the width left over in the row, which pushes the
                    // timestamp to the end.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = timestamp,
                        color = TalsalorTheme.fgSubtle,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // With no maxLines set, the title wraps onto as many lines as it needs.
                Text(
                    text = title,
                    color = TalsalorTheme.fgMuted,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium
                )

                // The details slot is called only when it is non-null, and it sits inside the
                // padded column below the title.
                details?.let { it() }
            }

            // The divider sits outside the padded column, so the end and bottom padding does not
            // apply to it.
            Divider()
        }
    }
}
