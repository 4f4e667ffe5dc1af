/*
 * Keeps one app-wide Compose state that is Unit while the boost paywall sheet should show and null
 * once it is dismissed.
 */
package com.talsalor.app.chat.usecase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BoostChatPaywallUseCase @Inject constructor() {

    /**
     * Setting Unit again while the sheet is already shown writes an equal value, so observers see
     * no change.
     */
    private val _showPaywallSheet: MutableState<Unit?> = mutableStateOf(null)
    val showPaywallSheet: State<Unit?> = _showPaywallSheet

    fun showBoostPaywallSheet() {
        _showPaywallSheet.value = Unit
    }

    fun onDismissPaywall() {
        _showPaywallSheet.value = null
    }

}
