/*
 * Builds the checklist screen from state passed in by the caller. It derives three values from the
 * cart states and watches the list's scroll position. Together, these decide when the compact
 * progress header shows in the top bar, when the bag button shows at the bottom, and whether the
 * region row appears. Each user action goes straight out through a callback, so nothing here
 * changes the cart itself. The derived values are passed to the content as State objects rather
 * than plain numbers.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.TalsalorTheme

/**
 * The store checklist: the release-party header and banners, the products by section and the
 * region, with the checklist progress pinned on top once the header scrolls away and the bag
 * button at the bottom while anything is carted.
 */
@Composable
fun ReleasePartyChecklistContent(
    party: ReleaseParty,
    exclusive: Exclusive?,
    cartStates: List<ProductCartState>,
    region: Country,
    isShippingToMultipleRegions: Boolean,
    isLoadingRegion: Boolean,
    isLoadingShareStore: Boolean,
    onAddProductClick: (index: Int, state: ProductCartState) -> Unit,
    onAddToCartClick: (index: Int, state: ProductCartState) -> Unit,
    onRemoveFromCartClick: (index: Int) -> Unit,
    onViewCartClick: (index: Int, state: ProductCartState) -> Unit,
    onMiniplayerHeaderClick: () -> Unit,
    onCartSummaryLabelClick: () -> Unit,
    onQuantityChange: (index: Int, quantity: Int) -> Unit,
    onRegionChange: () -> Unit,
    onShowShippingInformationClick: (index: Int) -> Unit,
    onCartCoordinatesChanged: (IntOffset) -> Unit,
    onNotificationsRequested: () -> Unit,
    onShareStoreClick: () -> Unit,
    provideFlyingAnimationCoordinates: (index: Int) -> IntOffset,
) {
    // These locals are read at this level and passed down, together with the channel and
    // permission state, to the scrolling content.
    val lifecycleOwner = LocalLifecycleOwner.current
    val channelState = localChannel.current
    val notificationPermission = rememberNotificationPermissionState()
    // One list state is shared: the content scrolls with it, and this function reads its first
    // visible index to decide on the top bar.
    val scrollState = rememberLazyListState()

    // Items in the bag or bought earlier count as checked off.
    val countState = remember(cartStates) {
        // Keyed on cartStates, because a new list arrives as a plain parameter that derivedStateOf
        // would not notice by itself. For example, one item with quantity 2, one previously
        // purchased item with quantity 0, and one other item at 0 give a count of 2.
        derivedStateOf { cartStates.count { it.quantity > 0 || it.section == ChecklistSection.PreviouslyPurchased } }
    }
    // Units, not items: 2 of one product and 1 of another give 3. At 0 the bag button slides away.
    val totalState = remember(cartStates) { derivedStateOf { cartStates.sumOf { it.quantity } } }
    // The region matters only when something has to be shipped.
    val shouldShowRegionDisplayState = remember(cartStates) {
        // One physical product is enough to show the region row; a list of only non-physical
        // products hides it.
        derivedStateOf { cartStates.any { it is PhysicalProductCartState } }
    }
    // Once the header and the item after it have scrolled away, the progress moves to the top bar.
    val showReleaseHeaderState = remember { derivedStateOf { scrollState.firstVisibleItemIndex >= 2 } }
    // Reading these by delegation makes the Scaffold recompose when the header flips or the unit
    // total changes; the State objects themselves still go to the content.
    val showReleaseHeader by showReleaseHeaderState
    val total by totalState

    // WindowInsets(0) keeps system-bar insets out of the padding passed to the content, so that
    // padding holds only the bar heights. The bag button slides up from below on entry, and on
    // exit it shrinks toward its top while sliding down.
    Scaffold(
        topBar = {
            if (showReleaseHeader) {
                // The header's total is the number of items, not units, so two of one product
                // still counts once. With the example above, it shows 2 of 3.
                ReleaseChecklistHeader(
                    modifier = Modifier.applyHorizontalMargins(),
                    progress = countState.value,
                    total = cartStates.size,
                    onOffset = onCartCoordinatesChanged,
                )
            }
        },
        bottomBar = {
            AnimatedVisibility(
                visible = total > 0,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = shrinkVertically(shrinkTowards = Alignment.Top) + slideOutVertically(targetOffsetY = { it })
            ) {
                // The slot builds a function, which is called at once with the
                // AnimatedVisibilityScope as its receiver; it is given totalState itself rather
                // than the unwrapped total.
                ReleasePartyChecklistViewBagSlot(
                    onViewBagClick = onCartSummaryLabelClick,
                    totalState = totalState,
                )(this)
            }
        },
        contentWindowInsets = WindowInsets(0),
        containerColor = TalsalorTheme.bgDefault,
    ) { padding ->
        ReleasePartyChecklistScaffoldContent(
            scaffoldPadding = padding,
            scrollState = scrollState,
            releaseParty = party,
            isShareLoading = isLoadingShareStore,
            onShareClick = onShareStoreClick,
            onReleasePartyHeaderClick = onMiniplayerHeaderClick,
            exclusiveProductBanner = exclusive,
            channelState = channelState,
            notificationPermission = notificationPermission,
            lifecycleOwner = lifecycleOwner,
            onNotificationPromptBannerClick = onNotificationsRequested,
            cartStates = cartStates,
            onBadgePosition = onCartCoordinatesChanged,
            showShimmer = isLoadingRegion,
            firstSection = cartStates.firstOrNull()?.section,
            onItemClick = onAddProductClick,
            progressTargetPosition = provideFlyingAnimationCoordinates,
            onAddClick = onAddToCartClick,
            onCheckboxClick = onViewCartClick,
            onQuantityChange = onQuantityChange,
            onRemoveClick = onRemoveFromCartClick,
            onShippingWarningLabelClick = onShowShippingInformationClick,
            shouldShowRegionDisplayState = shouldShowRegionDisplayState,
            selectedRegion = region,
            shouldAllowRegionChange = isShippingToMultipleRegions,
            onRegionClick = onRegionChange,
            showReleaseHeaderState = showReleaseHeaderState,
            countState = countState,
        )
    }
}
