/*
 * Badge content for a row that shows one localized label in the theme's default foreground colour.
 */
package com.talsalor.app.account.ui.collection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

/**
 * Typed as a RowScope receiver lambda, so it can only be called inside a Row; the label gets 4 dp
 * of padding on every side.
 */
val accountMenuFullCollectionItemBadge: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.account_first_100),
        style = typography.labelSmall.semiBold,
        color = TalsalorTheme.fgDefault,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp)
    )
}
