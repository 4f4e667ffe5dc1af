package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [SheetContent]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$SheetContentKt` {
  /**
   * Lambda -1274571453 for [SheetContent]
   */
  internal val `lambda$_1274571453`: @Composable ColumnScope.() -> Unit = {
  }

  /**
   * Lambda 726146812 for [SheetContent]
   */
  internal val `lambda$726146812`: @Composable ColumnScope.() -> Unit = {
  }
}
