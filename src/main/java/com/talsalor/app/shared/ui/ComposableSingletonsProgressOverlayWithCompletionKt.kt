package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [ProgressOverlayWithCompletion]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$ProgressOverlayWithCompletionKt` {
  /**
   * Lambda 862863484 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$862863484`: @Composable () -> Unit = {
  }

  /**
   * Lambda -1419854339 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$_1419854339`: @Composable () -> Unit = {
  }

  /**
   * Lambda -1595548616 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$_1595548616`: @Composable () -> Unit = {
  }

  /**
   * Lambda 1328784476 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$1328784476`: @Composable () -> Unit = {
  }

  /**
   * Lambda 1591694948 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$1591694948`: @Composable () -> Unit = {
  }

  /**
   * Lambda 137064799 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$137064799`: @Composable () -> Unit = {
  }

  /**
   * Lambda 966142595 for [ProgressOverlayWithCompletion]
   */
  internal val `lambda$966142595`: @Composable () -> Unit = {
  }
}
