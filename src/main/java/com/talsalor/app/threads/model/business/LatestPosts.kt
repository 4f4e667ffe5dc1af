/*
 * Sort option for posts, labelled threads_newest with a sparkles icon.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.R

data object LatestPosts : ThreadsPostSortOption(R.string.threads_newest, R.drawable.ic_sparkles_fill_24)
