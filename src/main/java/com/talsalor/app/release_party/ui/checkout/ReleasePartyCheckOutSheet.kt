/*
 * Shows the release party checkout as a full-height modal bottom sheet that skips its partially
 * expanded state. The sheet reads collected state flows from a ReleasePartyViewModel held by the
 * hosting activity and passes them to a header and a content composable. User actions go back to
 * the view model through method references, so this function keeps only the sheet state and a
 * coroutine scope. Back, close and sheet dismissal all run one shared dismiss routine.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import com.talsalor.app.theme.TalsalorMaterialTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyCheckOutSheet(
    releaseParty: ReleaseParty,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    // Shared with the hosting activity so checkout state survives across screens
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity() as ViewModelStoreOwner)
) {
    val interactor = rememberCoroutineScope()
    val checkoutSheet = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // The hide animation is only launched, not awaited, so onBackClick runs at once while the
    // sheet may still be animating out.
    val dismissCheckOutSheet = {
        interactor.launch {
            checkoutSheet.hide()
        }
        onBackClick.invoke()
    }

    // Each collectAsState call recomposes this sheet whenever its view model flow emits.
    val paymentIntentState by releasePartyViewModel.paymentIntentState.collectAsState()
    val quantity by releasePartyViewModel.quantity.collectAsState()
    val email by releasePartyViewModel.email.collectAsState()
    val emailError by releasePartyViewModel.error.collectAsState()
    val emailInputHasError by releasePartyViewModel.isEmailError.collectAsState()

    // The `!!` is needed because a delegated `by` property cannot be smart cast after the null
    // check. The dialog stays on screen for as long as the error value is non-null.
    if (emailError != null) {
        ErrorDialog(error = emailError!!, onDismiss = releasePartyViewModel::onDismissError)
    }

    TalsalorFullBottomSheet(
        dismissCheckOutSheet,
        false,
        true,
        checkoutSheet
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Close runs the full dismiss routine first, which also calls onBackClick, and then
            // calls onCloseClick, so the caller receives both callbacks in that order.
            ReleasePartyCheckOutHeader(
                showClose = true,
                onBackClick = dismissCheckOutSheet,
                onCloseClick = {
                    dismissCheckOutSheet.invoke()
                    onCloseClick.invoke()
                }
            )
            ReleasePartyCheckOutContent(
                releaseParty = releaseParty,
                paymentIntentState = paymentIntentState,
                quantity = quantity,
                email = email,
                onQuantityChange = releasePartyViewModel::onQuantityChange,
                onEmailChange = releasePartyViewModel::onEmailChange,
                isEmailError = emailInputHasError,
                onPayClick = releasePartyViewModel::onContinueToPaymentClick,
                onPaymentResult = releasePartyViewModel::onPaymentResult
            )
        }
    }
}

@Preview
@Composable
fun PreviewCheckOutContent() {
    TalsalorMaterialTheme {

    }
}
