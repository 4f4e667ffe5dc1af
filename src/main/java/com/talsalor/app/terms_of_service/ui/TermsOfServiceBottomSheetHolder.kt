/*
 * Shows the updated-terms sheet only while the view model reports a version needing acceptance,
 * routing dismiss and link clicks back with that version.
 */
package com.talsalor.app.terms_of_service.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.terms_of_service.view_model.TermsOfServiceSheetViewModel

@Composable
fun TermsOfServiceBottomSheetHolder(
    model: TermsOfServiceSheetViewModel = hiltViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    // Starts as null before the flow emits, so the first composition shows nothing.
    val version by model.versionNeedsAccepting.collectAsState(initial = null)
    // Copying the delegated value into a local lets the null check smart-cast and the lambdas
    // capture a non-null version.
    val versionNonNull = version

    if (versionNonNull != null) {
        // Opening a link also dismisses for this version.
        UpdatedTermsBottomSheet(
            onDismissClick = { model.onDismissClick(versionNonNull) },
            termsOfServiceLink = model.termsOfServiceLink,
            privacyPolicyLink = model.privacyPolicyLink,
            onUrlClick = { url ->
                uriHandler.openUri(url)
                model.onDismissClick(versionNonNull)
            }
        )
    }
}
