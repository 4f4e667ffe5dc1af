/*
 * Shows a bottom sheet that invites the user to broadcast alongside a station owner, with an
 * accept and a decline action. Decline hides the sheet and then calls the caller's callback.
 * Accept first checks the record-audio permission. If it is granted, the sheet hides and then the
 * accept callback runs. Otherwise the permission is requested, and the result callback either
 * accepts or raises a denied dialog. The stateless `BroadcastingInvite` draws the content, so the
 * preview can render it with defaults.
 */
package com.talsalor.app.broadcasting.ui

import android.Manifest
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.rememberPermissionState
import com.talsalor.app.shared.ui.rememberCannotClickOutsideDismissModalBottomSheetState
import com.talsalor.app.shared.ui.TalsalorModalBottomSheet
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BroadcastingInviteBottomSheetDialog(
    invite: BroadcastingInvite,
    onAcceptClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    // Set only by the permission result callback and cleared only by the denied dialog's dismiss,
    // so the dialog stays up until the user closes it. Plain `remember` keeps it across
    // recompositions but not across activity recreation.
    var micPermissionDenied by remember { mutableStateOf(false) }
    // Accepting needs the microphone; a refused request shows the denied dialog instead
    val permissionState = rememberPermissionState(Manifest.permission.RECORD_AUDIO, remember(onAcceptClick) {
        { result ->
            if (result) { onAcceptClick() } else { micPermissionDenied = true }
        }
    })

    val sheetState = rememberCannotClickOutsideDismissModalBottomSheetState()
    // `sheetState.hide()` is a suspend call, so both buttons need a scope tied to this composition
    // to run it.
    val coroutineScope = rememberCoroutineScope()

    // Drawn next to the sheet, not inside it, while the flag is true.
    if (micPermissionDenied) {
        MicPermissionDeniedDialog(onDismiss = remember { {
            micPermissionDenied = false
        } })
    }

    TalsalorModalBottomSheet(sheetState = sheetState) {
        BroadcastingInvite(
            stationOwner = invite.stationOwner,
            myAccount = invite.myAccount,
            onDeclineClick = remember(coroutineScope, sheetState, onDeclineClick) {
                {
                    // `hide()` returns only once the sheet has finished animating away, so
                    // `onDeclineClick` runs after the sheet is gone.
                    coroutineScope.launch {
                        sheetState.hide()
                        onDeclineClick()
                    }
                }
            },
            onAcceptClick = remember(permissionState, coroutineScope, sheetState, onAcceptClick) {
                {
                    // Status is read when the button is clicked, not when the sheet opens. When
                    // the request path succeeds, the result callback calls `onAcceptClick`
                    // directly and does not call `hide()` first.
                    if (permissionState.status == PermissionStatus.Granted) {
                        coroutineScope.launch {
                            sheetState.hide()
                            onAcceptClick()
                        }
                    } else {
                        permissionState.launchPermissionRequest()
                    }
                }
            }
        )
    }
}

@Composable
fun BroadcastingInvite(
    modifier: Modifier = Modifier,
    stationOwner: Account? = null,
    myAccount: Account? = null,
    onDeclineClick: () -> Unit = {},
    onAcceptClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(TalsalorTheme.bgDefault)
            .padding(top = 20.dp)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The safe calls pass null URLs whenever an account or its image is missing, as in the
        // preview.
        BroadcastingPairAvatars(Modifier, stationOwner?.imageMedium?.url, myAccount?.imageMedium?.url)
        BroadcastingInviteText(stationOwner?.name)
        Button(
            onClick = onAcceptClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 8.dp),
            shape = MaterialTheme.shapes.medium
        ) {
            Text(text = "Accept", style = MaterialTheme.typography.bodyMedium.copy(color = Color.White))
        }
        TextButton(onClick = onDeclineClick) {
            Text(text = "Just listen for now", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Preview
@Composable
fun previewBroadcastingInviteDialog(

) {
    TalsalorMaterialTheme {
        // No arguments are passed, so this shows null accounts and no-op callbacks.
        BroadcastingInvite()
    }
}
