package com.talsalor.app.shared.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

sealed class DisplayError {
    @Stable
    class Talsalor(
        val title: String,
        val message: String
    ) : DisplayError() {
        /**
         * Talsalor is not a data class, so equality is by identity; this spells out both texts.
         */
        override fun toString(): String = "Talsalor(title='$title', message='$message')"
    }

    @Stable
    class TalsalorRes(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int
    ) : DisplayError()

    @Stable
    data object Generic : DisplayError()

    @Stable
    data object Network : DisplayError()
}
