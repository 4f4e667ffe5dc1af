package com.talsalor.app.shared.model

/**
 * Sealed, so implementations must live in this module and package.
 */
sealed interface Party {
}
