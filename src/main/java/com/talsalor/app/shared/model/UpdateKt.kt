/*
 * Replaces a MutableState's value with the updater's result for it.
 */
@file:JvmName("UpdateKt")

package com.talsalor.app.shared.model

import androidx.compose.runtime.MutableState

inline fun <T> MutableState<T>.update(updater: (T) -> T) {
    value = updater(value)
}
