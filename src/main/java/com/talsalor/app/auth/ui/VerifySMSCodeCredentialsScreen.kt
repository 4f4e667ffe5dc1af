package com.talsalor.app.auth.ui

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.smsVerificationForSignUpWithPhoneNumberInfo
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity
import kotlinx.coroutines.delay

@Composable
fun VerifySMSCodeCredentialsScreen(
    initialCode: String = "",
    onBack: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {}
) {
    val context = LocalContext.current
    // Scoping to the activity means screens that use the same owner get the same
    // AuthenticationViewModel instance and share its state.
    val storeOwner = context.findActivity() as ViewModelStoreOwner
    val viewModel = hiltViewModel<AuthenticationViewModel>(storeOwner)

    val code = remember {
        mutableStateOf(initialCode)
    }

    val hasError = remember {
        mutableStateOf(false)
    }

    val isTextFieldFocused = remember {
        mutableStateOf(false)
    }

    val focusRequester = remember { FocusRequester() }

    // Seconds left before a new code can be requested
    val resendCoolDown = remember { mutableIntStateOf(RESEND_COOL_DOWN) }

    val resendCodeText =
        if (resendCoolDown.intValue > 0) {
            stringResource(id = R.string.credentials_code_retry_plain_countdown, resendCoolDown.intValue)
        } else {
            stringResource(R.string.credentials_code_retry_plain)
        }

    val showResentForNumberToast = viewModel.showResentForNumberToast.collectAsState()
    val state = viewModel.uiState.collectAsState(initial = CredentialsUiState.Initial)

    val credentialsInfo: CredentialsScreenInfo =
        smsVerificationForSignUpWithPhoneNumberInfo(viewModel.getPhoneNumberForSmsVerification())
    CredentialsScreen(
        info = credentialsInfo,
        onBack = onBack,
        onNext = {
            if (viewModel.isValidVerificationCode(code.value)) {
                viewModel.verifySMSCode(code.value)
            }

            // Show error only if verification code missing or not valid.
            hasError.value = !viewModel.isValidVerificationCode(code.value)
        },
        onNavigate = onNavigate,
        content = {
            VerifySMSCodeContent(
                focusRequester,
                viewModel,
                resendCodeText,
                code,
                hasError,
                isTextFieldFocused,
                resendCoolDown
            )
        }
    )

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Count the resend cool down down to zero, one second at a time
    LaunchedEffect(resendCoolDown.intValue > 0) {
        // The effect is keyed on "> 0" rather than the count, so each decrement does not restart
        // it. It restarts only when the count goes from zero back above zero. From 30, it reaches
        // 0 after about 30 seconds.
        while (resendCoolDown.intValue > 0) {
            delay(1000)
            resendCoolDown.intValue--
        }
    }

    // Display resent message to the user
    if (showResentForNumberToast.value != null) {
        Toast.makeText(
            context,
            stringResource(R.string.credentials_code_retry_toast, showResentForNumberToast.value!!),
            Toast.LENGTH_SHORT
        ).show()
        // The toast is raised during composition. Acknowledging it here lets the view model clear
        // the value so later recompositions skip it.
        LaunchedEffect(Unit) {
            viewModel.onResentToastShown()
        }
    }

    // Reset resend cool down upon receiving a new error.
    val errorState = state.value as? CredentialsUiState.Error
    val showErrorState = errorState != null
    // Keyed on whether an error is present, this runs when the state enters Error. Back-to-back
    // errors with no other state between them do not re-run it. Zeroing the count allows an
    // immediate resend.
    LaunchedEffect(showErrorState) {
        if (errorState != null) {
            resendCoolDown.intValue = 0
        }
    }
}

/**
 * In seconds.
 */
private const val RESEND_COOL_DOWN = 30
