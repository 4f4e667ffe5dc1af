/*
 * Enumerates the two running states, Foreground and Background.
 */
package com.talsalor.app.shared.usecase

enum class RunningState {
    Foreground,
    Background
}
