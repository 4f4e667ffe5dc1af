package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.composables.TalsalorLoadingIndicator

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [TalsalorScreen]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$TalsalorScreenKt` {
  /**
   * Lambda 880578164 for [TalsalorScreen]
   */
  internal val `lambda$880578164`: @Composable () -> Unit = {
    TalsalorLoadingIndicator()
  }
}
