/*
 * Puts UpdatedTermsSheetContent inside the app's modal bottom sheet, passing all four arguments
 * through unchanged, including links that may be null.
 */
package com.talsalor.app.terms_of_service.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.talsalor.app.shared.ui.TalsalorModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdatedTermsBottomSheet(
    onDismissClick: () -> Unit,
    termsOfServiceLink: String?,
    privacyPolicyLink: String?,
    onUrlClick: (String) -> Unit
) {
    TalsalorModalBottomSheet {
        UpdatedTermsSheetContent(onDismissClick, termsOfServiceLink, privacyPolicyLink, onUrlClick)
    }
}
