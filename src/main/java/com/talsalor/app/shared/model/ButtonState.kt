/*
 * Holds a button's value with loading and visibility flags.
 */
package com.talsalor.app.shared.model

data class ButtonState<T>(
    val value: T,
    val isLoading: Boolean = false,
    val showButton: Boolean = true
)
