/*
 * Shows a GIF in a modal bottom sheet, with a close icon as the top bar and a viewer as the body.
 * The close icon, the sheet's own dismiss request and the viewer's upsell and repost taps all go
 * through onDismissRequest. Upsell and repost call their callback first, then start hiding the
 * sheet.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

import kotlinx.coroutines.launch

/**
 * isSubscribed is reduced to one boolean through status.isPlus(), and repost is allowed unless the
 * caller passes false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GifFullScreenSheet(
    gif: Gif,
    isSubscribed: PlusSubscriptionUiState,
    isAllowRepost: Boolean = true,
    onDismiss: () -> Unit = {},
    onUpsellClick: () -> Unit = {},
    onRepostClick: () -> Unit = {},
) {
    // The scope is tied to this composition, so a hide still running when the sheet leaves the
    // composition is cancelled before onDismiss runs.
    val scope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so the sheet opens and closes at full
    // height.
    val sheetState = rememberModalBottomSheetState(true)
    // Hide the sheet before notifying the caller
    val onDismissRequest = {
        scope.launch {
            // hide suspends until the closing animation ends, so onDismiss only runs once the
            // sheet is off screen.
            sheetState.hide()
            onDismiss()
        }
    }
    // The same sheetState goes to the sheet so that the hide call above animates this sheet.
    TalsalorFullBottomSheet({ onDismissRequest() }, false, sheetState = sheetState) {
        // The Scaffold's inner padding goes to the viewer so the GIF sits below the top-bar close
        // icon.
        Scaffold(
            topBar = {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "Clear",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 64.dp)
                        .clip(shapes.extraLarge)
                        .clickable { onDismissRequest() }
                        .background(color = TalsalorTheme.bgMuted)
                        .padding(4.dp)
                )
            },
            content = { padding ->
                GifViewerComponent(
                    modifier = Modifier.padding(padding),
                    gif = gif,
                    isAllowRepost = isAllowRepost,
                    isUserSubscribed = isSubscribed.status.isPlus(),
                    userUpsellClick = {
                        onUpsellClick()
                        onDismissRequest()
                    },
                    userRepostClick = {
                        onRepostClick()
                        onDismissRequest()
                    }
                )
            }
        )
    }
}
