/*
 * Compose UI for a broadcasting session: a round icon button with a caption, a dialog that
 * confirms leaving a host's broadcast, and a bottom sheet that thanks the host. Callers receive
 * every user action through lambda parameters that default to no-ops, so a caller that passes no
 * lambda gets a control that does nothing. Only the thank-you sheet keeps local state: a
 * remembered sheet state and coroutine scope. It uses them to run the caller's done callback and
 * then hide itself.
 */
package com.talsalor.app.broadcasting.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.ext.buildColoredText
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.shared.ui.rememberCannotClickOutsideDismissModalBottomSheetState
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@Composable
fun BroadcastingControlPanelButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    color: Color = TalsalorTheme.bgDefault,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The resolved label is used twice, as the caption below the icon and as the icon's content
    // description, so screen readers announce the same words users see.
    val text = stringResource(id = textRes)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background comes before the padding, so the circle fills the whole button and the
        // icon sits 4dp inside it. The circle keeps its color when enabled is false, because only
        // clicks are disabled.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .background(color = color, shape = CircleShape)
                .padding(4.dp),
            enabled = enabled,
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = text,
            )
        }
        // Padding on a Spacer applies 3dp to every side, so the icon and caption end up 6dp apart
        // vertically.
        Spacer(modifier = Modifier.padding(3.dp))
        Text(text = text)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBroadcastingControlPanelButton() {
    TalsalorMaterialTheme {

    }
}

@Composable
fun BroadcastingConfirmExitDialog(
    hostAccountName: String,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Tapping outside the dialog or pressing back calls onCancel, just like the cancel button, so
    // the exit only happens through onConfirm. The body text takes the host account name as its
    // format argument.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = TalsalorTheme.fgAccent,
                ),
            ) {
                Text(text = stringResource(R.string.broadcasting_confirm_exit_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(
                onClick = onCancel,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = TalsalorTheme.fgAccent,
                ),
            ) {
                Text(text = stringResource(R.string.broadcasting_confirm_exit_dialog_cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.broadcasting_confirm_exit_dialog_title))
        },
        text = {
            Text(
                text = stringResource(
                    id = R.string.broadcasting_confirm_exit_dialog_text,
                    hostAccountName
                )
            )
        },
        containerColor = TalsalorTheme.bgDefault,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BroadcastingThankYouPromptSheet(
    hostAvatarUrl: String?,
    hostAccountName: String,
    myAvatarUrl: String?,
    onDoneClick: () -> Unit = {},
) {
    val sheetState = rememberCannotClickOutsideDismissModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // The sheet's dismiss request and the Done button run the same steps: onDoneClick first, then
    // the suspending hide inside a launched coroutine. Because the callback comes first, the
    // caller is notified even if hiding is interrupted.
    TalsalorBottomSheet(
        onDismissRequest = {
            scope.launch { onDoneClick(); sheetState.hide() }
        },
    ) {
        // The host's avatar is passed as the overlay on top of the user's own avatar. Both URLs
        // may be null and are forwarded as they are.
        BroadcastingPairAvatars(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(20.dp),
            overlayAvatar = hostAvatarUrl,
            baseAvatar = myAvatarUrl
        )
        ThankYouText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            hostAccountName = hostAccountName
        )
        // The button fills the sheet's width minus 20dp of padding on each side.
        SecondaryButton(onClick = {
            scope.launch { onDoneClick(); sheetState.hide() }
        }, modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth()
            .padding(20.dp)) {
            Text(text = stringResource(R.string.broadcasting_end_thank_you_prompt_done_button))
        }
    }
}

/**
 * By default the prompt text comes from resources at composition time. The host name is passed as
 * a separate suffix colored with the theme's onPrimary, so it stands out from the prompt.
 */
@Composable
fun ThankYouText(modifier: Modifier = Modifier, hostAccountName: String, promptText: String = stringResource(R.string.broadcasting_thank_you_prompt_text)) {
    Text(
        text = buildColoredText(
            plainText = promptText,
            suffix = hostAccountName,
            suffixColor = MaterialTheme.colorScheme.onPrimary
        ),
        modifier = modifier,
        fontSize = 15.sp,
    )
}
