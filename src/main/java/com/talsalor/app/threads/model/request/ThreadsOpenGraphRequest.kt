/*
 * Moshi request body that sends a list of URLs under the "urls" key.
 */
package com.talsalor.app.threads.model.request

import com.squareup.moshi.Json

data class ThreadsOpenGraphRequest(
    @Json(name = "urls")
    val urls: List<String>,
)
