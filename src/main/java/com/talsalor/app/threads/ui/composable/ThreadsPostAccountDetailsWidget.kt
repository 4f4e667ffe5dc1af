/*
 * Emits an author's avatar with flair, an 8 dp spacer and the author's name as sibling
 * composables, so their arrangement depends on the layout the caller puts them in.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsAccount

@Composable
fun ThreadsPostAccountDetailsWidget(accountProvider: () -> ThreadsAccount) {
    // The provider is called once on each run of this composable, and all three children read from
    // that single account value.
    val account = accountProvider()

    // The same 32 dp value is passed to both the avatar size and the flair.
    AvatarWithFlair(
        url = account.thumbnail,
        size = 32.dp,
        avatarFlair = AllAccessFlairDefaults.chat(32.dp),
        isAllAccess = account.isAllAccess,

    )
    HorizontalSpacerDp(8)
    Text(
        text = account.name,
        color = TalsalorTheme.fgMuted,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall,
    )
}
