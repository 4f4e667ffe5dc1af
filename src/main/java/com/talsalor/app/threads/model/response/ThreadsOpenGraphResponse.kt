/*
 * Response holding an optional title and image string, each null when absent.
 */
package com.talsalor.app.threads.model.response

import com.squareup.moshi.Json

data class ThreadsOpenGraphResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "image")
    val image: String?,
)
