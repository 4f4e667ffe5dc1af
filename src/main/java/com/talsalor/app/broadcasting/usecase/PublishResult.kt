/*
 * Carries the stream ID string that identifies a published stream.
 */
package com.talsalor.app.broadcasting.usecase

data class PublishResult(
    val streamId: String
)
