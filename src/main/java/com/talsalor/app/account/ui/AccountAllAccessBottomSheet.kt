/*
 * Builds the All Access explanation sheet from the shared TalsalorBottomSheet and SheetContent. It
 * shows an icon hero, a title, a description and two buttons, and it passes each click straight to
 * the caller's callbacks.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet

/**
 * Explains the All Access badge of an account; "Learn more" hands over to the All Access sheets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountAllAccessBottomSheet(
    onLearnMoreClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The sheet's dismiss request and the secondary Done button both call onDismiss, so the caller
    // handles a single close path.
    TalsalorBottomSheet(onDismissRequest = onDismiss) {
        // The primary button is always enabled here. The icon is decorative, so it has no content
        // description. The hero slot is a column scope, which is what lets the icon centre itself
        // with align.
        SheetContent(
            heroContent = {
                Image(
                    painter = painterResource(R.drawable.ic_all_access_color_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                        .size(48.dp),
                )
            },
            title = stringResource(R.string.all_access),
            description = stringResource(R.string.account_all_access_details),
            primaryEnabled = true,
            primaryLabel = stringResource(R.string.all_access_learn_more),
            secondaryLabel = stringResource(R.string.done),
            onPrimaryClick = onLearnMoreClick,
            onSecondaryClick = onDismiss,
        )
    }
}
