/*
 * Composable factories that build GetStartedScreenInfo for the signup and login entry screens from
 * string resources. Each passes a plain and a colored string to buildDualColoredText to make the
 * footer. They must run inside composition because stringResource reads the current resources. The
 * two factories differ only in resource ids and in the CredentialsType they set.
 */
@file:JvmName("GetStartedScreenInfoKt")

package com.talsalor.app.auth.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.ext.buildDualColoredText

@Composable
fun getStartedSignupScreenInfo() =
    GetStartedScreenInfo(
        title = stringResource(id = R.string.signup_title),
        moreOptions = stringResource(id = R.string.signup_or_options),
        footer =
            buildDualColoredText(
                footerPlain = stringResource(id = R.string.signup_footer_plain),
                footerColored = stringResource(id = R.string.signup_footer_colored)
            ),
        credentialsType = CredentialsType.SIGNUP
    )

/**
 * Mirrors getStartedSignupScreenInfo, with the login resource ids and CredentialsType.LOGIN.
 */
@Composable
fun getStartedLoginScreenInfo() =
    GetStartedScreenInfo(
        title = stringResource(id = R.string.login_title),
        moreOptions = stringResource(id = R.string.login_or_options),
        footer =
            buildDualColoredText(
                footerPlain = stringResource(id = R.string.login_footer_plain),
                footerColored = stringResource(id = R.string.login_footer_colored)
            ),
        credentialsType = CredentialsType.LOGIN
    )
