/*
 * Carries the Dp sizes for the overall flair, its rings, its stars and the star padding, as an
 * AvatarFlair.
 */
package com.talsalor.app.allaccess.model.business

import androidx.compose.ui.unit.Dp
import com.talsalor.app.shared.model.AvatarFlair

data class AllAccessFlair(
  val size: Dp,
  val outerRingSize: Dp,
  val innerRingSize: Dp,
  val starRingSize: Dp,
  val starSize: Dp,
  val starPadding: Dp,
) : AvatarFlair
