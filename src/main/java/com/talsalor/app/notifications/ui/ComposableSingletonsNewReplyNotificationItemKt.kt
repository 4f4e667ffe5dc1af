/*
 * Keeps a preview composable and a version of it wrapped in a Surface as reusable lambda values.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$NewReplyNotificationItemKt` {
    // Preview wrapped in a Surface
    internal val `lambda$885813961`: @Composable () -> Unit = {
        Surface(content = `lambda$_1944476946`)
    }

    /**
     * Declared after the lambda that uses it, which is fine because it is read only when that
     * lambda runs.
     */
    internal val `lambda$_1944476946`: @Composable () -> Unit = {
        newReplyNotificationItemPreview()
    }
}
