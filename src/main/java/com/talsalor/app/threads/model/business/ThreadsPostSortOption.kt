/*
 * Base for post sort options, requiring a non-null icon resource id alongside the title string
 * resource.
 */
package com.talsalor.app.threads.model.business

sealed class ThreadsPostSortOption(
  override val titleRes: Int,
  override val iconRes: Int
) : ThreadsSortOption(titleRes, iconRes)
