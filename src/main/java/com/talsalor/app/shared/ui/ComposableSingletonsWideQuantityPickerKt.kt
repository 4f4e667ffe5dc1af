package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R

// ktlint-disable filename
/**
 * Holds the singleton composable lambdas used in [WideQuantityPicker]
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$WideQuantityPickerKt` {
  /**
   * Lambda -1010366346 for [WideQuantityPicker]
   */
  internal val `lambda$_1010366346`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_remove_24),
      contentDescription = null,
    )
  }

  /**
   * Lambda -1591524627 for [WideQuantityPicker]
   */
  internal val `lambda$_1591524627`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_add_24),
      contentDescription = null,
    )
  }

  /**
   * Lambda 213678130 for [WideQuantityPicker]
   */
  internal val `lambda$213678130`: @Composable () -> Unit = {
    WideQuantityPicker(
      Modifier.padding(8.dp),
      1,
      0,
      false,
      {},
      {},
    )
  }

  /**
   * Lambda -2005935379 for [WideQuantityPicker]
   */
  internal val `lambda$_2005935379`: @Composable () -> Unit = {
    Surface(
      content = `lambda$213678130`,
    )
  }
}
