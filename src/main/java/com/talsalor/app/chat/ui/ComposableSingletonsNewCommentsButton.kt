/*
 * Holds one shared composable lambda with a RowScope receiver, created once when the object is
 * first initialised and reused afterwards.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by NewCommentsButton.
 */
object `ComposableSingletons$NewCommentsButtonKt` {
    /**
     * Registered under key 757080123 with tracking off; the cast lets callers invoke it with a
     * RowScope, a composer and the changed flags.
     */
    internal val `lambda$757080123`: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            757080123,
            false,
            `ComposableSingletons$NewCommentsButtonKt$lambda$757080123$1`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
}
