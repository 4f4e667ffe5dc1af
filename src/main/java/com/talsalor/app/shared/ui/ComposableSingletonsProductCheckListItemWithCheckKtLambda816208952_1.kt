/*
 * Draws a Material 3 Surface colored TalsalorTheme.bgDefault whose content is lambda1462292221
 * from ComposableSingletonsProductCheckListItemWithCheckKt, and is itself the block that object's
 * lambda816208952 wraps. Each call either composes that Surface between optional trace markers or
 * skips the whole group.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talsalor.app.theme.TalsalorTheme

internal object ComposableSingletonsProductCheckListItemWithCheckKtLambda816208952_1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping. For example, i = 6 gives 6 and 3 = 2, so the body may be skipped, while i = 1
        // gives 1 and always composes.
        if (i and 0x3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    816208952,
                    i,
                    -1,
                    "com.talsalor.app.shared.ui.ComposableSingletons\$ProductCheckListItemWithCheckKt.lambda\$816208952.<anonymous> (ProductCheckListItemWithCheck.kt:75)"
                )
            }
            Surface(
                color = TalsalorTheme.bgDefault,
                content = ComposableSingletonsProductCheckListItemWithCheckKt.lambda1462292221
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the Surface from the last composition in place without running
            // Surface again.
            composer.skipToGroupEnd()
        }
    }
}
