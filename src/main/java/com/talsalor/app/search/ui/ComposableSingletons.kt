/*
 * Keeps a single composable lambda, created once when the object is first accessed, for the
 * see-all section header to reuse.
 */
package com.talsalor.app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SeeAllSectionHeaderKt` {
    // Cached composable lambda used by the see-all section header
    internal var `lambda$_1724328207`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1724328207, false, `ComposableSingletons$SeeAllSectionHeaderKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>
        /**
         * Code in the same module can read the lambda, but only this object can replace it.
         */
        private set
}
