/*
 * Draws the release party checklist screen: a scrolling list with a header block, an optional
 * entitlement cell and shipping-address cell, and then the cart items. Counts derived from
 * cartStates feed the progress figures and the "view bag" bar. The list's scroll position decides
 * whether the compact progress header appears in the top bar or in the in-list header, so progress
 * shows in only one place at a time. Entitlement state is collected inside the Scaffold content
 * and gates both the entitlement cell and the address cell. Every user action is passed up through
 * callbacks, and this composable keeps no state beyond scroll and derived values.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.live_content.model.business.ChannelEntitlement
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.theme.TalsalorTheme

/**
 * All callbacks default to no-ops, so previews can call this with data alone; isPreview forces the
 * entitlement UI off whatever the channel reports.
 */
@Composable
fun ReleasePartyChecklistContent(
    releaseParty: ReleaseParty,
    exclusive: Exclusive?,
    cartStates: List<ProductCartState>,
    selectedRegion: Country,
    isLive: Boolean = true,
    showShimmer: Boolean = false,
    isPreview: Boolean = false,
    onQuantityChange: (index: Int, state: ProductCartState) -> Unit = { _, _ -> },
    onItemClick: (index: Int, state: ProductCartState) -> Unit = { _, _ -> },
    onSectionClick: (index: Int) -> Unit = { },
    onAddClick: (index: Int, state: ProductCartState) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = { },
    onViewBagClick: () -> Unit = { },
    onScroll: (firstVisibleIndex: Int, visibleItemCount: Int) -> Unit = { _, _ -> },
    onRetry: () -> Unit = { },
    onSectionVisible: (index: Int) -> Unit = { },
    onBadgePosition: (IntOffset) -> Unit = { },
    onPurchase: () -> Unit = { },
    onShare: () -> Unit = { },
    badgeOffsetProvider: (index: Int) -> IntOffset = { IntOffset.Zero },
) {
    // Passed to observeWithLifecycle below when the channel's entitlement flow is collected.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read through a delegate, so this function recomposes when the provided channel changes.
    val channel by localChannel.current

    // Items already in the bag or bought earlier count as checked off
    val purchasedCount by remember(cartStates) { derivedStateOf { cartStates.count { it.quantity > 0 || it.section == ChecklistSection.PreviouslyPurchased } } }
    // Null when cartStates is empty. It is recomputed on each recomposition and handed to
    // cartStateItems as its initialSection.
    val firstSection = cartStates.firstOrNull()?.section
    val notificationPermissionState = rememberNotificationPermissionState()
    // This sums quantities, while purchasedCount counts items. For example, quantities 2 and 1
    // plus a previously purchased item at 0 give 3 here and 3 purchased out of 3. The bottom bar
    // appears only when this is above 0.
    val totalSelected by remember(cartStates) { derivedStateOf { cartStates.sumOf { it.quantity } } }
    // The address cell below needs at least one physical product as well as an entitlement.
    val hasBodyContent by remember(cartStates) { derivedStateOf { cartStates.any { it is PhysicalProductCartState } } }

    val scrollState = rememberLazyListState()

    // This becomes true once item index 2 or later is the first visible item. When both are shown,
    // index 0 is the header block and index 1 is the address cell. Keyless remember is fine here
    // because derivedStateOf tracks the scroll state itself.
    val showReleaseHeader by remember { derivedStateOf { scrollState.firstVisibleItemIndex >= 2 } }

    // Return to the top while the loading placeholder is shown
    LaunchedEffect(showShimmer) {
        if (showShimmer) {
            scrollState.animateScrollToItem(0)
        }
    }

    // With zero contentWindowInsets, the padding passed to content comes only from the Scaffold's
    // own layout, such as the bars, and not from system insets.
    Scaffold(
        topBar = {
            if (showReleaseHeader) {
                ReleaseChecklistHeader(
                    modifier = Modifier.applyHorizontalMargins(),
                    purchaseCount = purchasedCount,
                    totalCount = cartStates.size,
                    onBadgePositioned = onBadgePosition
                )
            }
        },
        bottomBar = {
            AnimatedVisibility(
                visible = totalSelected > 0,
                enter = slideInVertically(initialOffsetY = { it }),
                exit = shrinkVertically(shrinkTowards = Alignment.Top) + slideOutVertically(targetOffsetY = { it })
            ) {
                // Uses the same summed quantity that controls the bar's visibility, so the count
                // shown is never 0 while the bar is visible.
                ViewBagButton(
                    itemCount = totalSelected,
                    onClick = onViewBagClick,
                    modifier = Modifier.applyHorizontalMargins()
                )
            }
        },
        contentWindowInsets = WindowInsets(0),
        containerColor = TalsalorTheme.bgDefault,
        content = { padding ->
            val entitlementState by channel.entitlement.observeWithLifecycle(lifecycleOwner).collectAsState(ChannelEntitlement.NoEntitlement)
            val entitlement =
                (!isPreview
                        && entitlementState is ChannelEntitlement.EntitlementAction)

            LazyColumn(
                modifier = Modifier
                    .applySafeHorizontalPadding()
                    .fillMaxSize(),
                state = scrollState,
                contentPadding = padding,
            ) {
                item {
                    if (showShimmer) {
                        ReleaseChecklistSkeleton()
                        // Exits only this item's lambda, so the skeleton replaces the header and
                        // the entitlement cell. The address cell and cart items are still emitted
                        // after it.
                        return@item
                    }

                    Column(
                        modifier = Modifier
                            .applyHorizontalMargins(),
                    ) {
                        CheckListHeader(
                            releaseParty = releaseParty,
                            exclusive = exclusive,
                            isPreview = isPreview,
                            onShare = onShare,
                            onDismiss = onDismiss,
                            purchaseCount = purchasedCount,
                            totalCount = cartStates.size,
                            showProgress = !showReleaseHeader,
                            onBadgePositioned = onBadgePosition,
                            entitlement = entitlement,
                            channelState = channelState(channel)
                        )

                        // The flag is true only for an EntitlementAction outside preview. The
                        // state starts as NoEntitlement, so neither this cell nor the address cell
                        // shows until the flow emits an action.
                        if (entitlement) {
                            EntitlementCell(
                                entitlementState = entitlementState,
                                permissionState = notificationPermissionState,
                                onPurchase = onPurchase,
                                onRetry = onRetry,
                                isLiveChecklist = isLive,
                                releasePartyTimeZone = releaseParty.timeZoneIdentifier
                            )
                        }
                    }
                }

                // Being added or removed as a separate item shifts the indices of every cart item,
                // and showReleaseHeader reads those indices.
                if (entitlement && hasBodyContent) {
                    item {
                        PLAMCell(
                            modifier = Modifier.applyHorizontalMargins(),
                            shippingAddress = channel.physicalAddress,
                            region = selectedRegion
                        )
                    }
                }

                // Appends the cart rows after the header items. The onScroll, onSectionVisible and
                // onSectionClick callbacks are forwarded unchanged.
                cartStateItems(
                    cartStates = cartStates,
                    initialSection = firstSection,
                    badgeOffsetProvider = badgeOffsetProvider,
                    isLiveChecklist = isLive,
                    onQuantityChange = onQuantityChange,
                    onItemClick = onItemClick,
                    onAddClick = onAddClick,
                    onScroll = onScroll,
                    onVisibilityChanged = onSectionVisible,
                    onViewAllClick = onSectionClick
                )
            }
        }
    )
}
