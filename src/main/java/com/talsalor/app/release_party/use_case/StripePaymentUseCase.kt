/*
 * Builds Stripe PaymentSheet configurations in the app's own look. Each createConfig call wraps
 * the caller's customer id and ephemeral key together with a Google Pay setup for US and USD and
 * an appearance that is built once per instance from the theme colors.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.ui.graphics.Color
import com.talsalor.app.base.Environment
import com.talsalor.app.theme.TalsalorThemeColors
import com.talsalor.app.theme.talsalorDarkTheme
import com.stripe.android.paymentsheet.PaymentSheet
import javax.inject.Inject

class StripePaymentUseCase @Inject constructor(
    environment: Environment
) {
    /**
     * Lazy, so environment.gPayEnvironment is read on the first createConfig call rather than at
     * construction.
     */
    private val gPayConfiguration by lazy {
        PaymentSheet.GooglePayConfiguration(
            environment = environment.gPayEnvironment,
            countryCode = "US",
            currencyCode = "USD",
        )
    }

    /**
     * Both the light and the dark palettes come from talsalorDarkTheme, so the sheet looks the
     * same in either system mode.
     */
    private val stripeAppearance = PaymentSheet.Appearance(
        colorsLight = getStripeColors(talsalorDarkTheme),
        colorsDark = getStripeColors(talsalorDarkTheme),
        shapes = PaymentSheet.Shapes(
            cornerRadiusDp = 12f,
            borderStrokeWidthDp = 0f,
        ),
        primaryButton = PaymentSheet.PrimaryButton(
            shape = PaymentSheet.PrimaryButtonShape(
                cornerRadiusDp = 12f
            )
        )
    )

    /**
     * appName defaults to "Talsalor" and becomes the merchant display name.
     */
    fun createConfig(
        appName: String = "Talsalor",
        customerId: String,
        ephemeralKey: String
    ) = PaymentSheet.Configuration(
        merchantDisplayName = appName,
        customer = PaymentSheet.CustomerConfiguration(customerId, ephemeralKey),
        googlePay = gPayConfiguration,
        appearance = stripeAppearance
    )

    /**
     * The arguments are positional, so their meaning rests on the parameter order of
     * PaymentSheet.Colors, and reordering them here changes which theme color lands in which slot.
     */
    private fun getStripeColors(talsalorColors: TalsalorThemeColors) = PaymentSheet.Colors(
        talsalorColors.fgAccent,
        talsalorColors.bgDefault,
        talsalorColors.borderSubtle,
        Color.Transparent,
        talsalorColors.borderMuted,
        talsalorColors.fgDefault,
        talsalorColors.fgSubtle,
        talsalorColors.fgSubtle,
        talsalorColors.fgDefault,
        talsalorColors.fgSubtle,
        talsalorColors.fgDanger
    )
}
