/*
 * Comment sort choices that pass their title string resource up to the parent sort type.
 */
package com.talsalor.app.threads.model.business

import androidx.annotation.StringRes

sealed class ThreadsCommentSortOption(
    @StringRes override val titleRes: Int
) : ThreadsSortOption(titleRes)
