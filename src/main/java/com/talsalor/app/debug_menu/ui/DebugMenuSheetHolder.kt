/*
 * Composable with an empty body, so calling it emits no UI.
 */
package com.talsalor.app.debug_menu.ui

import androidx.compose.runtime.Composable

@Composable
fun DebugMenuSheetHolder() {
}
