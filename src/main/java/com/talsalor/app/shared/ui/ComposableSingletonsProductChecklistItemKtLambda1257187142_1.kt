/*
 * Supplies the label of a TextButton as a RowScope content block: the add-to-bag string resource
 * in the bodyMedium typography with semiBold applied. Like the other blocks, it composes that Text
 * between optional trace events or skips when nothing relevant changed.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

internal object ComposableSingletonsProductChecklistItemKtLambda1257187142_1 : (RowScope, Composer, Int) -> Unit {
  override fun invoke(
    `$this$TextButton`: RowScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    // This mask checks bit 0 and bit 4 together, and only 0b10000 with the composer skipping leads
    // to a skip. For example, `$changed` = 16 gives 16 and 17 = 16, so the label can be skipped,
    // while `$changed` = 17 keeps bit 0 and composes.
    if (`$changed` and 0b10001 != 0b10000 || !`$composer`.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          1257187142, `$changed`, -1, 
          "com.talsalor.app.shared.ui.ComposableSingletons${'$'}ProductChecklistItemKt.lambda${'$'}1257187142.<anonymous> (ProductChecklistItem.kt:72)")
      }
      // The label text is resolved from resources on each run, so it follows the current
      // configuration's strings.
      Text(
        text = stringResource(R.string.release_party_checklist_add_to_bag),
        style = typography.bodyMedium.semiBold,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
