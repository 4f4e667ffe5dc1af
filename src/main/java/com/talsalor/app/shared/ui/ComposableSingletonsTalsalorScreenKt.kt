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
   * The loading indicator lambda for [TalsalorScreen]
   */
  internal val loadingIndicator: @Composable () -> Unit = {
    TalsalorLoadingIndicator()
  }
}
