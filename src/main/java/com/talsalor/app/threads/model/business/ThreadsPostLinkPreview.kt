/*
 * Holds a link preview for a thread post: the link, its description text and an image string.
 */
package com.talsalor.app.threads.model.business

data class ThreadsPostLinkPreview(
  val link: String,
  val description: String,
  val image: String,
)
