/*
 * Post sort option titled by the trending string resource, with a trending-up icon.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.R

data object TrendingPosts : ThreadsPostSortOption(
  R.string.threads_trending,
  R.drawable.ic_trending_up_24
)
