/*
 * Sort option for comments, labelled with the threads_newest string.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.R

data object LatestComments : ThreadsCommentSortOption(R.string.threads_newest)
