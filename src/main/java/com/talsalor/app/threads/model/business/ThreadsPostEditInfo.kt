/*
 * Post editor input that starts with empty text and no gif or post id.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.gif.model.Gif

data class ThreadsPostEditInfo(
    val title: String = "",
    val body: String = "",
    val gif: Gif? = null,
    val postUuid: String? = null
)
