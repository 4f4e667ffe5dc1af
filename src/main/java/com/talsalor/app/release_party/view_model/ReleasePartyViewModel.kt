/*
 * Runs the release party store for a live screen: opening the store sheets, cart edits, what
 * happens after checkout, and the share and receipt actions, all exposed as state the UI observes.
 * Every store entry point goes through an openStore overload. That overload shows the detail
 * sheet, then either shows the cached party and refreshes it in the background or does a blocking
 * initial fetch, and finally picks the single-product or checklist sheet. After checkout, a
 * coroutine on IO waits for a receipt URL and falls back to a purchase-success sheet when that
 * wait times out. All share actions write into one shared share state, so the most recent action
 * decides what the UI sees.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.talsalor.app.R
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.analytics.model.SharedReleaseParty
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.deep_link.model.business.LiveContentDeepLinkTarget
import com.talsalor.app.deep_link.usecase.LiveContentDeepLinkUseCase
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.business.PurchaseSuccessData
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.use_case.ReleasePartyAnalyticsUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyExclusivesUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyReceiptUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyShowProductDetailUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.release_party.use_case.ShowReleasePartyDetailSheetUseCase
import com.talsalor.app.release_party.use_case.ShowReleasePartyNotificationPromptSheetUseCase
import com.talsalor.app.shared.model.PartyType
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.use_case.ImageSaveToGalleryUseCase
import com.talsalor.app.station.model.business.StationShare
import com.talsalor.app.station.usecase.ShareStationUseCase
import com.talsalor.app.util.Lumber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model; `_error` and `toastUseCase` are not declared in this class and come
 * from TalsalorBaseViewModel. Many exposed flows are the use cases' own, so their values change
 * without this class writing them.
 */
