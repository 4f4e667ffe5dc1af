/*
 * Shows the release party sheets and dialogs from the state of one ReleasePartyViewModel. Each
 * state flow is collected, and a non-null value composes its sheet or dialog. User actions in
 * those sheets call back into the model. The checklist, checkout and supporting holders are
 * composed every time, whatever the other state.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.release_party.ui.checklist.ReleasePartyChecklistSheetHolder
import com.talsalor.app.release_party.ui.checkout.ReleasePartyCheckOutSheetHolder
import com.talsalor.app.release_party.ui.purchase_success.PurchaseSuccessSheet
import com.talsalor.app.release_party.ui.purchase_success.ReleasePartyPurchaseReceiptSheet
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog

/**
 * The default model is obtained with the activity as owner, so every caller using this default in
 * the same activity gets the same instance.
 */
@Composable
fun ReleasePartyBottomSheetHolder(
    model: ReleasePartyViewModel = hiltViewModel(LocalContext
        .current
        .findActivity()),
) {
    val error by model.error.collectAsState()
    val purchaseSuccess by model.purchaseSuccess.collectAsState()
    val showPurchaseReceipt by model.showPurchaseReceipt.collectAsState()
    // Kept as a State object rather than a delegate, so the effect below can key on its current
    // value.
    val shareState = model.shareState
    val showReleasePartyDetailSheet by model.showReleasePartyDetailSheet
    val context = LocalContext.current

    error?.also { error ->
        ErrorDialog(error) {
            model.onDismissError()
        }
    }

    // Opens the share chooser once a share URL becomes available
    LaunchedEffect(shareState.value) {
        // A state without a URL does nothing; resetting after launching the chooser clears the
        // consumed URL.
        shareState.value.share?.url?.also { url ->
            context.startIntentChooser(
                intent = buildSendIntent(url),
                title = context.getString(R.string.release_party_share),
            )
            model.resetShareState()
        }
    }

    showPurchaseReceipt?.also {
        // A non-null receipt state whose shouldShowReceipt is false composes nothing.
        if (it.shouldShowReceipt) {
            ReleasePartyPurchaseReceiptSheet(
                receiptState = it,
                onDismiss = model::onDismissPurchaseReceipt,
                onShareClick = model::onShareReceiptClick,
                onDownloadClick = model::onDownloadReceiptClick,
            )
        }
    }

    purchaseSuccess?.also { purchaseSuccess ->
        PurchaseSuccessSheet(
            purchaseSuccessData = purchaseSuccess,
            shareState = shareState.value,
            onDismiss = model::onClosePurchaseSuccessSheet,
            onShareClick = model::onShareClick,
        )
    }

    // Only whether the value is non-null matters here; the value itself is not used.
    showReleasePartyDetailSheet?.also {
        ReleasePartyDetailSheet(model::onCloseReleasePartyDetailSheet)
    }

    ReleasePartyChecklistSheetHolder()
    ReleasePartyCheckOutSheetHolder()
    ReleasePartySupportingSheetHolder()
}
