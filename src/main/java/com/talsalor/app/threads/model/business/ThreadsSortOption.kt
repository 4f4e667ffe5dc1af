/*
 * Sealed root of all sort options, giving a string resource title and a drawable icon that is null
 * by default.
 */
package com.talsalor.app.threads.model.business

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ThreadsSortOption(
  @StringRes open val titleRes: Int,
  @DrawableRes open val iconRes: Int? = null
)
