/*
 * Plain data holder implementing Compose's ViewConfiguration, so each of its four values can be
 * set explicitly.
 */
package com.talsalor.app.base.ui

import androidx.compose.ui.platform.ViewConfiguration

data class TalsalorViewConfiguration(
    override val doubleTapMinTimeMillis: Long,
    override val doubleTapTimeoutMillis: Long,
    override val longPressTimeoutMillis: Long,
    override val touchSlop: Float
) : ViewConfiguration
