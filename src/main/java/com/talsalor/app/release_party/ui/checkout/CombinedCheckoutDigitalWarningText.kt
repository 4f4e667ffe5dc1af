/*
 * Shows the multiple-purchase warning string in small body text with the theme's subtle foreground
 * colour, as an object that can be passed wherever a composable () -> Unit is expected.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

internal object CombinedCheckoutDigitalWarningText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.release_party_multiple_purchase_warning),
            color = TalsalorTheme.fgSubtle,
            style = typography.bodySmall
        )
    }
}
