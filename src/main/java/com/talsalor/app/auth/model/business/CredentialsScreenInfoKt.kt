/*
 * Composable factories that turn string resources into CredentialsScreenInfo values, one per
 * credentials screen, each tagged with the CredentialsType its flow uses. They must be called
 * inside composition, because stringResource reads the current resources and the texts follow the
 * active locale. Arguments left out fall back to CredentialsScreenInfo's defaults, so only the
 * signup variants set showTerms.
 */
@file:JvmName("CredentialsScreenInfoKt")

package com.talsalor.app.auth.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R

@Composable
fun loginWithEmailInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.login),
        button = stringResource(id = R.string.login),
        credentialsType = CredentialsType.LOGIN
    )

/**
 * Yields the same values as loginWithEmailInfo, so the caller alone tells an email login from a
 * phone login.
 */
@Composable
fun loginWithPhoneInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.login),
        button = stringResource(id = R.string.login),
        credentialsType = CredentialsType.LOGIN
    )

@Composable
fun signUpWithEmailInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.signup),
        button = stringResource(id = R.string.credentials_next),
        credentialsType = CredentialsType.SIGNUP,
        showTerms = true
    )

/**
 * Differs from signUpWithEmailInfo only by showSmsDisclaimer.
 */
@Composable
fun signUpWithPhoneNumberInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.signup),
        button = stringResource(id = R.string.credentials_next),
        credentialsType = CredentialsType.SIGNUP,
        showTerms = true,
        showSmsDisclaimer = true
    )

@Composable
fun forgotPasswordScreenInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.forgot_password_title),
        subTitle = stringResource(R.string.forgot_password_subtitle),
        button = stringResource(id = R.string.forgot_password_button),
        credentialsType = CredentialsType.FORGOT_PASSWORD
    )

/**
 * Tagged SIGNUP rather than a type of its own, so code that branches on credentialsType treats
 * this screen as signup.
 */
@Composable
fun claimAccountNameInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.claim_account_name_title),
        subTitle = stringResource(id = R.string.claim_account_name_subtitle),
        button = stringResource(id = R.string.claim_account_name_button),
        credentialsType = CredentialsType.SIGNUP
    )

/**
 * Reuses the claim-account-name title but passes no subtitle.
 */
@Composable
fun createPasswordInfo() =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.claim_account_name_title),
        button = stringResource(id = R.string.credentials_next),
        credentialsType = CredentialsType.SIGNUP
    )

/**
 * phoneNumber goes in as the format argument of credentials_code_sent, so the subtitle shows the
 * number the code was sent to.
 */
@Composable
fun smsVerificationForSignUpWithPhoneNumberInfo(phoneNumber: String) =
    CredentialsScreenInfo(
        title = stringResource(id = R.string.credentials_verify_phone),
        subTitle = stringResource(id = R.string.credentials_code_sent, phoneNumber),
        button = stringResource(id = R.string.credentials_next),
        credentialsType = CredentialsType.SIGNUP
    )
