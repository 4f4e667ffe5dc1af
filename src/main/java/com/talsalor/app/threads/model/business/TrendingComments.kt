/*
 * Comment sort option titled by the most-relevant string resource; it passes no icon.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.R

data object TrendingComments : ThreadsCommentSortOption(R.string.threads_most_relevant)
