/*
 * Builds fake direct-message histories and renders them through DirectMessageConversationScreen in
 * several Compose previews. Each private builder walks a fixed list of group sizes and turns each
 * index into a past offset from one shared `now`. It then asks mockMessageList for that many
 * messages, all stamped with the same epoch second. The combined messages go through toUiModel,
 * and the screen receives the result as its state along with myAccount's id. The interweave
 * builders alternate the sender between the first two entries of the provider's account list, so
 * those previews need at least two accounts.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.model.toUiModel
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.mockAccount
import com.talsalor.app.theme.TalsalorMaterialTheme
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import java.time.Duration

/**
 * Minute offsets for the minute-based builders, read by group index; with seven groups in
 * listGroupsCount only the first seven (4 to 64) are used.
 */
val timeDistances = listOf(4, 9, 16, 25, 36, 49, 64, 81, 100)
/**
 * Message counts per day group; index i also sets the offset to i days, so the four groups fall on
 * today and the three previous days.
 */
private val listCount = listOf(1, 2, 3, 1)
private val listGroupsCount = listOf(1, 1, 2, 3, 1, 1, 1)
private val shortText = "Some text"
private val mediumText = "Some text that is longer"
private val longerText = "This is what 2 line messages will end up looking like."
private val listText = listOf(shortText, mediumText, longerText)
/**
 * Equal to mockAccount except for id, which is -2; every preview passes this id as myAccountId
 * instead of the previewed account's id.
 */
internal val myAccount: Account = mockAccount.copy(id = -2L)
/**
 * Read once when this file's top-level values are initialized, so all builders measure their
 * offsets from the same instant.
 */
private val now = ServerTime.now()

/**
 * Compose renders this preview once for each Account the provider yields.
 */
