/*
 * Renders the authentication entry screen: phone, email and Google sign-in options, a
 * terms-and-privacy text during sign-up, and a clickable footer. It reads two flows from an
 * AuthenticationViewModel. The credentials UI state drives the error overlay and the Google
 * button's spinner. The authentication navigation state is handed to the caller each time it
 * changes. Phone, email and footer actions go to caller lambdas, while Google sign-in, link
 * opening and error dismissal go through the view model or the URI handler.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.auth.composables.GetStartedAuthOptionsButton
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsType
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.model.business.GetStartedScreenInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.spotify.auth.composables.TermsOfServiceAndPrivacyPolicyText
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun GetStartedScreen(
    screenInfo: GetStartedScreenInfo,
    model: AuthenticationViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onPhoneClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
    onAuthenticationNavigationStateChange: (AuthenticationNavigationState) -> Unit = {},
) {
    // The activity serves two purposes: finishing it from the header's back button and handing it
    // to the Google sign-in call.
    val activity = LocalContext.current.findActivity()
    val uriHandler = LocalUriHandler.current
    // Both flows start from their Initial values until the view model emits. While the state is
    // anything other than Error, the cast on the error argument yields null and no error is
    // passed.
    val uiState by model.uiState.collectAsState(initial = CredentialsUiState.Initial)
    val authState by model.authenticationState.collectAsState(initial = AuthenticationNavigationState.Initial)

    TalsalorScreen(
        error = (uiState as? CredentialsUiState.Error)?.displayError,
        onDismissError = model::onDismissError
    ) {
        Scaffold(
            topBar = {
                HeaderWithNavigation(
                    title = screenInfo.title,
                    onBackButtonClick = { activity.finish() },
                    containerColor = TalsalorTheme.bgDefault
                )
            }
        ) { contentPadding ->
            Column(
                modifier = Modifier
                    .padding(contentPadding)
                    .background(TalsalorTheme.bgDefault),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer and the one after the button group both take weight 1f, so they
                // split the leftover height equally and keep the options vertically centred.
                Spacer(modifier = Modifier.weight(1f))

                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.padding(horizontal = 24.dp)
                ) {
                    GetStartedAuthOptionsButton(
                        text = stringResource(id = R.string.continue_with_phone),
                        icon = painterResource(id = R.drawable.ic_phone),
                        onClick = { onPhoneClick() }
                    )
                    GetStartedAuthOptionsButton(
                        text = stringResource(id = R.string.continue_with_email),
                        icon = painterResource(id = R.drawable.ic_email),
                        onClick = { onEmailClick() }
                    )

                    // Unlike the other two options, this button passes Color.Unspecified as its
                    // third argument, and it shows progress only while the UI state is Loading.
                    GetStartedAuthOptionsButton(
                        text = stringResource(id = R.string.continue_with_google),
                        icon = painterResource(id = R.drawable.ic_google),
                        Color.Unspecified,
                        onClick = { model.signInWithGoogle(activity) },
                        showProgress = uiState is CredentialsUiState.Loading
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                // Only the SIGNUP credentials type shows the terms text. Every other type goes
                // straight to the divider and footer.
                if (screenInfo.credentialsType == CredentialsType.SIGNUP) {
                    TermsOfServiceAndPrivacyPolicyText(
                        modifier = Modifier.padding(24.dp),
                        termsUrl = model.termsAndConditionsLink,
                        privacyUrl = model.privacyPolicyLink,
                        onUrlClick = uriHandler::openUri
                    )
                }
                Divider(thickness = Dp.Hairline, color = TalsalorTheme.borderMuted)
                // With start and end both set to the click offset, only annotations whose range
                // covers the clicked character are returned. A click on unannotated text yields an
                // empty list, so firstOrNull is null and nothing runs. The footer string must
                // carry the exact tag used here.
                ClickableText(
                    text = screenInfo.footer,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 24.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    onClick = { offset ->
                        // Only a click on the annotated part of the footer triggers the footer action
                        screenInfo.footer
                            .getStringAnnotations("footer_annotation_tag", start = offset, end = offset)
                            .firstOrNull()
                            ?.let { onFooterClick() }
                    }
                )
            }
        }
        // Keyed on authState, the effect restarts whenever the collected state changes, so the
        // callback runs once per new state, including the Initial value on first composition.
        LaunchedEffect(authState) {
            onAuthenticationNavigationStateChange(authState)
        }
    }
}
