/*
 * Holds either Initial, before any result exists, or Result with its list of direct message
 * suggestions.
 */
package com.talsalor.app.directmessages.ui

import com.talsalor.app.directmessages.model.DirectMessageSuggestion

sealed class UiState {
    data object Initial : UiState()
    data class Result(
        val value: List<DirectMessageSuggestion>
    ) : UiState()
}
