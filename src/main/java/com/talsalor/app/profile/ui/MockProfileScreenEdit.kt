/*
 * Builds a static profile screen from fixed data: ProfileContent renders the mock account with a
 * default, empty-state recorded-shows list, and the caller fills its header and footer slots.
 * TalsalorScreen wraps the whole content. Nothing is loaded or stored.
 */
package com.talsalor.app.profile.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.recorded_shows.model.business.RecordedShowsListUiState
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun MockProfileScreenEdit() = TalsalorScreen {
    // Same screen in edit mode, with an edit button in the header slot. Every callback is a no-op.
    ProfileContent(
        account = mockAccount,
        recordedShows = RecordedShowsListUiState(),
        headerContent = {
            OutlinedButton(onClick = { }) {
                // OutlinedButton's content lambda runs in a RowScope, which is what allows the
                // RowScope extension EditProfileLabel to be called here.
                EditProfileLabel()
            }
        },
        footerContent = {
            HostShowOnWebLinkSection()
            SecondaryButton(
                onClick = { },
                containerColor = TalsalorTheme.bgDefault
            ) {
                // weight(1f) lets the label stretch across the leftover row width, so the chat
                // icon after it is laid out at the far end.
                Text(text = stringResource(R.string.profile_chat), modifier = Modifier.weight(1f))
                Icon(painter = painterResource(R.drawable.ic_chat_bubble_24), tint = TalsalorTheme.fgMuted, contentDescription = null)
            }
        }
    )
}
