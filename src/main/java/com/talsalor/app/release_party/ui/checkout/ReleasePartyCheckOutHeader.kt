/*
 * Builds the header bars for the release party bag and checkout screens, all on top of the shared
 * BasicHeader with a title taken from string resources. The single-screen headers pass their
 * arguments straight through, while the combined flow stacks BasicHeader, a hairline divider and a
 * step indicator in one Column. Two fixed variants of the combined header set the step number, its
 * matching text and whether close is shown. Previews render each header inside the app theme.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.BasicHeader
import com.talsalor.app.theme.TalsalorMaterialTheme

/**
 * showClose must be given, while both callbacks default to empty lambdas, so a caller that omits
 * them gets buttons that do nothing.
 */
@Composable
fun ReleasePartyCheckOutHeader(
    showClose: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    BasicHeader(
        modifier = modifier,
        title = stringResource(R.string.release_party_checkout),
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        showClose = showClose,
    )
}

/**
 * Same shape as the checkout header but with the bag title; showClose comes after onBackClick
 * here, so callers should pass arguments by name.
 */
@Composable
fun ReleasePartyBagHeader(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    showClose: Boolean,
    onCloseClick: () -> Unit = {}
) {
    BasicHeader(
        modifier = modifier,
        title = stringResource(R.string.release_party_bag_header),
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        showClose = showClose,
    )
}

@Composable
fun ReleasePartyCombinedDigitalCheckoutHeader(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Step 1 pairs the step1_of2 text with currentStep 1 and always shows the close button.
    ReleasePartyCombinedCheckoutHeader(
        modifier = modifier,
        text = stringResource(R.string.release_party_checkout_step1_of2),
        step = 1,
        showClose = true,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
    )
}

@Composable
fun ReleasePartyCombinedPhysicalCheckoutHeader(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
) {
    // Step 2 hides close and passes no onBackClick, so back falls to the empty default lambda.
    ReleasePartyCombinedCheckoutHeader(
        modifier = modifier,
        text = stringResource(R.string.release_party_checkout_step2_of2),
        step = 2,
        showClose = false,
        onCloseClick = onCloseClick,
    )
}

@Composable
fun ReleasePartyCombinedCheckoutHeader(
    modifier: Modifier = Modifier,
    text: String,
    step: Int = 1,
    showClose: Boolean,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BasicHeader(
            title = text,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
            showClose = showClose
        )

        HorizontalDivider(thickness = Dp.Hairline)

        // When a caller omits step, the default of 1 reaches the indicator.
        ReleasePartyCheckoutStepsHeader(
            currentStep = step
        )
    }
}

/**
 * Previews pass no callbacks, so every button is inert.
 */
@Preview
@Composable
private fun PreviewCheckOutHeader() {
    TalsalorMaterialTheme {
        ReleasePartyCheckOutHeader(showClose = true)
    }
}

@Preview
@Composable
private fun PreviewBagHeader() {
    TalsalorMaterialTheme {
        ReleasePartyBagHeader(showClose = true)
    }
}

@Preview
@Composable
private fun PreviewDigitalCombinedCheckoutHeader() {
    TalsalorMaterialTheme {
        ReleasePartyCombinedDigitalCheckoutHeader()
    }
}

@Preview
@Composable
private fun PreviewPhysicalCombinedCheckoutHeader() {
    TalsalorMaterialTheme {
        ReleasePartyCombinedPhysicalCheckoutHeader()
    }
}
