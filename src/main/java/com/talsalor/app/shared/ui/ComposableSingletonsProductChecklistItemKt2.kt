/*
 * Wraps ComposableSingletonsProductChecklistItemKt.lambda642064018 in a Surface with the
 * TalsalorTheme.bgSubtle background, and marks the work with trace events when tracing is on.
 */
package com.talsalor.app.shared.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.talsalor.app.theme.TalsalorTheme

internal object ComposableSingletonsProductChecklistItemKt2 : (Composer, Int) -> Unit {
  override fun invoke(
  `$composer`: Composer,
  `$changed`: Int,
  ) {
    // Recomposition is bypassed only if `$changed` masked with 3 gives 2 and the composer is
    // skipping. For example, `$changed` = 10 gives 10 and 3 = 2, so it can skip, while `$changed`
    // = 3 gives 3 and composes.
    if (`$changed` and 0b0011 != 0b0010 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -1293574601,
            `$changed`,
            -1,
            "com.talsalor.app.shared.ui.ComposableSingletons${'$'}ProductChecklistItemKt.lambda${'$'}-1293574601.<anonymous> (ProductChecklistItem.kt:195)",
          )
      }
      // Only the background differs from a plain call, because the content block is passed through
      // unchanged.
      Surface(
        color = TalsalorTheme.bgSubtle,
        content = ComposableSingletonsProductChecklistItemKt.lambda642064018,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
