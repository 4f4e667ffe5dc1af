/*
 * Maps purchase-provider strings in JSON to enum constants and gives each one a localized label
 * for Compose UI, since every constant overrides the abstract label function.
 */
package com.talsalor.app.subscription.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.moshi.Json
import com.talsalor.app.R

enum class PurchaseProvider {
    @Json(name = "google_play_billing")
    GOOGLE_PLAY {
        @Composable
        override fun toPurchaseProviderString() = stringResource(R.string.subscription_source_google)
    },
    @Json(name = "apple_iap")
    APPLE_STORE {
        @Composable
        override fun toPurchaseProviderString() = stringResource(R.string.subscription_source_apple)
    },
    @Json(name = "stripe")
    STRIPE {
        @Composable
        override fun toPurchaseProviderString() = stringResource(R.string.subscription_source_stripe)
    },
    UNKNOWN {
        @Composable
        override fun toPurchaseProviderString() = ""
        },
    ;

    /**
     * Composable because the labels come from stringResource, so this can be called only during
     * composition.
     */
    @Composable
    abstract fun toPurchaseProviderString(): String
}
