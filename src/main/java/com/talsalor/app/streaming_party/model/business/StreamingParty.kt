/*
 * Streaming party holding its stream count, its goal and the content configuration selected for
 * them.
 */
package com.talsalor.app.streaming_party.model.business

import com.talsalor.app.shared.model.Party

data class StreamingParty(
    val id: Long,
    val streamCount: Long,
    val streamGoal: Long,
    val contentConfiguration: StreamingPartyContentConfiguration,
) : Party
