/*
 * Shows the SMS code step of phone sign-up inside CredentialsScreen, with a numeric code field and
 * a resend link that stays disabled during a countdown. The outer composable owns the code, error
 * flag, focus flag and countdown as remembered state and passes them into VerifySMSCodeContent,
 * which writes to them directly. Submit, resend, the resent toast and error states all go through
 * one AuthenticationViewModel. The countdown starts at RESEND_COOL_DOWN on entry, drops by one
 * each second, is set to zero by an Error state and is restarted by each resend tap.
 */
package com.talsalor.app.auth.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.smsVerificationForSignUpWithPhoneNumberInfo
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.delay

@Composable
fun VerifySMSCodeCredentialsScreen(
    initialCode: String = "",
    onBack: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {}
) {
    val context = LocalContext.current
    val storeOwner = context.findActivity()
    // Passing the activity as store owner scopes the view model to the activity, so this screen
    // gets the same instance as any other screen that resolves it through that activity.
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

    // This is recomputed on each recomposition caused by the countdown ticking, so at 12 the
    // countdown string is formatted with 12, and at 0 the plain resend text is used.
    val resendCodeText =
        if (resendCoolDown.intValue > 0) {
            stringResource(id = R.string.credentials_code_retry_plain_countdown, resendCoolDown.intValue)
        } else {
            stringResource(R.string.credentials_code_retry_plain)
        }

    val showResentForNumberToast = viewModel.showResentForNumberToast.collectAsState()
    val state = viewModel.uiState.collectAsState(initial = CredentialsUiState.Initial)

    val credentialsInfo: CredentialsScreenInfo =
        smsVerificationForSignUpWithPhoneNumberInfo(viewModel.phoneNumberForSmsVerification)
    CredentialsScreen(
        credentialsScreenInfo = credentialsInfo,
        onBackButtonClick = onBack,
        onSubmit = {
            if (viewModel.isValidVerificationCode(code.value)) {
                // Only a code that passes the view model's check is sent, and the error flag is
                // then set from the same check, so an invalid code shows the error and never
                // reaches verifySMSCode.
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
        // Runs once, after the first composition, so the code field has focus when the screen
        // opens.
        focusRequester.requestFocus()
    }

    // Count the resend cool down down to zero, one second at a time
    LaunchedEffect(resendCoolDown.intValue > 0) {
        // The effect key is the boolean, not the count, so one loop runs through every tick from
        // 30 down to 0. Reaching 0 flips the key and the restarted effect does nothing, while a
        // resend tap that sets 30 flips it back and starts a new loop.
        while (resendCoolDown.intValue > 0) {
            delay(1000)
            resendCoolDown.intValue--
        }
    }

    // Display resent message to the user
    if (showResentForNumberToast.value != null) {
        // The toast is built while composing, so it is shown each time this branch composes while
        // the view model still exposes a number.
        Toast.makeText(
            context,
            stringResource(R.string.credentials_code_retry_toast, showResentForNumberToast.value!!),
            Toast.LENGTH_SHORT
        ).show()
        // Keyed on Unit inside the branch, so it reports the toast as shown once each time the
        // branch enters composition.
        LaunchedEffect(Unit) {
            viewModel.onResentToastShown()
        }
    }

    // Reset resend cool down upon receiving a new error.
    val errorState = state.value as? CredentialsUiState.Error
    val showErrorState = errorState != null
    // Keyed on whether the state is an Error, so it runs when an error arrives. Zeroing the count
    // enables the resend link at once. A second Error that follows an Error does not change the
    // key and does not run it again.
    LaunchedEffect(showErrorState) {
        if (errorState != null) {
            resendCoolDown.intValue = 0
        }
    }
}

/**
 * Holds no state of its own, so the outer screen's submit handler and countdown effect see every
 * edit made here.
 */
@Composable
private fun VerifySMSCodeContent(
    focusRequester: FocusRequester,
    viewModel: AuthenticationViewModel,
    resendCodeText: String,
    code: MutableState<String>,
    hasError: MutableState<Boolean>,
    isTextFieldFocused: MutableState<Boolean>,
    resendCoolDown: MutableIntState,
) {
    OutlinedTextField(
        value = code.value,
        onValueChange = {
            code.value = it
            if (viewModel.isValidVerificationCode(it)) {
                // Typing only clears the error, and only once the input is valid. Errors are
                // raised solely by submit.
                hasError.value = false
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { isTextFieldFocused.value = it.hasFocus },
        label = { Text(stringResource(R.string.credentials_confirmation_code)) },
        supportingText = {
            if (hasError.value) Text(stringResource(R.string.credentials_error_confirmation_code))
        },
        isError = hasError.value,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = MaterialTheme.shapes.small,
    )
    // A new code can be asked for only once the cool down has run out, which starts it again.
    Text(
        text = resendCodeText,
        modifier = Modifier
            .padding(vertical = 4.dp)
            .clickable(enabled = resendCoolDown.intValue == 0) {
                viewModel.requestNewSMSVerificationCode()
                // Making the count positive changes the countdown effect's key, which starts a new
                // loop. The link stays disabled until the count is back at 0.
                resendCoolDown.intValue = RESEND_COOL_DOWN
            },
        color = if (resendCoolDown.intValue == 0) TalsalorTheme.fgAccent else TalsalorTheme.fgSubtle,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Cool down length in seconds, used on entering the screen and after each resend tap.
 */
private const val RESEND_COOL_DOWN = 30
