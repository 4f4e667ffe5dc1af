/*
 * Shows a bottom sheet that asks the user to turn on notifications, with a product image, a mock
 * notification card on top of it, and the sheet's drag handle. NotificationPromptSheet reads the
 * notification permission state and wraps NotificationPromptSheetContent in TalsalorBottomSheet.
 * It passes in an enable handler that branches on that state. The content composable only lays out
 * the image, title and two buttons and forwards their clicks. ProductNotificationExample draws the
 * mock card from the shop name. Each enable click acts on the permission and then dismisses the
 * sheet.
 */
package com.talsalor.app.release_party.ui.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talsalor.app.R
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.rememberNotificationPermissionState
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography
import com.talsalor.app.util.Lumber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPromptSheet(
    modifier: Modifier = Modifier,
    notification: NotificationPromptSheetUIState?,
    onDismiss: () -> Unit,
    onEnableClickWhenDenied: () -> Unit
) {
    // The status is read during composition and captured by the enable lambda below. It is one of
    // the remember keys, so the handler is rebuilt when the status changes instead of acting on a
    // stale value.
    val permissionRequest = rememberNotificationPermissionState()
    val permissionStatus = permissionRequest.status

    TalsalorBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss,
        // The content draws its own drag handle on top of the product image
        dragHandle = {},
    ) {
        // A null notification falls back to a string resource for the shop name and passes a null
        // image URL.
        NotificationPromptSheetContent(
            shopName = notification?.shopName ?: stringResource(R.string.notification_prompt_fall_back_official_shop_title),
            productImageUrl = notification?.productImageUrl,
            onEnableClick = remember(permissionStatus, onEnableClickWhenDenied, permissionRequest, onDismiss) {
                {
                    // Denied defers to the caller's callback and NotRequested launches the system
                    // request. Granted only logs an IllegalStateException, because the sheet is
                    // not expected to show once notifications are on.
                    when (permissionStatus) {
                        PermissionStatus.Denied -> onEnableClickWhenDenied()
                        PermissionStatus.NotRequested -> permissionRequest.launchPermissionRequest()
                        PermissionStatus.Granted -> Lumber.e(
                            exception = IllegalStateException("showing notification prompt when notifications are enabled")
                        )
                    }
                    // Runs after every branch, so the sheet closes even while the system
                    // permission dialog is being launched.
                    onDismiss()
                }
            },
            onDismissClick = onDismiss,
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPromptSheetContent(
    shopName: String,
    productImageUrl: String?,
    onEnableClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box draws its children in order. The image is at the bottom, the card is centred over
        // it, and the handle sits above both at the top.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Modifier order matters here. The background is painted first, so the whole padded
            // area shows bgSubtle. The 57dp side padding sits outside the 298dp size, and the 16dp
            // vertical padding sits inside it. On a wide enough screen the box is 412dp wide
            // (57+298+57) and 298dp tall, while the image draws in 298 by 266dp.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(productImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .background(TalsalorTheme.bgSubtle)
                    .padding(horizontal = 57.dp)
                    .size(298.dp)
                    .padding(vertical = 16.dp),
            )
            ProductNotificationExample(shopName = shopName)

            // The negative offset lifts the handle 6dp above the top edge of the image area.
            BottomSheetDefaults.DragHandle(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-6).dp)
            )
        }

        Text(
            text = stringResource(R.string.notification_prompt_title),
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 32.dp),
            textAlign = TextAlign.Center,
            style = typography.headlineLarge
        )

        // The click is forwarded unchanged, so any permission logic lives in whatever handler the
        // caller supplies.
        PrimaryButton(
            onClick = onEnableClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            Text(
                text = stringResource(R.string.notification_prompt_yes),
            )
        }

        VerticalSpacerDp(8)

        SecondaryButton(
            onClick = onDismissClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            outlined = true,
        ) {
            Text(
                text = stringResource(R.string.notification_prompt_no_thanks),
            )
        }

        // This adds to the 24dp bottom padding that NotificationPromptSheet passes in through the
        // modifier.
        VerticalSpacerDp(48)
    }
}

/**
 * The card has a fixed height of 80dp. Its padding comes after fillMaxWidth, so it is inset 40dp
 * on each side of the full width rather than widened.
 */
@Composable
fun ProductNotificationExample(
    modifier: Modifier = Modifier,
    shopName: String,
) = Surface(
    modifier = modifier
        .height(80.dp)
        .fillMaxWidth()
        .padding(horizontal = 40.dp),
    shape = RoundedCornerShape(28.dp),
    color = TalsalorTheme.bgEmphasis,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.app_notification_icon),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
        )
        HorizontalSpacerDp(12)
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = shopName,
                style = typography.labelMedium,
            )
            VerticalSpacerDp(4)
            // This fixed message is held to one line and ends in an ellipsis when the card is too
            // narrow.
            Text(
                text = "A new item was just added to the shop",
                style = typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
