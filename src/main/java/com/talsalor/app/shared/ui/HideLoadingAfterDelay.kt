package com.talsalor.app.shared.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideLoadingAfterDelay(isLoading: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, the flag stays unchanged.
    delay(2000)
    isLoading.value = false // Stop showing the loading overlay
}
