/*
 * Fills the primary button, showing progress while the UI state is Loading and otherwise the
 * ButtonTextContent label.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.shared.ui.ProgressOrContent

internal class PrimaryButtonContent(
    private val uiState: State<CredentialsUiState>,
    private val info: CredentialsScreenInfo
) {
    @Composable
    fun RowScope.Content() {
        // Reading uiState.value here subscribes this composable, so the button switches between
        // progress and label on every state change.
        ProgressOrContent(
            isLoading = uiState.value is CredentialsUiState.Loading,
            content = {
                with(ButtonTextContent(info)) {
                    // Content is a member extension, so it needs the ButtonTextContent from with
                    // and a RowScope receiver in scope.
                    Content()
                }
            }
        )
    }
}
