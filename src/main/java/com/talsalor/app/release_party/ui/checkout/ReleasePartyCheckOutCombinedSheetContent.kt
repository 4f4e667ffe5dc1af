/*
 * Shows a three-page checkout sheet (bag, digital checkout, physical checkout) in a pager. The
 * pager's current page decides the header, the bottom bar, where back leads, which progress flags
 * the overlay shows, and when the sheet closes on its own. Cart contents come from the release
 * party view model, and progress, completion and error flags come from the digital and physical
 * checkout view models. The user goes from the bag to digital checkout. When the digital
 * completion animation ends, the sheet scrolls to physical checkout and clears the digital items.
 * When the physical one ends, both completion flags are reset and onCheckoutComplete fires.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProgressOverlayWithCompletion
import com.talsalor.app.util.Lumber
import kotlinx.coroutines.launch

/**
 * These are pager positions, and every when below compares currentPage or page against them.
 * COMBINED_CHECKOUT_PAGES is only used for its size, 3, as the page count.
 */
const val BAG_INDEX = 0
const val DIGITAL_CHECKOUT_INDEX = 1
const val PHYSICAL_CHECKOUT_INDEX = 2
val COMBINED_CHECKOUT_PAGES = listOf(
    BAG_INDEX,
    DIGITAL_CHECKOUT_INDEX,
    PHYSICAL_CHECKOUT_INDEX,
)

/**
 * The default view models are fetched with the activity as their owner, so every caller using the
 * same owner gets the same instances and shares their state.
 */
