/*
 * Chooses between a plain Avatar for non-all-access users and the ringed all-access avatar when
 * the flair is an AllAccessFlair.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.talsalor.app.allaccess.model.business.AllAccessFlair
import com.talsalor.app.shared.model.AvatarFlair

@Composable
fun AvatarWithFlair(
    url: String?,
    modifier: Modifier = Modifier,
    size: Dp,
    avatarFlair: AvatarFlair,
    isAllAccess: Boolean,
    onClick: (() -> Unit)? = null
) {
    // If isAllAccess is true but avatarFlair is another AvatarFlair, nothing is drawn; the
    // all-access branch ignores size and uses the flair's dimensions.
    if (!isAllAccess) {
        Avatar(
            url = url,
            modifier = modifier,
            size = size,
            onClick = onClick
        )
    } else if (avatarFlair is AllAccessFlair) {
        AvatarWithAllAccessFlair(
            url = url,
            modifier = modifier,
            allAccessFlair = avatarFlair,
            onClick = onClick
        )
    }
}
