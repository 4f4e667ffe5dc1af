/*
 * Account data for threads; every field except id and name has a default, so callers can omit
 * them.
 */
package com.talsalor.app.threads.model.business

data class ThreadsAccount(
    val id: Long,
    val name: String,
    val thumbnail: String? = null,
    val allAccessChannels: List<Long> = emptyList(),
    val isAllAccess: Boolean = false,
    val streamingDaysCount: Long = 0,
    val badge: String? = null,
)
