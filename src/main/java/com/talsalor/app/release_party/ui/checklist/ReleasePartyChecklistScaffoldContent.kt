/*
 * Builds the release party checklist screen as one lazy column. Fixed rows come first: the party
 * header, then a banner or sales counter, a notification prompt, the checklist badge header and a
 * loading placeholder. One row per cart state follows, with sticky subheaders between sections,
 * and then an optional region picker and a bottom spacer. Each row is built by a slot function
 * that takes the row's data and callbacks, and its result is applied to the lazy item scope. All
 * state and event handling stays with the caller; this code only decides which rows appear and in
 * what order.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.permissions.NotificationPermissionState
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.ProductCartState

@Composable
internal fun ReleasePartyChecklistScaffoldContent(
    scaffoldPadding: PaddingValues,
    scrollState: LazyListState,
    releaseParty: ReleaseParty,
    isShareLoading: Boolean,
    onShareClick: () -> Unit,
    onReleasePartyHeaderClick: () -> Unit,
    exclusiveProductBanner: Exclusive?,
    channelState: State<Channel?>,
    notificationPermission: NotificationPermissionState,
    lifecycleOwner: LifecycleOwner,
    onNotificationPromptBannerClick: () -> Unit,
    cartStates: List<ProductCartState>,
    onBadgePosition: (IntOffset) -> Unit,
    showShimmer: Boolean,
    firstSection: ChecklistSection?,
    onItemClick: (Int, ProductCartState) -> Unit,
    progressTargetPosition: (Int) -> IntOffset,
    onAddClick: (Int, ProductCartState) -> Unit,
    onCheckboxClick: (Int, ProductCartState) -> Unit,
    onQuantityChange: (Int, Int) -> Unit,
    onRemoveClick: (Int) -> Unit,
    onShippingWarningLabelClick: (Int) -> Unit,
    shouldShowRegionDisplayState: State<Boolean>,
    selectedRegion: Country,
    shouldAllowRegionChange: Boolean,
    onRegionClick: () -> Unit,
    showReleaseHeaderState: State<Boolean>,
    countState: State<Int>,
) {
    // Only the top scaffold padding is applied to the column itself. The bottom inset is taken up
    // instead by the final spacer row, which receives the whole scaffold padding.
    LazyColumn(
        state = scrollState,
        modifier = Modifier.padding(top = scaffoldPadding.calculateTopPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item(contentType = "releasePartyHeader") {
            ReleasePartyChecklistHeaderSlot(
                releaseParty = releaseParty,
                isShareLoading = isShareLoading,
                onShareClick = onShareClick,
                onReleasePartyHeaderClick = onReleasePartyHeaderClick,
            )(this)
        }
        // The exclusive banner takes priority over the sales counter. When a banner is present the
        // counter is never shown, and without a banner the counter appears only if the party does
        // not hide sales.
        if (exclusiveProductBanner != null) {
            item(contentType = "exclusiveBanner") {
                ReleasePartyChecklistBannerSlot(
                    exclusiveProductBanner = exclusiveProductBanner,
                    releaseParty = releaseParty,
                    channelState = channelState,
                )(this)
            }
        } else if (!releaseParty.hideSales) {
            item(contentType = "salesCounter") {
                ReleasePartyChecklistSalesSlot(releaseParty = releaseParty)(this)
            }
        }
        // Any status other than Granted keeps the prompt row in the list, so the row goes away
        // only once the permission status becomes Granted.
        if (notificationPermission.status != PermissionStatus.Granted) {
            item(contentType = "notificationPrompt") {
                ReleasePartyChecklistPromptSlot(
                    lifecycleOwner = lifecycleOwner,
                    notificationPermission = notificationPermission,
                    onNotificationPromptBannerClick = onNotificationPromptBannerClick,
                )(this)
            }
        }
        item(contentType = "checklistHeader") {
            ReleasePartyChecklistHeaderBadgeSlot(
                cartStates = cartStates,
                onBadgePosition = onBadgePosition,
                showReleaseHeaderState = showReleaseHeaderState,
                countState = countState,
            ).invoke(this)
        }
        // The shimmer row is added ahead of the product rows rather than in place of them, so both
        // appear together whenever cart states is non-empty.
        if (showShimmer) {
            item(contentType = "loading") {
                ReleasePartyChecklistContentPreviews.shimmerChecklistItem(this)
            }
        }
        // Because this starts at Available, available items never get a subheader, and a header is
        // emitted only when an item's section differs from the one before it. For sections
        // Available, Available, B, B, C, headers go before index 2 and index 4. A list that starts
        // with B gets a header before index 0.
        var previousSection = ChecklistSection.Available
        cartStates.forEachIndexed { index, item ->
            // A sticky subheader starts each section that follows the available items
            if (item.section != ChecklistSection.Available) {
                if (previousSection != item.section) {
                    stickyHeader(contentType = "subheader") { headerIndex ->
                        ChecklistStickyHeader(
                            item = item,
                            firstSection = firstSection,
                        )(this, headerIndex)
                    }
                }
            }
            // Keys are list positions, so a row's remembered state stays with its position rather
            // than with the product shown in it.
            item(key = index, contentType = "productItem") {
                ChecklistItemContent(
                    index = index,
                    item = item,
                    onItemClick = onItemClick,
                    cartStates = cartStates,
                    progressTargetPosition = progressTargetPosition,
                    onAddClick = onAddClick,
                    onCheckboxClick = onCheckboxClick,
                    onQuantityChange = onQuantityChange,
                    onRemoveClick = onRemoveClick,
                    onShippingWarningLabelClick = onShippingWarningLabelClick,
                )(this)
            }
            // This is set after both the header and the item are emitted, so the next item is
            // compared against this item's section.
            previousSection = item.section
        }
        // The value is read while the list content is built, so a change to it adds or removes the
        // region picker row.
        if (shouldShowRegionDisplayState.value) {
            item(contentType = "regionPicker") {
                ChecklistRegionContent(
                    selectedRegion = selectedRegion,
                    shouldAllowRegionChange = shouldAllowRegionChange,
                    onRegionClick = onRegionClick,
                )(this)
            }
        }
        item {
            ChecklistSpacerContent(scaffoldPadding = scaffoldPadding)(this)
        }
    }
}
