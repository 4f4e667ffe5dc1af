package com.talsalor.app.profile.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.typography

/**
 * Head of the edit sheet: the dimmed avatar with the add-photo icon over it, which opens the photo
 * picker, and the account name below. A null account shows no image and an empty name.
 */
@Composable
internal fun ListItemContent(
    modifier: Modifier = Modifier,
    account: Account?,
    onEditClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Avatar(
                url = account?.imageMedium?.url,
                modifier = Modifier.alpha(0.5f),
                size = 96.dp,
                onClick = onEditClick
            )
            Icon(
                painter = painterResource(R.drawable.ic_add_photo_24),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
                contentDescription = null
            )
        }
        Text(
            text = account?.name ?: "",
            style = typography.headlineMedium
        )
    }
}
