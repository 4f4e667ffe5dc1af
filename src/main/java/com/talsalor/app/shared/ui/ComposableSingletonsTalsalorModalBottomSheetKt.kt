package com.talsalor.app.shared.ui

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [TalsalorModalBottomSheet]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$TalsalorModalBottomSheetKt` {
  /**
   * Lambda 1005379037 for [TalsalorModalBottomSheet]
   */
  internal val `lambda$1005379037`: @Composable () -> Unit = {
  }

  /**
   * Lambda 256460516 for [TalsalorModalBottomSheet]
   */
  internal val `lambda$256460516`: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }
}
