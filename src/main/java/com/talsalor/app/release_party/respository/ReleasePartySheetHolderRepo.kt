/*
 * Holds the visibility of the release party bottom sheets as Compose MutableState values, one per
 * sheet. Null means the sheet is hidden, and a non-null value both opens the sheet and carries the
 * data it shows. Each sheet has a show method that sets its value and a hide method that resets it
 * to null. The sheets are independent, so several can be non-null at once. Each public property
 * delegates to its private one, so writes through either reach the same state and Compose readers
 * recompose.
 */
package com.talsalor.app.release_party.respository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.release_party.model.DisplayShippingWarningFromAdding
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.shared.ui.ProductCartState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleasePartySheetHolderRepo @Inject constructor() {
    /**
     * The Int is the index the caller passes alongside the product's cart state.
     */
    private val _showAddProductDetailSheet = mutableStateOf<Pair<Int, ProductCartState>?>(null)
    val showAddProductDetailSheet: MutableState<Pair<Int, ProductCartState>?> by ::_showAddProductDetailSheet

    private val _showShippingWarningFromAdding =
        mutableStateOf<DisplayShippingWarningFromAdding?>(null)
    val showShippingWarningOnAdding:
            MutableState<DisplayShippingWarningFromAdding?> by ::_showShippingWarningFromAdding

    private val _showExclusiveUnlockedSheet = mutableStateOf<Exclusive?>(null)
    val showExclusiveUnlockedSheet: MutableState<Exclusive?> by ::_showExclusiveUnlockedSheet

    private val _showNotificationSheetState =
        mutableStateOf<NotificationPromptSheetUIState?>(null)
    val showNotificationSheetState:
            MutableState<NotificationPromptSheetUIState?> by ::_showNotificationSheetState

    /**
     * Unit serves as a flag here, with Unit meaning shown and null meaning hidden, because this
     * sheet needs no data.
     */
    private val _showReleasePartyDetailSheet = mutableStateOf<Unit?>(null)
    val showReleasePartyDetailSheet:
            MutableState<Unit?> by ::_showReleasePartyDetailSheet

    fun showAddProductDetailSheet(index: Int, state: ProductCartState) {
        // When the cart state forbids viewing details, nothing changes, so a sheet already open
        // for another product stays open.
        if (!state.canViewDetails) return
        _showAddProductDetailSheet.value = Pair(index, state)
    }

    fun showShippingWarningOnAdding(index: Int, variant: ProductVariant, quantity: Int) {
        _showShippingWarningFromAdding.value = DisplayShippingWarningFromAdding(
            index = index,
            variant = variant,
            quantity = quantity,
        )
    }

    fun showExclusiveUnlockedSheet(exclusive: Exclusive) {
        _showExclusiveUnlockedSheet.value = exclusive
    }

    fun showNotificationSheetState(notification: NotificationPromptSheetUIState) {
        _showNotificationSheetState.value = notification
    }

    fun showReleasePartyDetailSheet() {
        _showReleasePartyDetailSheet.value = Unit
    }

    fun hideAddProductDetailSheet() {
        _showAddProductDetailSheet.value = null
    }

    fun hideShippingWarningOnAddSheet() {
        _showShippingWarningFromAdding.value = null
    }

    fun hideExclusiveUnlockedSheet() {
        _showExclusiveUnlockedSheet.value = null
    }

    fun hideNotificationSheetState() {
        _showNotificationSheetState.value = null
    }

    fun hideReleasePartyDetailSheet() {
        _showReleasePartyDetailSheet.value = null
    }
}
