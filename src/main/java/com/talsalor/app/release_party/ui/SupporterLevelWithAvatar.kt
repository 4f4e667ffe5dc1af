/*
 * Draws one vertically centred row holding a 40 dp avatar loaded from avatarUrl, a 40 dp supporter
 * badge image and a text line that shows the level number. A 4 dp gap separates the avatar from
 * the badge, and an 8 dp gap separates the badge from the text.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.typography

@Composable
fun SupporterLevelWithAvatar(
    modifier: Modifier = Modifier,
    avatarUrl: String?,
    level: Int
) {
    // Vertical centring lines the text up with the middle of the two 40 dp images, which are
    // taller than the text.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Avatar(
            url = avatarUrl,
            size = 40.dp
        )
        HorizontalSpacerDp(4)
        // The null contentDescription makes accessibility services skip the badge, so the level
        // text carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_supporter_badge_sheets),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        HorizontalSpacerDp(8)
        // The level is passed as the format argument of release_party_level, so a level of 3 fills
        // that string's placeholder with 3.
        Text(
            text = stringResource(R.string.release_party_level, level),
            style = typography.titleMedium
        )
    }
}
