/*
 * Renders the credentials header titled from the info object, with a back action that first resets
 * the view model's navigation state and then runs the caller's back callback.
 */
package com.talsalor.app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.theme.TalsalorTheme

internal class HeaderContent(
    private val info: CredentialsScreenInfo,
    private val viewModel: AuthenticationViewModel,
    private val onBackButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val title = info.title
        // Keyed on both the view model and the callback, so the lambda is rebuilt only when either
        // changes. The reset runs before the callback so the next screen does not see the old
        // navigation state.
        val onBack = remember(viewModel, onBackButtonClick) {
            {
                viewModel.resetNavigationState()
                onBackButtonClick()
            }
        }
        HeaderWithNavigation(
            title = title,
            onBackButtonClick = onBack,
            containerColor = TalsalorTheme.bgDefault
        )
    }
}
