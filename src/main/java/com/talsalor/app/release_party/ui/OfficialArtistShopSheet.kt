/*
 * Shows the official artist shop explanation in a bottom sheet. OfficialArtistShopSheet wraps
 * OfficialArtistShopContent in TalsalorBottomSheet and passes dismissal to that sheet. The content
 * fills SheetContent with string resources, an animated hero image and a single FAQ button whose
 * click goes to onViewFaqsClick. The content is a separate composable, which the preview renders
 * without the sheet around it.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficialArtistShopSheet(
    onDismiss: () -> Unit = {},
    onViewFaqsClick: () -> Unit = {}
) {
    TalsalorBottomSheet(
        onDismissRequest = onDismiss
    ) {
        OfficialArtistShopContent(
            onViewFaqsClick = onViewFaqsClick
        )
    }
}

@Composable
fun OfficialArtistShopContent(
    onViewFaqsClick: () -> Unit = {}
) {
    // Only one action is offered: secondaryLabel is null and primaryEnabled is fixed at true, so
    // the FAQ button is always clickable.
    SheetContent(
        description = stringResource(R.string.release_party_official_artist_shop_description),
        title = stringResource(R.string.release_party_official_artist_shop_title),
        primaryLabel = stringResource(R.string.release_party_view_faqs),
        onPrimaryClick = onViewFaqsClick,
        heroContent = {
            AnimatedOfficialArtistShopSheet(modifier = Modifier.align(Alignment.CenterHorizontally))
        },
        primaryEnabled = true,
        secondaryLabel = null,
    )
}

@Preview
@Composable
private fun PreviewOfficialArtistSheet() {
    TalsalorMaterialTheme {
        OfficialArtistShopContent()
    }
}
