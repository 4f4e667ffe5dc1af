package com.talsalor.app.threads.repo.posts

import com.talsalor.app.threads.api.ThreadsApi
import javax.inject.Inject

/**
 * Only its Dagger factory refers to it; the post calls live in ThreadsPostActionRepo and the
 * pagination repos.
 */
class ThreadsPostRepo @Inject constructor(
    private val threadsApi: ThreadsApi
)
