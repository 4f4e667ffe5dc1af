/*
 * Lays out one credentials step of the authentication flow inside a Material Scaffold. The screen
 * stacks a header top bar, an optional subtitle, the content passed in by the caller, a primary
 * button and, when enabled, terms and privacy text. The button label is built by
 * PrimaryButtonContent from uiState and the screen info. A system back press resets the view
 * model's navigation state and then calls the caller's back callback. Each new navigation state
 * value is forwarded to onNavigationStateChange.
 */
package com.talsalor.app.auth.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.spotify.auth.composables.TermsOfServiceAndPrivacyPolicyText
import com.talsalor.app.theme.TalsalorTheme

@Composable
internal fun BoxScope.CredentialsScreenScaffoldContent(
  viewModel: AuthenticationViewModel,
  onBackButtonClick: () -> Unit,
  onNavigationStateChange: (AuthenticationNavigationState) -> Unit,
  authState: State<AuthenticationNavigationState>,
  credentialsScreenInfo: CredentialsScreenInfo,
  uriHandler: UriHandler,
  content: @Composable () -> Unit,
  onPrimaryButtonClick: () -> Unit,
  uiState: State<CredentialsUiState>
) {
  // Zero content insets keep system-bar insets out of paddingValues, so only the top bar's space
  // pads the body. HeaderContent returns something callable, which the trailing parentheses invoke
  // inside the topBar slot.
  Scaffold(
    topBar = {
      HeaderContent(
        info = credentialsScreenInfo,
        viewModel = viewModel,
        onBackButtonClick = onBackButtonClick
      )()
    }, contentWindowInsets = WindowInsets(
      top = 0.dp, left = 0.dp, right = 0.dp, bottom = 0.dp
    )
  ) { paddingValues ->
    // Content
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
        .background(color = TalsalorTheme.bgDefault),
    ) {
      Column(
        modifier = Modifier.padding(horizontal = 24.dp)
      ) {
        // Subtitle
        val subTitle = credentialsScreenInfo.subTitle
        // The 16dp spacer belongs to the subtitle, so a null subtitle leaves only the 24dp gap
        // above the content.
        if (subTitle != null) {
          Spacer(modifier = Modifier.size(16.dp))
          Text(
            text = subTitle,
            color = TalsalorTheme.fgMuted,
            style = MaterialTheme.typography.bodyMedium
          )
        }

        Spacer(modifier = Modifier.size(24.dp))

        // Actual content
        content()

        Spacer(modifier = Modifier.size(24.dp))

        PrimaryButton(
          onClick = onPrimaryButtonClick,
        ) {
          // Content() resolves against the PrimaryButtonContent instance made receiver by with.
          with(PrimaryButtonContent(uiState = uiState, info = credentialsScreenInfo)) {
            Content()
          }
        }
      }

      // This block sits outside the 24dp-padded inner column and applies its own 24dp padding
      // instead.
      if (credentialsScreenInfo.showTerms) {
        Spacer(modifier = Modifier.size(16.dp))

        TermsOfServiceAndPrivacyPolicyText(
          modifier = Modifier.padding(24.dp),
          termsUrl = viewModel.termsAndConditionsLink,
          privacyUrl = viewModel.privacyPolicyLink,
          showSmsText = credentialsScreenInfo.showSmsDisclaimer,
          onUrlClick = { uriHandler.openUri(uri = it) }
        )
      }
    }
  }

  BackHandler {
    // The state is reset before the caller's callback runs.
    viewModel.resetNavigationState()
    onBackButtonClick()
  }

  // The effect is keyed on the current value, so it fires on first composition and again only when
  // the value changes.
  LaunchedEffect(key1 = authState.value) {
    onNavigationStateChange(authState.value)
  }
}
