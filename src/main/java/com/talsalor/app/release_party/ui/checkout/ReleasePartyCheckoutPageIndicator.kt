/*
 * Draws a two-step checkout header in Compose. ReleasePartyCheckoutStepsHeader derives each step's
 * current and completed flags from one currentStep number and passes them to
 * CheckoutStepIndicator. CheckoutStepIndicator picks theme colors from those flags and hands the
 * circle to StepBadge. StepBadge draws a check icon for a finished step and a numbered badge
 * otherwise.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun CheckoutStepIndicator(
    modifier: Modifier = Modifier,
    step: Int,
    text: String,
    isCurrent: Boolean,
    isComplete: Boolean = false,
) {
    // The current state wins over completion, so a step that is both current and complete gets
    // fgDefault, not fgSuccess.
    val contentColor = when {
        isCurrent -> TalsalorTheme.fgDefault
        isComplete -> TalsalorTheme.fgSuccess
        else -> TalsalorTheme.fgSubtle
    }
    // This uses the same precedence as contentColor, so the badge background and its content color
    // always come from the same branch.
    val containerColor = when {
        isCurrent -> TalsalorTheme.bgAccentEmphasis
        isComplete -> TalsalorTheme.bgSuccess
        else -> TalsalorTheme.bgMuted
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StepBadge(
            number = step,
            isComplete = isComplete,
            containerColor = containerColor,
            contentColor = contentColor,
        )
        HorizontalSpacerDp(8)
        // The label takes the badge color only for the current step; completed and pending steps
        // both get fgMuted, even though a completed badge is success-colored.
        Text(
            text = text,
            color = if (isCurrent) contentColor else TalsalorTheme.fgMuted,
            style = typography.labelMedium,
        )
    }
}

@Composable
fun ReleasePartyCheckoutStepsHeader(currentStep: Int) {
    // Every step numbered below currentStep counts as done. With currentStep 2 this gives 1, so
    // step 1 shows a check and step 2 is current. With 3, both are complete and neither is
    // current. With 0 or less, both stay plain pending steps.
    val completedSteps = currentStep - 1

    Column {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            CheckoutStepIndicator(
                step = 1,
                text = stringResource(id = R.string.release_party_checkout_header_digital_downloads),
                isCurrent = currentStep == 1,
                isComplete = completedSteps >= 1,
            )
            // The chevron between the steps is decorative, so its null contentDescription keeps it
            // out of accessibility output.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_20),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = TalsalorTheme.fgSubtle,
            )
            CheckoutStepIndicator(
                step = 2,
                text = stringResource(id = R.string.release_party_checkout_header_artist_official_shop),
                isCurrent = currentStep == 2,
                isComplete = completedSteps >= 2,
            )
        }
        Divider(
            thickness = Dp.Hairline,
        )
    }
}

@Composable
fun StepBadge(
    modifier: Modifier = Modifier,
    number: Int = 0,
    isActive: Boolean = true,
    isComplete: Boolean = false,
    containerColor: Color = TalsalorTheme.bgAccentEmphasis,
    contentColor: Color = TalsalorTheme.fgDefault,
) {
    // A completed step draws the check icon, tinted with contentColor, on a circle of
    // containerColor. Any other step shows the number in a 20dp badge followed by a 4dp spacer.
    when {
        isComplete -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_20),
                contentDescription = null,
                modifier = modifier
                    .size(20.dp)
                    .background(containerColor, shape = CircleShape),
                tint = contentColor,
            )
        }
        else -> {
            Default.Badge(
                modifier = Modifier.size(20.dp),
                count = number,
                elevated = false,
                containerColor = containerColor,
            )
            VerticalSpacerDp(4)
        }
    }
}

@Composable
private fun PreviewPageIndicator(
    @PreviewParameter(PreviewPageIndicatorProvider::class)
    currentPage: Int,
) {
    // This preview renders the header inside the app theme and a Surface, once for each
    // currentPage that the provider supplies.
    TalsalorMaterialTheme {
        Surface {
            ReleasePartyCheckoutStepsHeader(currentStep = currentPage)
        }
    }
}