@HiltViewModel
class ReleasePartyViewModel @Inject constructor(
    private val myAccountUseCase: MyAccountUseCase,
    private val releasePartyUseCase: ReleasePartyUseCase,
    private val releasePartyCartUseCase: ReleasePartyCartUseCase,
    private val releasePartyReceiptUseCase: ReleasePartyReceiptUseCase,
    private val releasePartyStateReducer: ReleasePartyStateReducer,
    private val notificationPromptSheetUseCase: ShowReleasePartyNotificationPromptSheetUseCase,
    private val showProductDetailUseCase: ReleasePartyShowProductDetailUseCase,
    private val shareStationUseCase: ShareStationUseCase,
    private val analyticsUseCase: ReleasePartyAnalyticsUseCase,
    private val imageSaveToGalleryUseCase: ImageSaveToGalleryUseCase,
    private val liveContentDeepLinkUseCase: LiveContentDeepLinkUseCase,
    private val releasePartyExclusivesUseCase: ReleasePartyExclusivesUseCase,
    private val showReleasePartyDetailSheetUseCase: ShowReleasePartyDetailSheetUseCase
) : TalsalorBaseViewModel() {

    /**
     * Collector that mirrors `releaseParty` into the checklist sheet. It is cancelled before a new
     * one is started and when the checklist closes, so only one collector writes the sheet and a
     * closed sheet is not reopened by a later emission.
     */
    private var checkListSheetUpdateJob: Job? = null

    /**
     * Latest receipt wait. Cancelling it stops the timeout fallback from showing purchase success
     * after the user has dismissed the receipt.
     */
    private var receiptTimeoutJob: Job? = null

    /**
     * True only while `triggerInitialFetch` runs; the background update path never sets it.
     */
    private val _isLoadingReleasePartySheet = MutableStateFlow(false)

    /**
     * A non-null value shows the purchase-success sheet; `onClosePurchaseSuccessSheet` sets it
     * back to null.
     */
    private val _purchaseSuccess = MutableStateFlow<PurchaseSuccessData?>(null)

    private val _quantity = MutableStateFlow(1)

    /**
     * Used as a show flag: `Unit` shows the official artist sheet and null hides it.
     */
    private val _showOfficialArtistSheet = mutableStateOf<Unit?>(null)

    /**
     * Party shown in the checklist sheet, or null when the sheet is closed.
     */
    private val _showReleaseChecklistSheet = MutableStateFlow<ReleaseParty?>(null)

    /**
     * Set only for parties whose check `isSingleDigitalOnlyProductParty` is true. It keeps the
     * fetched snapshot and, unlike the checklist, does not follow later party updates.
     */
    private val _showSingleProductDetailSheet = MutableStateFlow<ReleaseParty?>(null)

    /**
     * One state shared by every share action, so starting a new share replaces the result of an
     * earlier one.
     */
    private val _shareState = mutableStateOf(ShareStationUiState())

    /**
     * Its `size` decides, in `showPurchaseSuccessWithSupporterLevel`, whether a supporter level is
     * fetched.
     */
    val cartStates = releasePartyCartUseCase.cartStates

    val isLoadingReleasePartySheet = _isLoadingReleasePartySheet.asStateFlow()

    val purchaseSuccess = _purchaseSuccess.asStateFlow()

    val quantity = _quantity.asStateFlow()

    /**
     * Its current `value` is read throughout as the cached party that decides between updating and
     * doing a fresh fetch.
     */
    val releaseParty = releasePartyUseCase.releaseParty

    val showExclusiveUnlockedSheet = releasePartyStateReducer.exclusiveProductUnlockedSheet

    val showOfficialArtistSheet: State<Unit?> = _showOfficialArtistSheet

    val showNotificationSheetState = releasePartyStateReducer.showNotificationSheetState

    /**
     * Its `receiptUrl` is the source for `onDownloadReceiptClick`.
     */
    val showPurchaseReceipt = releasePartyReceiptUseCase.receiptState

    val showReleaseChecklistSheet = _showReleaseChecklistSheet.asStateFlow()

    /**
     * `detailSheetState()` is called once, when the view model is constructed.
     */
    val showReleasePartyDetailSheet = showReleasePartyDetailSheetUseCase.detailSheetState()

    val showSingleProductDetailSheet = _showSingleProductDetailSheet.asStateFlow()

    val shareState: State<ShareStationUiState> = _shareState

    val exclusiveProductBanner = releasePartyExclusivesUseCase.exclusiveProductBannerFlow

    /**
     * Emits only when both a party and a store deep-link target are present. The flow is cold, so
     * nothing happens until `subscribeToDeepLinkFlow` collects it.
     */
    private val deepLinkFlow = combine(
        releaseParty,
        liveContentDeepLinkUseCase.storeTarget
    ) { party, target ->
        if (party == null || target == null) {
            return@combine null
        }
        party to target
    }.filterNotNull()
        .onEach { (party, target) ->
            when (target) {
                is LiveContentDeepLinkTarget.Store -> {
                    // A product id in the target opens that product's detail; without one, the
                    // store opens for the party that is currently cached.
                    val productId = target.productId
                    if (productId != null) {
                        onRedirectToShopProduct(productId)
                    } else {
                        onRedirectToReleaseParty(party.id)
                    }
                }
            }

            // Clearing the target makes the combine produce null, which `filterNotNull` drops, so
            // later party updates do not handle the same deep link again.
            liveContentDeepLinkUseCase.clear()
        }

    /**
     * Each call starts a separate collection that lasts as long as `viewModelScope`, so calling it
     * twice handles each deep link twice.
     */
    fun subscribeToDeepLinkFlow() {
        deepLinkFlow.launchIn(viewModelScope)
    }

    /**
     * A null party is only logged; no sheet opens.
     */
    fun onReleasePartyButtonClick(releaseParty: ReleaseParty?) {
        if (releaseParty == null) {
            Lumber.w("onReleasePartyButtonClick: release party is null")
            return
        }

        openStore(releaseParty.id)
    }

    /**
     * The product detail appears only after the store fetch succeeds, because it runs as the
     * completion action.
     */
    fun onRedirectToShopProduct(productId: Long) {
        openStore {
            showProductDetailUseCase.showProductDetail(productId)
        }
    }

    fun onViewCollectionItemInShopClick(product: AccountMenuCollectionItem) {
        openStore {
            showProductDetailUseCase.showProductDetail(product)
        }
    }

    /**
     * This overload needs a cached party and does nothing when there is none. The id overload
     * below can open the store before any party has loaded.
     */
    private fun openStore(onCompleteAction: () -> Unit) {
        val releaseParty = releaseParty.value
        if (releaseParty == null) {
            Lumber.w("openStore: release party is null")
            return
        }

        showReleasePartyDetailSheetUseCase.show()

        // Analytics and then the caller's action run only when the fetch succeeds.
        fetchInitialReleaseParty(releaseParty.id) {
            analyticsUseCase.onOpenStore()
            onCompleteAction()
        }
    }

    fun onShopButtonClick() {
        val releaseParty = releaseParty.value
        if (releaseParty == null) {
            Lumber.w("onShopButtonClick: release party is null")
            return
        }

        openStore(releaseParty.id)
    }

    fun onRedirectToReleaseParty(releasePartyId: Long) {
        openStore(releasePartyId)
    }

    /**
     * Shows the detail sheet at once, before any data arrives, then fetches; `onOpenStore` is
     * logged only on success.
     */
    private fun openStore(releasePartyId: Long) {
        showReleasePartyDetailSheetUseCase.show()

        fetchInitialReleaseParty(releasePartyId, analyticsUseCase::onOpenStore)
    }

    /**
     * With a cached party and no fresh fetch required, the cached sheet shows immediately and
     * `onComplete` waits for the background update. Otherwise the initial fetch shows the loading
     * state first.
     */
    private fun fetchInitialReleaseParty(id: Long, onComplete: () -> Unit = {}) {
        val party = releaseParty.value

        if (party != null && !releasePartyUseCase.shouldFreshFetch) {
            showReleasePartySheetData(party)
            triggerUpdate(id, onComplete)
        } else {
            triggerInitialFetch(id, onComplete)
        }
    }

    /**
     * Failures are only logged. No error is surfaced, `onComplete` is skipped, and the sheet keeps
     * showing the cached data.
     */
    private fun triggerUpdate(id: Long, onComplete: () -> Unit = {}) {
        Lumber.i("triggerUpdate: $id")
        viewModelScope.launch {
            try {
                releasePartyUseCase
                    .updateFetch(id)

                onComplete()
            } catch (ex: Exception) {
                Lumber.e(ex, "triggerUpdate: failed to fetch release party")
            }
        }
    }

    /**
     * On failure, `onComplete` is skipped and the parsed error is published. The `finally` block
     * clears the loading flag on both paths.
     */
    private fun triggerInitialFetch(id: Long, onComplete: () -> Unit = {}) {
        Lumber.i("triggerInitialFetch: $id")
        viewModelScope.launch {
            try {
                _isLoadingReleasePartySheet.value = true

                val party = releasePartyUseCase
                    .initialFetch(id)

                showReleasePartySheetData(party)
                onComplete()
            } catch (ex: Exception) {
                Lumber.e(ex, "onReleasePartyButtonClick: failed to fetch release party")
                _error.value = ex.parseDisplayError()
            } finally {
                _isLoadingReleasePartySheet.value = false
            }
        }
    }

    /**
     * Cancels the previous collector first so that two collectors never race on the checklist
     * value.
     */
    private fun showReleasePartySheetData(fetchedReleaseParty: ReleaseParty) {
        checkListSheetUpdateJob?.cancel()

        if (fetchedReleaseParty.isSingleDigitalOnlyProductParty()) {
            _showSingleProductDetailSheet.value = fetchedReleaseParty

            return
        }

        // `onStart` shows the fetched party straight away. After that, each `releaseParty`
        // emission, such as one produced by `triggerUpdate`, refreshes the open checklist.
        checkListSheetUpdateJob = releaseParty
            .onEach { _showReleaseChecklistSheet.value = it }
            .onStart { _showReleaseChecklistSheet.value = fetchedReleaseParty }
            .launchIn(viewModelScope)
    }

    /**
     * `index`, `quantity` and the optional variant go straight to the cart use case.
     */
    fun onQuantityChange(
        index: Int,
        quantity: Int,
        productVariant: ProductVariant? = null,
    ) {
        releasePartyCartUseCase.updateCart(index, quantity, productVariant)
    }

    fun onItemRemoveClick(
        index: Int,
        variant: ProductVariant? = null,
    ) {
        releasePartyCartUseCase.removeItem(index, variant)
    }

    /**
     * Asks for the receipt first, then starts the wait that supplies a fallback when no receipt
     * URL arrives.
     */
    fun onAbandonAfterPartialCheckout() {
        releasePartyReceiptUseCase.showReceipt()

        // Give a chance for the receipt to be shown. If no receipt shown within this time, we need to manually show PurchaseSuccess
        receiptTimeoutJob = waitForReceipt()
    }

    /**
     * Single digital-only parties show success at once. Other parties wait for a receipt, and the
     * fallback decides the outcome.
     */
    fun onCheckoutComplete() {
        Lumber.i("onPurchaseSuccess")
        viewModelScope.launch {
            val party = releasePartyUseCase.releaseParty.value
            // Read before the sheets are closed, while the party value is at hand.
            val isSingleDigitalOnly = party?.isSingleDigitalOnlyProductParty() == true
            onCloseReleasePartyDetailSheet()

            if (isSingleDigitalOnly) {
                showPurchaseSuccess()
            } else {
                // Receipt should arrive, but if it has to be manually shown, give it time to show
                receiptTimeoutJob = waitForReceipt()
            }
        }
    }

    /**
     * Runs on IO. Only a `TimeoutCancellationException` triggers the fallback. An ordinary
     * cancellation from `onDismissPurchaseReceipt` is not caught, so it does not show purchase
     * success.
     */
    private fun waitForReceipt() = viewModelScope.launch(Dispatchers.IO) {
        try {
            Lumber.i("waiting for receipt")
            releasePartyReceiptUseCase.waitForReceiptUrl()
            Lumber.i("received receipt")
        } catch (ex: TimeoutCancellationException) {
            Lumber.w("waiting for receipt timed out")
            releasePartyReceiptUseCase.clearReceipt()
            showPurchaseSuccessWithSupporterLevel()
        }
    }

    /**
     * Without an account, the error is logged and neither the success sheet nor the cleared
     * purchases happen.
     */
    private fun showPurchaseSuccess() {
        val account = myAccountUseCase.myAccount

        if (account == null) {
            Lumber.e(IllegalStateException("null account on purchase completed"))
            return
        }

        _purchaseSuccess.value = PurchaseSuccessData(account.imageMedium)

        releasePartyCartUseCase.clearPurchases()
    }

    /**
     * A supporter level is fetched only when `cartStates` has more than one entry. For example, 2
     * entries fetch the level and 1 entry shows plain success. If the level fetch fails, plain
     * success is shown, and purchases are cleared in either case.
     */
    private fun showPurchaseSuccessWithSupporterLevel() {
        val account = myAccountUseCase.myAccount

        if (account == null) {
            Lumber.e(IllegalStateException("null account on purchase completed"))
            return
        }

        if (cartStates.size > 1) {
            val party = releasePartyUseCase.releaseParty.value

            if (party == null) {
                Lumber.e(IllegalStateException("null release party on purchase completed"))
                return
            }

            // Launched on `viewModelScope`'s default dispatcher even when called from the IO wait.
            viewModelScope.launch {
                try {
                    val level = releasePartyUseCase
                        .fetchLevel(party)

                    _purchaseSuccess.value = PurchaseSuccessData(
                        account.imageMedium,
                        level
                    )
                } catch (ex: Exception) {
                    Lumber.e(ex, "showPurchaseSuccess: failed to fetch level")
                    _purchaseSuccess.value = PurchaseSuccessData(account.imageMedium)
                } finally {
                    releasePartyCartUseCase.clearPurchases()
                }
            }

            return
        }

        _purchaseSuccess.value = PurchaseSuccessData(account.imageMedium)

        releasePartyCartUseCase.clearPurchases()
    }

    /**
     * The share is cleared and loading is shown first. The analytics event is logged only after a
     * successful fetch with a cached party. The `finally` block turns off loading on both paths
     * and keeps any share that was fetched.
     */
    fun onShareClick() {
        viewModelScope.launch {
            try {
                _shareState.value = ShareStationUiState(share = null, isLoading = true)

                val share = shareStationUseCase.getReleasePartyShare()

                _shareState.value = ShareStationUiState(share = share)

                releaseParty.value?.let { party ->
                    logAnalyticsEvent(SharedReleaseParty(party.id))
                }
            } catch (ex: Exception) {
                Lumber.e(ex, "onShareClick: failed to fetch share")
                _error.value = ex.parseDisplayError()
                _shareState.value = _shareState.value.copy(share = null)
            } finally {
                _shareState.value = _shareState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * The receipt's own share button shows as loading alongside the shared share state. A null URI
     * counts as a failure, and the receipt buttons are re-enabled on every path.
     */
    fun onShareReceiptClick() {
        viewModelScope.launch {
            try {
                releasePartyReceiptUseCase.setReceiptShareButtonLoading()
                _shareState.value = ShareStationUiState(isLoading = true)

                val uri = shareStationUseCase.fetchReceiptShare()
                    ?: throw IllegalStateException("uri is null")

                _shareState.value = ShareStationUiState(StationShare(uri), PartyType.ReleaseParty)
            } catch (ex: Exception) {
                Lumber.e(ex, "onShareReceiptClick: failed to fetch share")
                _error.value = ex.parseDisplayError()
                _shareState.value = ShareStationUiState(isLoading = false)
            } finally {
                releasePartyReceiptUseCase.setReceiptButtonsEnabled()
            }
        }
    }

    /**
     * Has no `finally`. The failure path resets loading itself, and success replaces the whole
     * state.
     */
    fun onShareStoreClick() {
        viewModelScope.launch {
            try {
                _shareState.value = ShareStationUiState(isLoading = true)

                val uri = shareStationUseCase.fetchStoreShare()
                    ?: throw IllegalStateException("uri is null")

                _shareState.value = ShareStationUiState(StationShare(uri), PartyType.ReleaseParty)
            } catch (ex: Exception) {
                Lumber.e(ex, "onShareStoreClick: failed to fetch share")
                _error.value = ex.parseDisplayError()
                _shareState.value = ShareStationUiState(isLoading = false)
            }
        }
    }

    /**
     * Same flow as the store share, but the URI is built from the given cart state.
     */
    fun onShareProductClick(cartState: ProductCartState) {
        viewModelScope.launch {
            try {
                _shareState.value = ShareStationUiState(isLoading = true)

                val uri = shareStationUseCase.fetchProductShare(cartState)
                    ?: throw IllegalStateException("uri is null")

                _shareState.value = ShareStationUiState(StationShare(uri), PartyType.ReleaseParty)
            } catch (ex: Exception) {
                Lumber.e(ex, "onShareProductClick: failed to fetch share")
                _error.value = ex.parseDisplayError()
                _shareState.value = ShareStationUiState(isLoading = false)
            }
        }
    }

    /**
     * Returns the share state to its default, clearing any fetched share.
     */
    fun resetShareState() {
        _shareState.value = ShareStationUiState()
    }

    fun onReleasePartyHeaderClick() {
        _showOfficialArtistSheet.value = Unit
    }

    private fun onCloseSingleProductSheet() {
        _showSingleProductDetailSheet.value = null
    }

    /**
     * The collector is cancelled before the value is cleared; otherwise the next party emission
     * would reopen the checklist.
     */
    fun onCloseChecklistSheet() {
        checkListSheetUpdateJob?.cancel()
        _showReleaseChecklistSheet.value = null
    }

    /**
     * The notification prompt runs only after the success sheet has been cleared, and its use case
     * decides whether it is needed.
     */
    fun onClosePurchaseSuccessSheet() {
        _purchaseSuccess.value = null
        viewModelScope.launch {
            notificationPromptSheetUseCase.showIfRequired()
        }
    }

    /**
     * Closes the single-product sheet, the checklist and the detail sheet together.
     */
    fun onCloseReleasePartyDetailSheet() {
        onCloseSingleProductSheet()
        onCloseChecklistSheet()
        showReleasePartyDetailSheetUseCase.hide()
    }

    /**
     * This view model is scoped to the activity and outlives a live screen, so a store sheet left
     * open in an earlier room is closed when a live screen opens.
     */
    fun onScreenOpen() {
        onCloseReleasePartyDetailSheet()
    }

    /**
     * Cancels the pending receipt wait before clearing, so a late timeout cannot show purchase
     * success after the dismissal.
     */
    fun onDismissPurchaseReceipt() {
        receiptTimeoutJob?.cancel()
        releasePartyUseCase.clearPurchaseReceipt()

        viewModelScope.launch {
            notificationPromptSheetUseCase.showIfRequired()
        }
    }

    /**
     * Always puts quantity 1 of the item at index 0, with no variant.
     */
    fun onLegacyBuyNowClick() {
        analyticsUseCase.onAddToCart()
        releasePartyCartUseCase.updateCart(0, 1, null)
    }

    fun onDismissOfficialArtistSheet() {
        _showOfficialArtistSheet.value = null
    }

    /**
     * A missing receipt URL is reported as an error. The receipt buttons are re-enabled whether or
     * not the save succeeded.
     */
    fun onDownloadReceiptClick() {
        viewModelScope.launch {
            try {
                releasePartyReceiptUseCase.setReceiptDownloadButtonLoading()

                val url =
                    showPurchaseReceipt.value?.receiptUrl ?: throw IllegalStateException("receipt url is null")

                imageSaveToGalleryUseCase.save(url)
                toastUseCase.showToast(R.string.release_party_receipt_download_success)
            } catch (ex: Exception) {
                Lumber.e(ex, "onDownloadReceiptClick: failed to fetch share")
                _error.value = ex.parseDisplayError()
            } finally {
                releasePartyReceiptUseCase.setReceiptButtonsEnabled()
            }
        }
    }

    /**
     * Hiding is delegated to the exclusives use case, which owns the unlocked-sheet state.
     */
    fun onDismissExclusiveUnlockedSheet() {
        releasePartyExclusivesUseCase.hideExclusiveUnlockedSheet()
    }

    /**
     * Shows the notification prompt sheet directly, with no `showIfRequired` check.
     */
    fun onNotificationPromptBannerClick() {
        notificationPromptSheetUseCase.show()
    }

    fun onDismissNotificationSheet() {
        notificationPromptSheetUseCase.hide()
    }
}
