/*
 * Common read-only shape for live content, implemented by Station, with counts that are never
 * null.
 */
package com.talsalor.app.live_content.model.business

sealed interface LiveContent {
    val id: Long
    val name: String?
    val station: Station?
    val channel: Channel?
    val description: String?
    val listenerCount: Long
    val guestCount: Long
}
