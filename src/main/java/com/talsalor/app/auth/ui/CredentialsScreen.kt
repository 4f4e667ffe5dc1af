/*
 * Builds the shared credentials screen around caller-supplied content, with the authentication
 * view model supplying state. The view model's UI state and navigation state flows are collected
 * as Compose State, and an Error UI state becomes the error that TalsalorScreen shows and
 * dismisses through the view model. ScreenContent wraps the scaffold in a Box and passes it as the
 * screen's content lambda. It forwards the states, the URI handler and the caller's callbacks
 * unchanged.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.TalsalorScreen

@Composable
fun CredentialsScreen(
    credentialsScreenInfo: CredentialsScreenInfo,
    onBackButtonClick: () -> Unit = {},
    onClose: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {},
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // The view model is scoped to the activity rather than to the navigation entry
    val viewModelStoreOwner = context.findActivity()
    // Because the store owner is the activity, every credentials screen in that activity gets the
    // same AuthenticationViewModel, so state survives moving between these screens.
    val viewModel = hiltViewModel<AuthenticationViewModel>(viewModelStoreOwner)
    // The Initial value is what composition sees until the flow emits; every later emission
    // recomposes readers of uiState.
    val uiState = viewModel.uiState.collectAsState(CredentialsUiState.Initial)
    val authenticationNavigationState = viewModel.authenticationState.collectAsState(AuthenticationNavigationState.Initial)
    val uriHandler = LocalUriHandler.current
    // Only the Error state yields a display error; every other state gives null, which is what is
    // passed to TalsalorScreen as its error.
    val displayError = when (val credentialsUiState = uiState.value) {
        is CredentialsUiState.Error -> credentialsUiState.displayError
        else -> null
    }

    TalsalorScreen(
        error = displayError,
        onDismissError = viewModel::onDismissError,
        content = ScreenContent(
            viewModel = viewModel,
            onBackButtonClick = onBackButtonClick,
            onNavigate = onNavigate,
            authenticationNavigationState = authenticationNavigationState,
            credentialsScreenInfo = credentialsScreenInfo,
            uriHandler = uriHandler,
            content = content,
            onClose = onClose,
            uiState = uiState,
            onSubmit = onSubmit
        )
    )
}

/**
 * The credentials scaffold as the screen's content; onClose is not used by the scaffold.
 */
private fun ScreenContent(
    viewModel: AuthenticationViewModel,
    onBackButtonClick: () -> Unit,
    onNavigate: (AuthenticationNavigationState) -> Unit,
    authenticationNavigationState: State<AuthenticationNavigationState>,
    credentialsScreenInfo: CredentialsScreenInfo,
    uriHandler: UriHandler,
    content: @Composable () -> Unit,
    onClose: () -> Unit,
    uiState: State<CredentialsUiState>,
    onSubmit: () -> Unit,
): @Composable () -> Unit = {
    Box {
        // The caller's onSubmit becomes the primary button click and onNavigate becomes
        // onNavigationStateChange; the State objects go in unread, so their values are read only
        // where the scaffold uses them.
        CredentialsScreenScaffoldContent(
            viewModel = viewModel,
            onBackButtonClick = onBackButtonClick,
            onNavigationStateChange = onNavigate,
            authState = authenticationNavigationState,
            credentialsScreenInfo = credentialsScreenInfo,
            uriHandler = uriHandler,
            content = content,
            onPrimaryButtonClick = onSubmit,
            uiState = uiState
        )
    }
}
