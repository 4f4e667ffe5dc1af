/*
 * Shows an account header, a large avatar above the account name, with caller-supplied content
 * beneath it, either inside a bottom sheet or inline. ProfileAccountBottomSheet wraps AccountMenu
 * in TalsalorBottomSheet and passes along the avatar click handler and the content slot. While the
 * account is null, a loading placeholder stands in for the avatar and the name is blank.
 */
package com.talsalor.app.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.shared.ui.LoadingAvatar
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.station.model.business.Account

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileAccountBottomSheet(
    account: Account?,
    onAvatarClick: (Long) -> Unit = {},
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    TalsalorBottomSheet(onDismissRequest = { onDismiss() }) {
        AccountMenu(account, onAvatarClick) {
            content()
        }
    }
}

@Composable
fun AccountMenu(
    account: Account?,
    onAvatarClick: (Long) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null account gives an empty name, so the title Text is still composed while loading.
        val accountName = account?.name ?: ""
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shared by both branches so the placeholder and the real avatar both render at 80 dp.
            val size = 80.dp
            if (account != null) {
                Avatar(
                    url = account.imageMedium?.url,
                    size = size,
                    modifier = Modifier.clickable {
                        // Only the account's id reaches the handler, and the click exists only
                        // once an account is present.
                        onAvatarClick(account.id)
                    }
                )
            } else {
                // Placeholder while the account is still loading
                LoadingAvatar(size = size)
            }
            Text(accountName, style = MaterialTheme.typography.titleLarge)
        }
        // Caller content sits below the header, 24 dp away because of the outer spacedBy.
        content()
    }
}
