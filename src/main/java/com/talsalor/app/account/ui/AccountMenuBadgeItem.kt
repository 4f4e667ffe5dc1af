/*
 * Renders an account-menu badge as a rounded, clickable pill showing an icon and optional label.
 * The Badge overload maps the badge to a BadgeAssociation and picks a variant. The resource and
 * URL overloads wrap a local drawable or a remotely loaded image into a composable slot. Every
 * variant ends in the last overload, which draws the shared pill layout.
 */
package com.talsalor.app.account.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.account.model.BadgeAssociation
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.station.mapper.toBadgeAssociation
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.util.Lumber

@Composable
fun AccountMenuBadgeItem(
    badge: Badge,
    onClick: () -> Unit = {}
) {


    // A null association logs an error and emits no UI. Supporter text depends on the level: level
    // 3 formats release_party_level with 3, while level 1 or a null level falls back to the plain
    // supporter string.
    when (val badgeAssociation = badge.toBadgeAssociation()) {
        is BadgeAssociation.SupporterBadge -> AccountMenuBadgeItem(
            text = if (badgeAssociation.supporterLevel != null && badgeAssociation.supporterLevel > 1) stringResource(R.string.release_party_level, badgeAssociation.supporterLevel) else stringResource(
                R.string.account_supporter
            ),
            badgeContent = {
                Image(
                    painter = painterResource(id = R.drawable.ic_supporter_24),
                    contentDescription = "supporter badge"
                )
            },
            onClick = onClick
        )

        is BadgeAssociation.SyndicationBadge -> AccountMenuBadgeItem(
            modifier = Modifier.size(16.dp),
            badgeUrl = badgeAssociation.link,
            text = stringResource(R.string.account_syndicated),
            onClick = onClick
        )

        is BadgeAssociation.AllAccessBadge -> AccountMenuBadgeItem(
            modifier = Modifier.size(16.dp),
            badgeResource = R.drawable.ic_all_access_color_24,
            text = stringResource(R.string.all_access),
            onClick = onClick
        )

        null -> Lumber.e(message = "Account Badge association not found")

    }
}

/**
 * The modifier is applied only to the icon, not to the pill. This is how callers fix the icon at
 * 16.dp.
 */
@Composable
fun AccountMenuBadgeItem(
    modifier: Modifier = Modifier,
    @DrawableRes badgeResource: Int,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    AccountMenuBadgeItem(
        text = text,
        badgeContent = {
            Image(
                painter = painterResource(id = badgeResource),
                contentDescription = "badge",
                modifier = modifier
            )
        },
        onClick = onClick
    )
}

/**
 * Coil's AsyncImage loads the image from the URL. The modifier sizes the image, not the row.
 */
@Composable
fun AccountMenuBadgeItem(
    modifier: Modifier = Modifier,
    badgeUrl: String,
    text: String? = null,
    onClick: () -> Unit = {}
) {
    AccountMenuBadgeItem(
        text = text,
        badgeContent = {
            AsyncImage(
                model = badgeUrl,
                contentDescription = "badge",
                modifier = modifier
            )
        },
        onClick = onClick
    )
}

@Composable
fun AccountMenuBadgeItem(
    text: String? = null,
    badgeContent: @Composable () -> Unit,
    onClick: () -> Unit = {}
) {
    // Modifier order matters here. Clipping before the background rounds the fill, and putting
    // clickable before padding makes the whole 32dp pill the touch target.
    Row(
        modifier = Modifier
            .clip(shapes.small)
            .background(TalsalorTheme.bgMuted)
            .height(32.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        badgeContent()
        // The spacer is added only with a label, so an icon-only badge has no trailing gap.
        text?.let {
            HorizontalSpacerDp(4)
            Text(
                text = it,
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
