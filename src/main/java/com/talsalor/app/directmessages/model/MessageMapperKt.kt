/*
 * Converts messages into display items and marks whether each one starts or ends a run of
 * consecutive messages. A run breaks when a neighbour has a different account id or lies more than
 * five minutes away. Only the gap to the older neighbour starts a new time group.
 */
@file:JvmName("MessageMapperKt")

package com.talsalor.app.directmessages.model

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import java.time.Duration
import java.time.Instant

// The message at the next index is the older one, the one at the previous index the newer one.
fun List<Message>.toUiModel(): PersistentList<DirectMessageConversationUIItem> =
    mapIndexed { index, message ->
        val olderMessage = getOrNull(index + 1)
        val newerMessage = getOrNull(index - 1)
        message.toUiModel(olderMessage = olderMessage, newerMessage = newerMessage)
    }.toPersistentList()

fun Message.toUiModel(
    olderMessage: Message?,
    newerMessage: Message?
): DirectMessageConversationUIItem {
    val fiveMinutes = Duration.ofMinutes(5)

    val time = Instant.ofEpochSecond(timestamp)
    // With no older message the time falls back to epoch 0, so any timestamp past 300 seconds
    // starts both groups.
    val olderTime = Instant.ofEpochSecond(olderMessage?.timestamp ?: 0)
    val newerTime = Instant.ofEpochSecond(newerMessage?.timestamp ?: 0)

    val startsAfterTiming = Duration.between(olderTime, time).compareTo(fiveMinutes) > 0
    val isOlderOther  = olderMessage?.account?.id != account?.id

    // With no newer message, newerTime is 0 and the gap is negative, so ending then rests on the
    // account check below.
    val endsAfterTiming = Duration.between(time, newerTime).compareTo(fiveMinutes) > 0
    val isNewerOther  = newerMessage?.account?.id != account?.id

    val isStartingGroup = startsAfterTiming || isOlderOther
    val isEndingGroup = endsAfterTiming || isNewerOther
    val isStartingTimeGroup = startsAfterTiming

    return DirectMessageConversationUIItem(
        id = id,
        text = text,
        timestamp = timestamp,
        accountId = account?.id ?: -1,
        avatarUrl = account?.imageThumbnail?.url,
        isStartingGroup = isStartingGroup,
        isEndingGroup = isEndingGroup,
        isStartingTimeGroup = isStartingTimeGroup
    )
}
