/*
 * Lays out a confirmation sheet from top to bottom: an optional caller-supplied slot, then a
 * padded block with the title, the description and a row of up to two buttons, then an optional
 * centered footnote. Each button is drawn only when its label is non-null, so each callback can
 * fire only through its own button. Colors come from TalsalorTheme and text styles from
 * MaterialTheme.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.theme.TalsalorTheme

/**
 * The content slot defaults to an empty lambda that draws nothing. It sits before the required
 * title, so callers that pass it must name it or use trailing-lambda syntax.
 */
@Composable
fun ConfirmationSheetContent(
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit) = {},
    title: String,
    description: String,
    confirmText: String?,
    dismissText: String?,
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    supportingText: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The slot is outside the padded inner column, so it is not inset by the 32dp side
        // padding.
        content()

        // The two padding calls stack, giving 32dp on the left and right and 16dp above the title.
        Column(
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.headlineMedium,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = description,
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(Modifier.height(24.dp))

            // Both buttons carry weight 1f, so two buttons split the row evenly around the 8dp
            // gap. A single button fills the whole row, and two null labels leave the row empty.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                if (dismissText != null) {
                    // Dismiss is placed first, so it sits to the left of confirm.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(
                            containerColor = TalsalorTheme.bgDefault,
                        ),
                    ) {
                        Text(dismissText)
                    }
                }

                if (confirmText != null) {
                    // The danger emphasis container marks confirm as the destructive choice.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = TalsalorTheme.bgDangerEmphasis,
                        ),
                    ) {
                        Text(confirmText)
                    }
                }
            }
        }

        // This gap is added even when supportingText is null.
        Spacer(Modifier.height(16.dp))

        if (supportingText != null) {
            // The footnote has no width modifier or side padding. Its centering acts within its
            // own measured width.
            Text(
                text = supportingText,
                color = TalsalorTheme.fgSubtle,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
            )
        }
    }
}