@Composable
fun ReleasePartyCheckOutCombinedSheetContent(
    releaseParty: ReleaseParty,
    onCloseClick: () -> Unit = {},
    onClosePhysicalCheckout: () -> Unit = {},
    onCheckoutComplete: () -> Unit = {},
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    // The physical checkout launch below needs the activity.
    val activity = LocalContext.current.findActivity()
    val coroutineScope = rememberCoroutineScope()

    val cartStates = releasePartyViewModel.cartStates
    val isCheckoutInProgress = digitalCheckoutViewModel.isCheckoutInProgress
    val isCheckoutComplete = digitalCheckoutViewModel.isCheckoutComplete
    val isPurchaseComplete = physicalCheckoutViewModel.isPurchaseComplete
    val isPhysicalCheckoutInProgress = physicalCheckoutViewModel.isCheckoutInProgress

    // The page count is read through a lambda, which here always returns 3.
    val pagerState = rememberPagerState(pageCount = { COMBINED_CHECKOUT_PAGES.size })

    val digitalError = digitalCheckoutViewModel.error.collectAsState()
    val physicalError = physicalCheckoutViewModel.error.collectAsState()

    // Each navigator is remembered so the same lambda survives recomposition. Each call launches
    // its own coroutine, so a click returns at once while the animated scroll runs.
    val showBag = remember(coroutineScope, pagerState) {
        {
            coroutineScope.launch {
                pagerState.animateScrollToPage(BAG_INDEX)
            }
        }
    }

    val showDigitalCheckout = remember(coroutineScope, pagerState) {
        {
            coroutineScope.launch {
                pagerState.animateScrollToPage(DIGITAL_CHECKOUT_INDEX)
            }
        }
    }

    val showPhysicalCheckout = remember(coroutineScope, pagerState) {
        {
            coroutineScope.launch {
                pagerState.animateScrollToPage(PHYSICAL_CHECKOUT_INDEX)
            }
        }
    }

    // The remember is keyed on currentPage, so a new derived state is built per page, and each
    // page counts only its own item type. Example: one digital item with quantity 2 and no
    // physical items gives true on the bag and digital pages and false on the physical page.
    val containsItems = remember(cartStates, pagerState.currentPage) {
        derivedStateOf {
            when (pagerState.currentPage) {
                BAG_INDEX ->
                    cartStates.any {
                        it.quantity > 0
                    }

                DIGITAL_CHECKOUT_INDEX ->
                    cartStates.any { it is DigitalProductCartState && it.quantity > 0 }

                PHYSICAL_CHECKOUT_INDEX ->
                    cartStates.any { it is PhysicalProductCartState && it.quantity > 0 }

                else ->
                    false
            }
        }
    }

    // The page argument is ignored; the pager's current page decides where back leads.
    val onBackPress = remember(pagerState, onCloseClick, showBag) {
        { _: Int ->
            when (pagerState.currentPage) {
                // On the bag page, back closes the whole sheet.
                BAG_INDEX -> onCloseClick()
                DIGITAL_CHECKOUT_INDEX, PHYSICAL_CHECKOUT_INDEX -> {
                    // On either checkout page, back returns to the bag instead of closing.
                    showBag()
                }
            }
        }
    }

    val onSystemBack = remember(onBackPress, pagerState) {
        { onBackPress(pagerState.currentPage) }
    }

    // This intercepts system back while the sheet is composed, so it goes through the same page
    // rules as the header back button.
    BackHandler(onBack = onSystemBack)

    // Runs again whenever the item check or the digital completion flag changes.
    LaunchedEffect(containsItems.value, isCheckoutComplete.value) {
        if (!containsItems.value) {
            // An empty digital page before completion switches to the single-type sheet. After
            // completion, clearDigitalItems empties the digital items on purpose, and this guard
            // keeps that from closing or switching the sheet.
            if (pagerState.currentPage == DIGITAL_CHECKOUT_INDEX && !isCheckoutComplete.value) {
                Lumber.i("no digital items, moving back to bag")
                checkoutSheetsViewModel.showSingleTypeCheckoutSheet(releaseParty)
            } else if (pagerState.currentPage != DIGITAL_CHECKOUT_INDEX) {
                // An empty bag or physical page means nothing is left to buy, so the bag sheet is
                // closed.
                Lumber.i("no cart items, closing checkout sheet")
                checkoutSheetsViewModel.closeCheckOutBagSheet()
            }
        }
    }

    // The overlay follows only the view model of the visible page; the bag page never shows
    // progress.
    val isCurrentPageInProgress = when (pagerState.currentPage) {
        DIGITAL_CHECKOUT_INDEX -> isCheckoutInProgress.value
        PHYSICAL_CHECKOUT_INDEX -> isPhysicalCheckoutInProgress.value
        else -> false
    }

    val isCurrentPageComplete = when (pagerState.currentPage) {
        DIGITAL_CHECKOUT_INDEX -> isCheckoutComplete.value
        PHYSICAL_CHECKOUT_INDEX -> isPurchaseComplete.value
        else -> false
    }

    // Called after the overlay's completion animation, so the completion shows before the sheet
    // moves on.
    val onProgressComplete = remember(
        pagerState,
        showPhysicalCheckout,
        digitalCheckoutViewModel,
        physicalCheckoutViewModel,
        onCheckoutComplete,
    ) {
        {
            when (pagerState.currentPage) {
                DIGITAL_CHECKOUT_INDEX -> {
                    Lumber.i("digital checkout complete, moving on to physical checkout")
                    // The scroll is only launched here, so the items are cleared while the page
                    // may still be digital. The isCheckoutComplete guard in the effect above
                    // covers that case.
                    showPhysicalCheckout()
                    digitalCheckoutViewModel.clearDigitalItems()
                }
                PHYSICAL_CHECKOUT_INDEX -> {
                    Lumber.i("physical checkout complete, concluding combined flow")
                    // Both flags are reset so the overlay does not report completion again the
                    // next time this flow is shown.
                    physicalCheckoutViewModel.resetCheckoutComplete()
                    digitalCheckoutViewModel.resetCheckoutComplete()
                    onCheckoutComplete()
                }
            }
        }
    }

    // Each view model has its own error dialog, so a digital and a physical error can show at the
    // same time.
    digitalError.value?.let { error ->
        ErrorDialog(error, digitalCheckoutViewModel::onDismissError)
    }

    physicalError.value?.let { error ->
        ErrorDialog(error, physicalCheckoutViewModel::onDismissError)
    }

    ProgressOverlayWithCompletion(
        isLoading = isCurrentPageInProgress,
        isComplete = isCurrentPageComplete,
        onCompletionAnimationComplete = onProgressComplete,
    ) {
        CombinedProductsCheckoutPagerContainer(
            pagerState = pagerState,
            header = {
                when (pagerState.currentPage) {
                    BAG_INDEX -> {
                        ReleasePartyBagHeader(
                            showClose = true,
                            onCloseClick = onCloseClick,
                        )
                    }

                    DIGITAL_CHECKOUT_INDEX -> {
                        // The header back button passes through onBackPress, which ignores its
                        // argument and returns to the bag.
                        ReleasePartyCombinedDigitalCheckoutHeader(
                            onBackClick = {
                                onBackPress(DIGITAL_CHECKOUT_INDEX)
                            },
                            onCloseClick = onCloseClick,
                        )
                    }

                    PHYSICAL_CHECKOUT_INDEX -> {
                        // The physical page has no back button, and its close uses a separate
                        // callback from the other pages.
                        ReleasePartyCombinedPhysicalCheckoutHeader(
                            onCloseClick = onClosePhysicalCheckout,
                        )
                    }
                }
            },
            content = { page ->
                when (page) {
                    BAG_INDEX -> CombinedCheckoutBagPage()
                    DIGITAL_CHECKOUT_INDEX -> CombinedCheckoutDigitalPage()
                    PHYSICAL_CHECKOUT_INDEX -> CombinedCheckoutPhysicalPage()
                }
            },
            bottomBar = {
                Box(
                    modifier = Modifier.padding(bottom = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    when (pagerState.currentPage) {
                        BAG_INDEX -> {
                            CombinedCheckoutBagBar(cartStates = cartStates) {
                                // Once digital checkout has completed, continuing from the bag
                                // skips straight to physical checkout.
                                if (!isCheckoutComplete.value) {
                                    showDigitalCheckout()
                                } else {
                                    showPhysicalCheckout()
                                }
                            }
                        }

                        DIGITAL_CHECKOUT_INDEX -> {
                            CombinedCheckoutDigitalBar(
                                cartStates = cartStates,
                                disabled = isCheckoutInProgress.value,
                            ) {
                                // The bar is disabled while a digital checkout is in progress,
                                // which blocks a second launch.
                                digitalCheckoutViewModel.launchCheckout(releaseParty)
                            }
                        }

                        PHYSICAL_CHECKOUT_INDEX -> {
                            CombinedCheckoutPhysicalBar(
                                cartStates = cartStates,
                                disabled = isPhysicalCheckoutInProgress.value,
                            ) {
                                // Physical checkout gets both the release party and the host
                                // activity.
                                physicalCheckoutViewModel.launchCheckout(
                                    releaseParty = releaseParty,
                                    activity = activity,
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}
