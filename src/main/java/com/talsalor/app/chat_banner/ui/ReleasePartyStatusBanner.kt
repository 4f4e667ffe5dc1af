/*
 * Shows a release party's banner in chat, using either a multi-product layout or a single-product
 * sales layout. The first overload reads banner products and a rotating image index from a
 * Hilt-provided view model and hands them to the second overload, which holds no state of its own.
 * The second overload draws the surface and picks the inner banner. Requests to rotate the image
 * go back to the view model through onRotateImageIndex.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.chat_banner.view_model.ReleasePartyStatusBannerViewModel
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.transparentBlack25

@Composable
fun ReleasePartyStatusBanner(
    modifier: Modifier = Modifier,
    releaseParty: ReleaseParty,
    model: ReleasePartyStatusBannerViewModel = hiltViewModel(),
    state: ShareStationUiState = ShareStationUiState(),
    onBannerClick: (ReleaseParty) -> Unit = {},
    onShareClick: () -> Unit = {}
) {
    // Reading through `by` subscribes this composable to the view model's Compose state, so a
    // change to products or to the rotation index recomposes the banner.
    val products by model.bannerProducts
    val productImageRotationIndex by model.productImageRotationIndex
    ReleasePartyStatusBanner(
        modifier = modifier,
        releaseParty = releaseParty,
        products = products,
        productImageRotationIndex = productImageRotationIndex,
        onRotateImageIndex = { model.rotateProductImageIndex() },
        state = state,
        onBannerClick = onBannerClick,
        onShareClick = onShareClick,
    )
}

/**
 * Every parameter except releaseParty has a default, so this overload can be called with a release
 * party alone.
 */
@Composable
fun ReleasePartyStatusBanner(
    modifier: Modifier = Modifier,
    releaseParty: ReleaseParty,
    products: BannerProducts = BannerProducts(),
    productImageRotationIndex: Int = 0,
    onRotateImageIndex: () -> Unit = {},
    state: ShareStationUiState = ShareStationUiState(),
    onBannerClick: (ReleaseParty) -> Unit = {},
    onShareClick: () -> Unit = {}
) {
    Surface(
        modifier = modifier
            .shadow(
                4.dp,
                ambientColor = transparentBlack25,
                spotColor = transparentBlack25,
            )
            .clip(shapes.medium)
            .clickable { onBannerClick(releaseParty) },
        color = LocalLiveContentColors.current.chatBannerColors.color,
        contentColor = LocalLiveContentColors.current.chatBannerColors.contentColor
    ) {
        // Only the multi-product branch uses products and the rotation index, and only the
        // single-product branch uses onShareClick and state.
        if (releaseParty.isMultiProduct) {
            ReleasePartyMultiPartySalesBanner(
                shopName = releaseParty.shopTitle,
                bannerProducts = products,
                salesCount = releaseParty.totalSales,
                hideSubtitle = releaseParty.hideSales,
                imageIndex = productImageRotationIndex,
                onBannerClick = { onBannerClick(releaseParty) },
                onRotateImageIndex = onRotateImageIndex
            )
        } else {
            ReleasePartySinglePartySalesBanner(
                modifier = Modifier.padding(16.dp),
                value = releaseParty.totalSales,
                onBannerClick = { onBannerClick(releaseParty) },
                onShareClick = onShareClick,
                shareStationUiState = state
            )
        }
    }
}
