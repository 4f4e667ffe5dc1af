package com.talsalor.app.account.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.talsalor.app.theme.TalsalorTheme

/**
 * Placeholder of the accounts list search field: the list's own title, muted.
 */
@Composable
fun AccountsListHeaderPlaceholder(headerText: String) {
    Text(text = headerText, color = TalsalorTheme.fgMuted)
}
