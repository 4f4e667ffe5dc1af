/*
 * Draws a tappable chat call-out banner whose background is a ProgressSurface given the banner's
 * startTime and duration. On top sit an avatar with flair, the account name with a badge, the
 * call-out text, a thin divider and a reaction button. A null account still renders: the name
 * falls back to a string resource, avatar taps do nothing, and the badge and reaction button are
 * left out. The level picks between a numbered supporter badge and a plain icon. Two previews
 * render the banner with and without a level.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.shared.ui.AccountNameWithLabels
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

import java.time.Duration
import java.time.Instant

@Composable
fun CallOutChatBanner(
    modifier: Modifier = Modifier,
    account: Account?,
    level: Int? = null,
    callOutText: String,
    startTime: Instant,
    duration: Duration,
    onBannerClick: () -> Unit,
    onAvatarClick: (Account) -> Unit,
    onReactionClick: (Account) -> Unit,
) {
    // A null account or a null count both become 0, which turns the all-access flair off below.
    val allAccessDaysCount = account?.allAccessDaysCount ?: 0L
    // Max intrinsic height gives the content a bounded height to match, so the divider's
    // fillMaxHeight spans the content's height instead of taking all available space.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clickable { onBannerClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        ProgressSurface(
            startTime = startTime,
            duration = duration,
            bgColor = TalsalorTheme.bgInverse,
            fgColor = TalsalorTheme.fgInverse,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives this inner row all the width left after the divider and reaction
                // button, so long names or text are cut off rather than pushing the button out of
                // view.
                Row(
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(weight = 1F),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Flair shows only when the all-access count is above zero, e.g. 2 days shows
                    // it and 0 hides it.
                    AvatarWithFlair(
                        url = account?.imageThumbnail?.url,
                        size = 48.dp,
                        avatarFlair = AllAccessFlairDefaults.listener(48.dp),
                        isAllAccess = allAccessDaysCount > 0L,
                        onClick = { account?.let { it -> onAvatarClick(it) } },
                    )
                    Column(modifier = Modifier.padding(start = 10.dp)) {
                        // The badge depends on the account name, not the level: an account with a
                        // null name gets the fallback label and no badge at all.
                        AccountNameWithLabels(
                            name = account?.name ?: stringResource(id = R.string.account_a_listener),
                            labels = {
                                if (account?.name != null) {
                                    BannerBadge(level = level)
                                }
                            },
                        )

                        // Overflowing call-out text ends in an ellipsis instead of growing the
                        // banner.
                        Text(
                            text = callOutText,
                            color = TalsalorTheme.fgInverse,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The divider is 1dp wide and stretches to the row's height, separating the
                // content from the reaction button.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = TalsalorTheme.fgInverse
                )
                // The reaction button is left out for a null account, so onReactionClick always
                // gets a non-null account.
                if (account != null) {
                    IconButton(
                        onClick = { return@IconButton onReactionClick(account) },
                        modifier = Modifier.padding(4.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            contentColor = TalsalorTheme.fgInverse
                        ),
                    ) {
                        ReactionButton()
                    }
                }
            }
        }
    }
}

@Composable
private fun ReactionButton() {
    Icon(painter = painterResource(id = R.drawable.ic_add_reaction), contentDescription = null)
}

@Composable
private fun BannerBadge(level: Int?) {
    // Level 0 counts the same as no level: null or 0 shows the plain supporter icon, while 1 shows
    // the numbered badge.
    if (level != null && level != 0) {
        SupporterLevelBadgeForCallouts(level = level)
    } else {
        Image(painter = painterResource(id = R.drawable.ic_supporter_chat), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}

/**
 * Preview with level 1 and 2 all-access days, so both the flair and the numbered badge appear; the
 * progress starts now and runs for 3 seconds.
 */
@Preview
@Composable
fun PreviewCallOutChatBannerWithLevel() {
    TalsalorMaterialTheme {
        CallOutChatBanner(
            modifier = Modifier.fillMaxWidth(),
            account = Account(
                id = 0,
                name = "Sample Listener",
                allAccessDaysCount = 2
            ),
            level = 1,
            callOutText = "Its anoying but thats how we all start",
            startTime = Instant.now(),
            duration = Duration.ofSeconds(3),
            onBannerClick = { },
            onAvatarClick = { },
            onReactionClick = { },
        )
    }
}

/**
 * Same preview with a null level, so the plain supporter icon replaces the numbered badge.
 */
@Preview
@Composable
fun PreviewCallOutChatBannerWithoutLevel() {
    TalsalorMaterialTheme {
        CallOutChatBanner(
            modifier = Modifier.fillMaxWidth(),
            account = Account(
                id = 0,
                name = "Sample Listener",
                allAccessDaysCount = 2,
            ),
            level = null,
            callOutText = "Its annoying but thats how we all start",
            startTime = Instant.now(),
            duration = Duration.ofSeconds(3),
            onBannerClick = { },
            onAvatarClick = { },
            onReactionClick = { },
        )
    }
}
