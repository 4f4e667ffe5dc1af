package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Wraps the shop content in the app bottom sheet. Both callbacks default to no-ops, so the sheet
 * can be shown without wiring either one.
 */
@Composable
fun OfficialArtistShopSheet(
    onDismiss: () -> Unit = {},
    onViewFaqsClick: () -> Unit = {}
) {
    TalsalorBottomSheet(
        onDismiss = onDismiss
    ) {
        OfficialArtistShopContent(
            onViewFaqsClick = onViewFaqsClick
        )
    }
}

/**
 * Kept apart from the sheet wrapper so the preview can render the body without a bottom sheet
 * around it.
 */
@Composable
fun OfficialArtistShopContent(
    onViewFaqsClick: () -> Unit = {}
) {
    SheetContent(
        bodyText = stringResource(R.string.release_party_official_artist_shop_description),
        headline = stringResource(R.string.release_party_official_artist_shop_title),
        buttonText = stringResource(R.string.release_party_view_faqs),
        onButtonClick = onViewFaqsClick,
        heroSection = { modifier ->
            AnimatedOfficialArtistShopSheet(modifier = modifier)
        }
    )
}

@Preview
@Composable
private fun PreviewOfficialArtistSheet() {
    TalsalorMaterialTheme {
        OfficialArtistShopContent()
    }
}
