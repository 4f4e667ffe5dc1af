/*
 * Runs a block with a State's current value. The required variant skips the block when the value
 * is null.
 */
package com.talsalor.app.ext

import androidx.compose.runtime.State

fun <S : State<Value?>, Value> withRequiredState(state: S, block: (Value) -> Unit) {
    val current = state.value
    if (current == null) {
        // value is not set
    } else {
        block(current)
    }
}

fun <S : State<Value>, Value> withState(state: S, block: (Value) -> Unit) {
    block(state.value)
}
