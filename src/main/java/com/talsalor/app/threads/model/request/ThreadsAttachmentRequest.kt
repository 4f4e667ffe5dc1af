/*
 * Attachment payload for Moshi whose optional gif list is read and written under the "gifs" key.
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json
import com.talsalor.app.gif.model.GifAttachmentRequest

data class ThreadsAttachmentRequest(
  @param:Json(name = "gifs")
  val gifs: List<GifAttachmentRequest>? = null
)
