/*
 * Defines composable lambdas as top-level values. One is an accent-tinted contract icon for a
 * column. The other two form a preview chain in which surfacePreview hosts sheetContentPreview
 * inside a Surface.
 */
package com.talsalor.app.terms_of_service.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Top padding comes before height, so the icon takes 128 dp of column height and draws in the
 * lower 64 dp at full width. A null contentDescription leaves it unannounced to accessibility
 * services.
 */
internal val leadingIcon: @Composable ColumnScope.() -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_contract_48
        ),
        contentDescription = null,
        modifier = Modifier.padding(top = 64.dp)
            .height(
                height = 64.dp
            )
            .fillMaxWidth(),
        tint = TalsalorTheme.fgAccent
    )
}

/**
 * Feeds the real link strings from resources and no-op click handlers, so the sheet renders
 * without a view model.
 */
internal val sheetContentPreview: @Composable () -> Unit = {
    UpdatedTermsSheetContent(
        onDismissClick = {
        },
        termsOfServiceLink = stringResource(
            id = R.string.terms_of_service_link
        ),
        privacyPolicyLink = stringResource(
            id = R.string.privacy_policy_link
        ),
        onUrlClick = {
        }
    )
}

/**
 * The sheet draws on the Surface's background and content colour.
 */
internal val surfacePreview: @Composable () -> Unit = {
    Surface(
        content = sheetContentPreview
    )
}
