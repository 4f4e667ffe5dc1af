/*
 * Draws one clickable account row: an avatar with flair and the name, then an optional channel
 * badge, an access-days badge and a supporter-level badge, each preceded by a spacer. Clicking
 * anywhere in the row reports the account id.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.channel.ui.ChannelBadgeItem
import com.talsalor.app.chat_banner.ui.SupporterLevelBadgeForCallouts
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.AllAccessBadge
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.yellow30

@Composable
fun AccountItem(
    account: Account,
    releasePartyId: Long? = null,
    onAccountClick: (Long) -> Unit
) {
    val avatarSize = 50.dp
    // Badge of the given release party, if any
    val badge = account.badges?.firstOrNull { releasePartyId != null && it.releasePartyId == releasePartyId }

    Row(
        modifier = Modifier
            .clickable { onAccountClick(account.id) }
            .padding(8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarWithFlair(
            url = account.imageThumbnail?.url,
            size = avatarSize,
            avatarFlair = AllAccessFlairDefaults.listener(avatarSize),
            isAllAccess = account.isAllAccess,
        )

        HorizontalSpacerDp(dp = 8)

        Text(
            text = account.name,
            color = if (account.isAllAccess) yellow30 else Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        // Drawn only when both the channel badge and its image URL are non-null.
        account.channelBadge?.imageUrl?.let { channelBadgeImageUrl ->
            HorizontalSpacerDp(dp = 4)
            ChannelBadgeItem(
                modifier = Modifier
                    .padding()
                    .align(Alignment.CenterVertically),
                url = channelBadgeImageUrl
            )
        }

        // A count of zero or less hides both the badge and its spacer.
        if (account.allAccessDaysCount > 0) {
            HorizontalSpacerDp(dp = 4)

            AllAccessBadge(
                allAccessDaysCount = account.allAccessDaysCount,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }

        badge?.let {
            HorizontalSpacerDp(dp = 4)
            // A missing metadata object or supporter level falls back to level 0, so a matched
            // badge is still passed to the badge composable.
            SupporterLevelBadgeForCallouts(
                level = badge.metadata?.supporterLevel ?: 0,
            )
        }
    }
}