@Preview
@Composable
fun PreviewDifferentDMTextAndMinutesGroupSizes(
  @PreviewParameter(PreviewAccountProvider::class)
  account: Account
) {
  TalsalorMaterialTheme {
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = differentDMTextAndMinutesGroupSizes(account),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

@Preview
@Composable
fun PreviewShortDifferentDMTextAndMinutesGroupSizes(
  @PreviewParameter(PreviewAccountProvider::class)
  account: Account
) {
  TalsalorMaterialTheme {
    // take(4) trims the converted UI item list, not the raw messages, and returns a plain List,
    // hence the conversion back to an immutable list.
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = differentDMTextAndMinutesGroupSizes(account).take(4)
        .toImmutableList(),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

@Preview
@Composable
fun PreviewDifferentDMTextAndDayGroupSizes(
  @PreviewParameter(PreviewAccountProvider::class)
  account: Account
) {
  TalsalorMaterialTheme {
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = differentDMTextAndDayGroupSizes(account),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

@Preview
@Composable
fun PreviewInterweaveDifferentDMTextAndMinutesGroupSizes(@PreviewParameter(PreviewAccountListProvider::class) accounts: List<Account>) {
  TalsalorMaterialTheme {
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = interweaveDifferentMinutesReplies(accounts),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

@Preview
@Composable
fun PreviewInterweaveSameDayReplies(@PreviewParameter(PreviewAccountListProvider::class) accounts: List<Account>) {
  TalsalorMaterialTheme {
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = interweaveSameDayReplies(accounts),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

@Preview
@Composable
fun PreviewInterweaveDifferentDayReplies(@PreviewParameter(PreviewAccountListProvider::class) accounts: List<Account>) {
  TalsalorMaterialTheme {
    DirectMessageConversationScreen(
      recipientName = "Username",
      state = interweaveDifferentDayReplies(accounts),
      isPaginating = false,
      myAccountId = myAccount.id,
      onBackClick = {},
      onSendClick = {}) {}
  }
}

/**
 * Groups are appended from the smallest offset to the largest, so the list runs newest to oldest;
 * e.g. i = 1 adds two messages stamped 9 minutes (540 seconds) back, using mediumText.
 */
private fun differentDMTextAndMinutesGroupSizes(account: Account): PersistentList<DirectMessageConversationUIItem> {
  val messages = mutableListOf<Message>()
  listGroupsCount.forEachIndexed { i, groupSize ->
    val before = Duration.ofMinutes(timeDistances[i].toLong())
    val timestamp = now.minus(before).epochSecond
    messages.addAll(mockMessageList(
      timestamp = timestamp,
      text = "$before min ago = ${listText[i % 3]}",
      count = groupSize,
      account = account
    ))
  }
  return messages.toUiModel()
}

/**
 * Group i lies i days back; e.g. i = 2 gives three messages two days ago, labelled "Group 2 + "
 * plus longerText, with suffixes 0 to 2.
 */
private fun differentDMTextAndDayGroupSizes(account: Account): PersistentList<DirectMessageConversationUIItem> {
  val messages = mutableListOf<Message>()
  listCount.forEachIndexed { i, groupSize ->
    val before = Duration.ofDays(i.toLong())
    val timestamp = now.minus(before).epochSecond
    messages.addAll(mockMessageList(
      timestamp = timestamp,
      text = "Group $i + ${listText[i % 3]}",
      count = groupSize,
      account = account
    ))
  }
  return messages.toUiModel()
}

/**
 * For each day, two groups of equal size share one timestamp: the first from accounts[i % 2] with
 * listText[i % 3], the second from the other account with the next text. For i = 1 that is
 * accounts[1] then accounts[0], two messages each, one day back.
 */
private fun interweaveSameDayReplies(accounts: List<Account>): PersistentList<DirectMessageConversationUIItem> {
  val messages = mutableListOf<Message>()
  listCount.forEachIndexed { i, groupSize ->
    val before = Duration.ofDays(i.toLong())
    val firstTimestamp = now.minus(before).epochSecond
    val firstMessages = mockMessageList(
      timestamp = firstTimestamp,
      text = "Group $i + ${listText[i % 3]}",
      count = groupSize,
      account = accounts[i % 2]
    )
    // Same day offset as the first group, so both senders' messages carry an identical timestamp.
    val secondBefore = Duration.ofDays(i.toLong())
    val second = now.minus(secondBefore).epochSecond
    val secondMessages = mockMessageList(
      timestamp = second,
      text = "Group $i + ${listText[(i + 1) % 3]}",
      count = groupSize,
      account = accounts[(i + 1) % 2]
    )
    messages.addAll(firstMessages + secondMessages)
  }
  return messages.toUiModel()
}

/**
 * Same day groups as differentDMTextAndDayGroupSizes, but the sender switches between accounts[0]
 * and accounts[1] on each of the four groups.
 */
private fun interweaveDifferentDayReplies(accounts: List<Account>): PersistentList<DirectMessageConversationUIItem> {
  val messages = mutableListOf<Message>()
  listCount.forEachIndexed { i, groupSize ->
    val before = Duration.ofDays(i.toLong())
    val timestamp = now.minus(before).epochSecond
    messages.addAll(mockMessageList(
      timestamp = timestamp,
      text = "Group $i + ${listText[i % 3]}",
      count = groupSize,
      account = accounts[i % 2]
    ))
  }
  return messages.toUiModel()
}

/**
 * Minute-based counterpart: seven groups at 4 to 64 minutes back, with the sender alternating
 * between accounts[0] and accounts[1].
 */
private fun interweaveDifferentMinutesReplies(accounts: List<Account>): PersistentList<DirectMessageConversationUIItem> {
  val messages = mutableListOf<Message>()
  listGroupsCount.forEachIndexed { i, groupSize ->
    val before = Duration.ofMinutes(timeDistances[i].toLong())
    val timestamp = now.minus(before).epochSecond
    messages.addAll(mockMessageList(
      timestamp = timestamp,
      text = "$before min ago = ${listText[i % 3]}",
      count = groupSize,
      account = accounts[i % 2]
    ))
  }
  return messages.toUiModel()
}

/**
 * Produces count messages that share one timestamp and account; ids run from 0 to count - 1 and
 * each text gets its id appended, so text "Hi" with count 2 gives "Hi 0" and "Hi 1".
 */
fun mockMessageList(
  timestamp: Long,
  text: String,
  count: Int,
  account: Account
): List<Message> {
  // A zero or negative count gives an empty range and so an empty list.
  return (0L until count).map {
    Message(
      id = it,
      text = "$text $it",
      timestamp = timestamp,
      account = account
    )
  }
}
