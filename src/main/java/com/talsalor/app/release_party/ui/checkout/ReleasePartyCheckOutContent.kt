/*
 * Renders the checkout screen for a release party: product details, a quantity and total section,
 * a contact email field and a purchase button. Every value it shows comes in as a parameter, and
 * every edit or click goes back out through a callback, so the caller owns all checkout state.
 * When the purchase button is tapped, the release party is handed to the caller. Once the caller
 * supplies a payment intent with its config, an effect opens the Stripe payment sheet, and the
 * sheet's result is passed back through onPaymentResult.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsScreenViewEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.exts.launch
import com.talsalor.app.release_party.model.PaymentSheetIntentUiState
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.ui.ReleasePartyProductDetailSmall
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet

/**
 * With the defaults, quantity starts at 1, the email is empty, no error is shown and every
 * callback does nothing.
 */
@Composable
fun ReleasePartyCheckOutContent(
    releaseParty: ReleaseParty,
    paymentIntentState: PaymentSheetIntentUiState = PaymentSheetIntentUiState(),
    quantity: Int = 1,
    onQuantityChange: (Int) -> Unit = {},
    email: TextFieldValue = TextFieldValue(""),
    onEmailChange: (TextFieldValue) -> Unit = {},
    onContinueToPaymentClick: (ReleaseParty) -> Unit = {},
    onPaymentResult: (PaymentSheetResult) -> Unit = {},
    isEmailError: Boolean = false
) {
    val context = LocalContext.current
    // The sheet is remembered across recompositions, so the effect below always launches the same
    // instance, and its result goes straight to the caller.
    val paymentSheet = rememberPaymentSheet { paymentSheetResult ->
        onPaymentResult(paymentSheetResult)
    }

    // Keying on Unit runs this once when the screen enters composition, so the screen-open event
    // is logged once per visit rather than on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsScreenViewEvent.ReleasePartyCheckoutScreenOpened.logAnalyticsEvent()
    }

    // Opens the payment sheet as soon as a payment intent is available
    LaunchedEffect(paymentIntentState.paymentIntentWithConfig) {
        // Because the effect is keyed on this value, it runs again only when the value changes. A
        // recomposition that carries the same intent does not reopen the sheet, and a null value
        // launches nothing.
        paymentIntentState.paymentIntentWithConfig?.let { paymentIntentWithConfig ->
            paymentSheet.launch(context, paymentIntentWithConfig)
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ReleasePartyProductDetailSmall(releaseParty.product, includeDescription = true)
        // The section shows the quantity passed in. A change reaches the screen only after the
        // caller handles onQuantityChange and passes the new quantity back.
        QuantityAndTotalSection(releaseParty.product, quantity, onQuantityChange)

        Text(
            text = stringResource(R.string.release_party_multiple_purchase_warning),
            color = TalsalorTheme.fgMuted,
            fontSize = 12.sp,
        )

        Text(
            text = stringResource(R.string.release_party_contact),
            modifier = Modifier.padding(top = 16.dp),
            color = TalsalorTheme.fgMuted,
            fontSize = 12.sp,
        )

        // The field is controlled: typed text appears only if the caller passes the updated value
        // back as email. The caller also decides isEmailError.
        TextField(
            value = email,
            onValueChange = {
                onEmailChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle.Default.copy(color = TalsalorTheme.fgDefault, fontSize = 12.sp),
            label = { Text(text = stringResource(R.string.email)) },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = null,
                    tint = TalsalorTheme.fgDefault
                )
            },
            isError = isEmailError,
            singleLine = true,
            shape = shapes.medium,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = TalsalorTheme.bgOverlay,
                unfocusedIndicatorColor = TalsalorTheme.bgOverlay
            )
        )

        Text(
            text = stringResource(R.string.release_party_access_purchase_instruction),
            modifier = Modifier.padding(top = 16.dp),
            color = TalsalorTheme.fgMuted,
            fontSize = 12.sp,
        )

        // The click only passes the release party up to the caller. The button shows its loading
        // state while the payment intent state reports isLoading.
        PrimaryButton(
            onClick = { onContinueToPaymentClick(releaseParty) },
            modifier = Modifier.padding(top = 40.dp),
            isLoading = paymentIntentState.isLoading,
            text = { Text(stringResource(R.string.release_party_purchase)) }
        )
    }
}
