/*
 * Sends a chat message to the active live content and shows it locally before the server answers.
 * A local ChatMessage is built from the cached account, the current release party and the
 * all-access state, then emitted as an Add action on the local message flow. The request is then
 * mapped and sent to the channel or station endpoint, depending on the content's type. If sending
 * throws, the same local message is emitted as a Remove action and the exception is rethrown.
 */
package com.talsalor.app.chat.usecase

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.mapper.ChatRequestMapper
import com.talsalor.app.chat.mapper.toChatAccount
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.model.ChatMessageAction
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.repository.ChatRepository
import com.talsalor.app.chat.response.ChatResponse
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber

import javax.inject.Inject

import kotlin.math.abs
import kotlin.random.Random

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class SendChatMessageUseCase @Inject constructor(
  private val activeLiveContentUseCase: ActiveLiveContentUseCase,
  private val chatRepository: ChatRepository,
  private val chatRequestMapper: ChatRequestMapper,
  private val chatFlows: ChatFlows,
  private val accountCache: AccountCache,
  private val allAccessScreensRepository: AllAccessScreensRepository,
  private val releasePartyRepo: ReleasePartyRepo,
) {
  suspend fun sendChatMessage(
    text: String,
    validMentions: ImmutableList<Mention> = persistentListOf(),
    gifAttachment: Gif? = null,
    boostChat: Boolean = false,
  ): ChatResponse {
    // Throws IllegalStateException before anything is emitted when no live content is active.
    val activeLiveContent = checkNotNull(
      activeLiveContentUseCase.activeLiveContent,
    ) { "no live content" }

    // Keyed by account name, so for duplicate names the last mention wins; the request mapper
    // still gets the original list.
    val mappedMentions = validMentions.associateBy { it.accountName }.toImmutableMap()
    val localChatMessage = buildLocalChatMessage(
      liveContent = activeLiveContent,
      text = text,
      validMentions = mappedMentions,
      gifAttachment = gifAttachment,
      isBoosted = boostChat,
    )

    chatFlows.run {
      // Emitted before the network call so the message appears at once.
      localChatMessageFlow.emit(ChatMessageAction.Add(localChatMessage))
    }

    return try {
      val chatRequest = chatRequestMapper.map(text, validMentions, gifAttachment, boostChat)

      // The result of this when is the repository's ChatResponse and becomes the method's return
      // value.
      when (activeLiveContent) {
        is Channel -> chatRepository.sendChannelChatMessage(activeLiveContent.id, chatRequest)
        is Station -> chatRepository.sendStationChatMessage(activeLiveContent.id, chatRequest)
      }
    } catch (e: Exception) {
      Lumber.e("Failed to chat message due to exception : $e")
      // Withdraw the optimistically shown local message
      chatFlows.run {
        // Remove carries the same object that Add emitted, so consumers of the flow can match and
        // drop it.
        localChatMessageFlow.emit(ChatMessageAction.Remove(localChatMessage))
      }
      // Rethrown so callers still learn that sending failed.
      throw e
    }
  }

  /**
   * By default the id is zero or negative, for example 42 from Random becomes -42.
   */
  private suspend fun buildLocalChatMessage(
    liveContent: LiveContent,
    text: String,
    validMentions: ImmutableMap<String, Mention> = persistentMapOf(),
    chatId: Long = abs(Random.nextLong()) * -1,
    gifAttachment: Gif? = null,
    isBoosted: Boolean = false,
  ): ChatMessage {
    val myAccount = checkNotNull(accountCache.myAccount) { "no account" }

    // Takes at most one value; if the flow completes without emitting, this is null and no badge
    // is found.
    val nowReleaseParty = releasePartyRepo.releasePartyFlow.firstOrNull()
    // A badge matches only when a release party exists and the badge's releasePartyId equals its
    // id.
    val mySupporterBadge = myAccount.badges?.find {
      nowReleaseParty != null && it.releasePartyId == nowReleaseParty.id
    }
    val station = checkNotNull(liveContent.station) { "no station id" }
    val stationId = station.id
    // first() suspends until each flow emits, and throws NoSuchElementException if a flow
    // completes empty.
    val isAllAccessGranted = allAccessScreensRepository.isAllAccessGrantedFlow.first()
    val containerDaysCount = allAccessScreensRepository.daysCountFlow.first()

    // activeStreamDays is the days count only when all access is granted; otherwise it is null.
    return ChatMessage(
      id = chatId,
      text = text,
      account = myAccount.toChatAccount(),
      supporterBadge = mySupporterBadge,
      timeStamp = ServerTime.nowSecond(),
      mentions = validMentions,
      activeStreamDays = 
if (isAllAccessGranted) containerDaysCount else null,
      attachment = gifAttachment?.let { Attachment.GifAttachment(it) },
      isBoosted = isBoosted,
    )
  }
}
