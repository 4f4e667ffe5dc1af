/*
 * Holds the visibility state for the chat boost bottom sheets. The explanation and exhausted
 * sheets are tracked here as Compose state. The paywall sheet's state and its show and dismiss
 * calls are passed straight to BoostChatPaywallUseCase.
 */
package com.talsalor.app.chat.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.chat.usecase.BoostChatPaywallUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatBoostsBottomSheetViewModel @Inject constructor(
    private val boostChatPaywallUseCase: BoostChatPaywallUseCase,
) : TalsalorBaseViewModel() {

    /**
     * A non-null Unit means the sheet is shown and null means it is hidden; each show and dismiss
     * pair only switches between these two values.
     */
    private val _showExplanationSheet: MutableState<Unit?> = mutableStateOf<Unit?>(null)
    private val _showExhaustedSheet: MutableState<Unit?> = mutableStateOf<Unit?>(null)

    val showExplanationSheet: State<Unit?> = _showExplanationSheet
    val showExhaustedSheet: State<Unit?> = _showExhaustedSheet

    /**
     * Exposed directly from the use case, so this view model keeps no paywall state of its own.
     */
    val showPaywallSheet = boostChatPaywallUseCase.showPaywallSheet

    fun showExplanationSheet() {
        _showExplanationSheet.value = Unit
    }

    fun onDismissExplanationSheet() {
        _showExplanationSheet.value = null
    }

    fun showBoostPaywallSheet() = boostChatPaywallUseCase.showBoostPaywallSheet()

    fun onDismissPaywall() = boostChatPaywallUseCase.onDismissPaywall()

    fun showExhaustedBoosts() {
        _showExhaustedSheet.value = Unit
    }

    fun onDismissExhaustedBoosts() {
        _showExhaustedSheet.value = null
    }
}
