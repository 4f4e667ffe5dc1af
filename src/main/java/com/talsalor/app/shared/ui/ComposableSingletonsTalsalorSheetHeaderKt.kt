package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [TalsalorSheetHeader]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$TalsalorSheetHeaderKt` {
  /**
   * Lambda 38187879 for [TalsalorSheetHeader]
   */
  internal val `lambda$38187879`: @Composable () -> Unit = {
    Box(Modifier.size(32.dp, 4.dp))
  }
}
