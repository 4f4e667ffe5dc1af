/*
 * Renders a centered row of account actions: a follow button whose outline and label follow the
 * follow state, and, when showSecondary is set, an icon button beside it. Each click hands the
 * same account back through the caller's callbacks.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.station.model.business.Account

/**
 * onSecondaryClick may be null even when showSecondary is true, so the second button can appear
 * without any action.
 */
@Composable
fun AccountMenuActionsSection(
    account: Account,
    isFollowing: Boolean,
    showSecondary: Boolean,
    onFollowClick: (Account) -> Unit,
    onSecondaryClick: ((Account) -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        PrimaryButton(
            onClick = { onFollowClick(account) },
            modifier = Modifier
                .conditional(showSecondary) {
                    weight(1f)
                }
                .conditional(!showSecondary) {
                    fillMaxWidth(fraction = 0.5f)
                },
            outlined = isFollowing,
        ) {
            // The label follows isFollowing, the same flag passed as outlined.
            Text(
                text = if (isFollowing) {
                    stringResource(R.string.overflow_menu_following)
                } else {
                    stringResource(R.string.overflow_menu_follow)
                }
            )
        }
        if (showSecondary) {
            HorizontalSpacerDp(dp = 10)
            SecondaryButton(
                onClick = { onSecondaryClick?.invoke(account) },
                modifier = Modifier.weight(1f),
            ) {
                Icon(
                    modifier = Modifier.size(18.dp),
                    imageVector = Icons.Default.VolumeOff,
                    contentDescription = "Volume off icon",
                )
            }
        }
    }
}
