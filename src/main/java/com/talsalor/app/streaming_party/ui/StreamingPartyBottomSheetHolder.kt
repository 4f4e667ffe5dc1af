/*
 * Shows the streaming party detail sheet only while the view model's flag is on and a party is
 * present, and sends dismissal back to the view model.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel

@Composable
fun StreamingPartyBottomSheetHolder(
    model: StreamingPartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val showDetailSheet by model.showDetailSheet.collectAsState()
    val streamingParty by model.streamingParty.collectAsState()

    if (showDetailSheet) {
        // A true flag with a null party draws nothing until the party arrives.
        streamingParty?.let {
            StreamingPartyDetailSheet(
                streamingParty = it,
                onDismiss = model::onDismissDetailSheet
            )
        }
    }
}
