/*
 * Lays out the release party's top block: artist and shop images with a share action, above the
 * shop and party titles, stacked centred with 16 dp spacing, with the whole column tappable.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.release_party.model.business.ReleaseParty

@Composable
fun ReleasePartyHeader(
    modifier: Modifier = Modifier,
    releaseParty: ReleaseParty,
    isShareLoading: Boolean,
    onShareClick: () -> Unit,
    onClick: () -> Unit = {}
) {
    // The click handler covers the entire column, and by default tapping does nothing.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The artist image goes to the avatar and the shop image to the main picture, and the
        // share loading flag is passed through unchanged.
        ReleasePartyArtistHeader(
            avatarImageUrl = releaseParty.artistImage,
            imageUrl = releaseParty.shopImage,
            isShareLoading = isShareLoading,
            onShareClick = onShareClick,
        )
        ReleasePartyHeaderTitle(
            shopTitle = releaseParty.shopTitle,
            partyTitle = releaseParty.title,
        )
    }
}
