/*
 * Shows the profile avatar at 96dp and half opacity, with an add-photo icon centred on top of it,
 * inside a Box pushed down 24dp. Tapping the avatar calls onEditAvatarClick. A null account passes
 * a null url to Avatar.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.model.business.Account

class AvatarItemContent(
    private val account: Account?,
    private val onEditAvatarClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier.padding(top = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Avatar(
                url = account?.imageMedium?.url,
                modifier = Modifier.alpha(0.5f),
                size = 96.dp,
                onClick = onEditAvatarClick
            )

            // The icon is drawn after the Avatar in the Box, so it sits on top. The Box's Center
            // alignment places it in the middle.
            Icon(
                painter = painterResource(R.drawable.ic_add_photo_24),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                contentDescription = null
            )
        }
    }
}
