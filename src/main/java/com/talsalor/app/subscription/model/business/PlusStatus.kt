/*
 * Maps four subscription states, read and written by Moshi under their JSON names, to a theme
 * color and a status line for Compose UI. Each constant overrides both composable functions, so
 * they must be called during composition; only EXPIRING uses the expiry date, passed as a format
 * argument. isPlus treats SUBSCRIBED and EXPIRING as active.
 */
package com.talsalor.app.subscription.model.business

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.squareup.moshi.Json
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

enum class PlusStatus {
    /**
     * These names, not the constant names, are the strings expected in JSON.
     */
    @Json(name = "subscribed")
    SUBSCRIBED {
        @Composable
        override fun getColor(): Color = TalsalorTheme.fgSuccess

        @Composable
        override fun getStatusString(expiryDate: String): String =
            stringResource(id = R.string.subscription_active)
    },

    @Json(name = "expiring")
    EXPIRING {
        @Composable
        override fun getColor(): Color = TalsalorTheme.fgWarning

        @Composable
        override fun getStatusString(expiryDate: String): String =
            stringResource(id = R.string.subscription_expires, expiryDate)
    },

    @Json(name = "expired")
    EXPIRED {
        @Composable
        override fun getColor(): Color = TalsalorTheme.fgDefault

        // EXPIRED and NEVER_SUBSCRIBED both return empty text and share the default color.
        @Composable
        override fun getStatusString(expiryDate: String): String = ""
    },

    @Json(name = "never_subscribed")
    NEVER_SUBSCRIBED {
        @Composable
        override fun getColor(): Color = TalsalorTheme.fgDefault

        @Composable
        override fun getStatusString(expiryDate: String): String = ""
    };

    @Composable
    abstract fun getColor(): Color

    @Composable
    abstract fun getStatusString(expiryDate: String): String

    /**
     * This check is not composable, so non-UI code can call it.
     */
    fun isPlus() = when (this) {
        SUBSCRIBED, EXPIRING -> true
        else -> false
    }
}
