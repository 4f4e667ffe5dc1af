/*
 * Shows a sheet saying the terms of service have changed, with a description that links to the
 * terms and privacy policy, a primary button to view the terms and a secondary button to dismiss.
 * Link taps from the description and from the primary button both go out through onUrlClick.
 * Dismissal goes through onDismissClick. The preview renders the sheet inside the app theme.
 */
package com.talsalor.app.terms_of_service.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.spotify.auth.composables.TermsOfServiceAndPrivacyPolicyText
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * Either link may be null. The primary button then opens the bundled terms link, while the
 * description receives the nullable links as given.
 */
@Composable
fun UpdatedTermsSheetContent(
    onDismissClick: () -> Unit,
    termsOfServiceLink: String?,
    privacyPolicyLink: String?,
    onUrlClick: (String) -> Unit,
) {
    // This is read at composition because stringResource is composable and cannot be called inside
    // the click lambda. It is also a remember key, so the handler is rebuilt if the resource value
    // changes.
    val defaultTermsOfServiceLink = stringResource(R.string.terms_of_service_link)
    SheetContent(
        heroContent = {},
        title = stringResource(R.string.update_terms_of_service_sheet_title),
        descriptionArea = {
            TermsOfServiceAndPrivacyPolicyText(
                startText = R.string.updated_terms_of_service_start_text,
                termsUrl = termsOfServiceLink,
                privacyUrl = privacyPolicyLink,
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Start,
                onUrlClick = onUrlClick
            )
        },
        primaryEnabled = true,
        primaryLabel = stringResource(R.string.view_terms),
        secondaryLabel = stringResource(R.string.dismiss_button),
        onPrimaryClick = remember(onUrlClick, termsOfServiceLink, defaultTermsOfServiceLink) {
            {
                // Fall back to the bundled terms link when none was provided
                onUrlClick(termsOfServiceLink ?: defaultTermsOfServiceLink)
            }
        },
        onSecondaryClick = onDismissClick
    )
}

@Preview
@Composable
fun PreviewUpdatedTerms() {
    TalsalorMaterialTheme {
        UpdatedTermsSheetContent(
            onDismissClick = {},
            termsOfServiceLink = "",
            privacyPolicyLink = "",
            onUrlClick = {}
        )
    }
}
