/*
 * Renders a receipt sheet with a two-color header, a loading video that gives way to a square
 * receipt image, and share and download buttons. Two local flags record when the video has
 * finished and when the image has loaded. These flags, combined with each button's state from
 * ReleasePartyReceiptState, decide whether a button can be pressed. Clicks go straight to the
 * caller's callbacks, and nothing here changes receiptState.
 */
package com.talsalor.app.release_party.ui.purchase_success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.ext.buildColoredText
import com.talsalor.app.release_party.model.state.ReceiptButtonState
import com.talsalor.app.release_party.model.state.ReleasePartyReceiptState
import com.talsalor.app.shared.ui.LoadingIridescentVideo
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun ReleasePartyPurchaseReceiptSheetContent(
    receiptState: ReleasePartyReceiptState,
    onShareClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    // Only onLoadingComplete sets this to true. remember keeps it across recompositions, but it
    // resets to false if the sheet leaves composition and comes back.
    var isVideoDone by remember { mutableStateOf(false) }
    // Starts true so the buttons stay disabled until AsyncImage reports onSuccess. Nothing else
    // clears it, so an image that never loads successfully keeps both buttons disabled.
    var isImageLoading by remember { mutableStateOf(true) }

    // Buttons become usable only once the intro video has finished and the receipt image is shown
    val isReady = isVideoDone && !isImageLoading

    Column(
        modifier = Modifier.padding(top = 28.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildReceiptHeaderSpan(),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = typography.bodyMedium.semiBold,
        )

        // The placeholder loads until receiptUrl is non-null; onLoadingComplete is the only thing that
        // sets isVideoDone.
        LoadingIridescentVideo(
            isLoading = receiptState.receiptUrl == null,
            isImageLoading = isImageLoading,
            onLoadingComplete = { isVideoDone = true },
        ) {
            // Copied into a local so the null check smart-casts before it is passed as the image
            // model.
            val receiptUrl = receiptState.receiptUrl
            if (receiptUrl != null) {
                // fillMaxWidth plus aspectRatio(1f) makes the image a square as wide as the sheet.
                AsyncImage(
                    model = receiptUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    onSuccess = { isImageLoading = false },
                )
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Enabled needs both isReady and shareButtonState Enabled. For example, Loading gives
            // isLoading true and enabled false, so the button shows loading and cannot be pressed.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = isReady && receiptState.shareButtonState == ReceiptButtonState.Enabled,
                isLoading = receiptState.shareButtonState == ReceiptButtonState.Loading,
                onClick = onShareClick,
                content = {
                    Text(text = "Share")
                },
            )

            // Follows the same rule as the share button, but reads downloadButtonState, so each
            // button loads and enables on its own.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = isReady && receiptState.downloadButtonState == ReceiptButtonState.Enabled,
                isLoading = receiptState.downloadButtonState == ReceiptButtonState.Loading,
                onClick = onDownloadClick,
                content = {
                    Text(text = "Download")
                },
            )
        }
    }
}

@Composable
private fun buildReceiptHeaderSpan(): AnnotatedString =
    buildColoredText(
        stringResource(R.string.release_party_purchase_receipt_sheet_description_prefix),
        TalsalorTheme.fgDefault,
        stringResource(R.string.release_party_purchase_receipt_sheet_description_text),
        TalsalorTheme.fgMuted,
    )
