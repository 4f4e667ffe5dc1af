/*
 * Creates a composition local that holds a State, falling back to mutableStateOf(value) when no
 * provider supplies one.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

fun <T> compositionLocalStateOf(value: T): ProvidableCompositionLocal<State<T>> =
    compositionLocalOf<State<T>> { mutableStateOf(value) }
