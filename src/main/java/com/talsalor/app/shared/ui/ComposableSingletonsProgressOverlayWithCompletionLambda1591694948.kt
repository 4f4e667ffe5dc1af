/*
 * Composable function whose empty body emits no UI at all.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposableSingletonsProgressOverlayWithCompletionLambda1591694948() { }
