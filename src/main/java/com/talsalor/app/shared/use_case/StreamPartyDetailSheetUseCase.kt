/*
 * Holds one shared flag that tells observers whether the streaming party detail sheet should be
 * shown; callers set it to true to show the sheet and to false on close.
 */
package com.talsalor.app.shared.use_case

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton scope gives every injector the same flag, so a show request from one place reaches all
 * collectors.
 */
@Singleton
class StreamPartyDetailSheetUseCase @Inject constructor() {

    private val _shouldShowStreamingPartyDetailSheet = MutableStateFlow(false)
    val shouldShowStreamingPartyDetailSheet: StateFlow<Boolean> =
        _shouldShowStreamingPartyDetailSheet.asStateFlow()

    fun showStreamingPartyDetailSheet() {
        _shouldShowStreamingPartyDetailSheet.value = true
    }

    fun onCloseStreamingPartyDetailSheet() {
        _shouldShowStreamingPartyDetailSheet.value = false
    }
}
