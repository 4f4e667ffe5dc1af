package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The title of an accounts list with a close button; there is no back button.
 */
@Composable
fun AccountsListHeader(
    modifier: Modifier = Modifier,
    title: String,
    onDismissRequest: () -> Unit,
) {
    BasicHeader(
        modifier = modifier,
        title = title,
        onCloseClick = onDismissRequest,
        startVisible = false,
    )
}
