/*
 * Exposes whether the soft keyboard looks open as Compose state, recomputed on each global layout
 * pass of the current view. DisposableEffect registers the listener and removes it when the view
 * changes or the composable leaves.
 */
package com.talsalor.app.shared.composables

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardIsOpenAsState(): State<Boolean> {
    val keyboardState = remember { mutableStateOf(false) }
    val currentView = LocalView.current
    DisposableEffect(currentView) {
        val listener =
            ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                currentView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = currentView.rootView.height
                val keypadHeight = screenHeight - rect.bottom
                // The keyboard counts as open when the space below the visible frame is more than
                // 15% of the root height. For example, a root of 2000 px with a frame bottom of
                // 1200 gives 800 > 300, so it is open.
                keyboardState.value = keypadHeight > screenHeight * 0.15
            }
        currentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            currentView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return keyboardState
}
