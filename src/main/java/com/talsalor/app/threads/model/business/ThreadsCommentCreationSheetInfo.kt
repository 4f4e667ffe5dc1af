/*
 * Holds the input for creating a comment: its text, an optional gif, optional comment ids and the
 * creation type.
 */
package com.talsalor.app.threads.model.business

import com.talsalor.app.gif.model.Gif

data class ThreadsCommentCreationSheetInfo(
  val body: String = "",
  val commentUuid: String? = null,
  val parentCommentUuid: String? = null,
  val gif: Gif? = null,
  val type: ThreadsCommentCreationType
)
