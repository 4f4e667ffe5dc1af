/*
 * Renders a message's action menu as a centered, full-width column of SecondaryButton entries. The
 * caller chooses which actions exist by passing callbacks, and each button only forwards its click
 * to that callback. No state is held here, so closing the menu after an action is up to the
 * caller's callbacks.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Each button appears only when its callback is non-null, always in the order Dismiss, copy,
 * reply, report, Confirm. With all null the column is empty, and copyText is shown only with onCopy.
 */
@Composable
fun MessageMenu(
    copyText: String,
    onCopy: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onReplyClick: (() -> Unit)? = null,
    onReportClick: (() -> Unit)? = null,
) {
    // The 16 dp horizontal padding is applied before fillMaxWidth, so the buttons span the full
    // width minus 16 dp on each side.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // spacedBy(8.dp) on the column puts 8 dp only between buttons that are actually composed,
        // so omitted actions leave no empty gap.
        if (onDismiss != null) {
            SecondaryButton(onClick = onDismiss) {
                Text("Dismiss")
            }
        }
        if (onCopy != null) {
            SecondaryButton(
                onClick = onCopy
            ) {
                // The weight(1f) modifier gives the copy text the space left over after the icon,
                // keeping the icon at the edge however long copyText is.
                Text(
                    copyText,
                    modifier = Modifier.weight(1f),
                )

                // The icon has a null contentDescription because it is decorative and the text
                // beside it already labels the button.
                Icon(
                    painterResource(R.drawable.ic_copy_24),
                    contentDescription = null,
                    tint = TalsalorTheme.fgMuted,
                )
            }
        }
        if (onReplyClick != null) {
            SecondaryButton(onClick = onReplyClick) {
                Text(stringResource(R.string.chat_message_menu_reply))
            }
        }
        if (onReportClick != null) {
            SecondaryButton(onClick = onReportClick) {
                Text("Report")
            }
        }
        if (onConfirm != null) {
            SecondaryButton(
                onClick = onConfirm
            ) {
                Text("Confirm")
            }
        }
    }
}
