/*
 * Shows a yes-or-no prompt in a bottom sheet. ConfirmSheet wraps ConfirmContent in
 * TalsalorBottomSheet and hands it the same callbacks and string resource ids unchanged. Neither
 * function keeps state, so hiding the sheet after either button is up to the caller's callbacks.
 * Button labels fall back to shared dialog strings, so callers often pass only a title and text.
 */
package com.talsalor.app.station.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmSheet(
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    @StringRes titleRes: Int? = null,
    @StringRes textRes: Int? = null,
    @StringRes confirmButtonRes: Int = R.string.dialog_confirmation_button,
    @StringRes dismissButtonRes: Int = R.string.dialog_dismiss_button
) {
    // The same onDismiss closes the sheet on swipe or outside tap and runs from the dismiss
    // button. The sheet opens fully expanded, with no half-height stop.
    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        ConfirmContent(
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            titleRes = titleRes,
            textRes = textRes,
            confirmButtonRes = confirmButtonRes,
            dismissButtonRes = dismissButtonRes
        )
    }
}

/**
 * Lays out the sheet body without the sheet itself, so the modifier lets a caller place it
 * elsewhere. Resource ids are resolved here at composition.
 */
@Composable
fun ConfirmContent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    @StringRes titleRes: Int? = null,
    @StringRes textRes: Int? = null,
    @StringRes confirmButtonRes: Int = R.string.dialog_confirmation_button,
    @StringRes dismissButtonRes: Int = R.string.dialog_dismiss_button
) {
    // spacedBy puts 8 dp between every child present. Text, gap, Spacer and gap give 32 dp above
    // the confirm button. With no title and no text, the Spacer is the first child, so the button
    // sits 32 + 16 + 8 = 56 dp below the top edge.
    Column(modifier = modifier
        .padding(horizontal = 32.dp)
        .padding(top = 32.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start)
    {
        // A null id emits no Text, so no empty line or extra gap appears.
        titleRes?.let {
            Text(text = stringResource(it), style = typography.headlineMedium)
        }
        textRes?.let {
            Text(
                text = stringResource(it),
                style = typography.bodyMedium,
                color = TalsalorTheme.fgMuted
            )
        }
        Spacer(Modifier.size(16.dp))
        // Confirm action is styled as a destructive (danger) button
        PrimaryButton(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            containerColor = TalsalorTheme.bgDangerEmphasis
        ) {
            Text(text = stringResource(confirmButtonRes))
        }
        // Both buttons fill the width and stack, confirm above dismiss.
        SecondaryButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            outlined = true
        ) {
            Text(text = stringResource(dismissButtonRes))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewConfirmContent() {
    TalsalorMaterialTheme {
        // With all defaults, only the two buttons and their default labels render.
        ConfirmContent()
    }
}
