package com.talsalor.app.allaccess.ui.stats.chart.overlays

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas that each render one chart overlay with its default arguments.
 */
internal object `ComposableSingletons$AllAccessChartOverlaysKt` {
  /**
   * Held as object vals, so every caller reuses the same lambda instance rather than creating one
   * per call.
   */
  internal val `lambda$_12304323`: @Composable () -> Unit = { NoMusicServiceConnectedOverlay() }

  internal val `lambda$1612524266`: @Composable () -> Unit = { NoPlusOverlay() }

  internal val `lambda$1862703940`: @Composable () -> Unit = { OldDataOverlay() }

  internal val `lambda$73097946`: @Composable () -> Unit = { NoDataOverlay() }
}
