/*
 * Merges chat from three sources into one ordered list and pushes snapshots of it to
 * chatFlows.chatUiFlow: API history batches are appended at the end, while socket messages and
 * local actions go in at index 0. The list and chatIdSet share state under lock, and chatIdSet is
 * what drops duplicate ids. start() must be called to subscribe the collectors, and stop() clears
 * the UI, replay caches and state before cancelling them. The show* and onTrackLiked methods add
 * system messages at the top and update chatStatus.
 */
package com.talsalor.app.chat.emitter

import androidx.compose.ui.text.AnnotatedString
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase
import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.flow.ChatResponseFlows
import com.talsalor.app.chat.mapper.buildChatMessage
import com.talsalor.app.chat.mapper.toModel
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.model.ChatMessageAction
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.model.Chatable
import com.talsalor.app.chat.model.DisabledChatMessage
import com.talsalor.app.chat.model.EnabledChatMessage
import com.talsalor.app.chat.model.TrackLikeChatMessage
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.shared.use_case.ImagePreloadUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import org.xmlpull.v1.XmlPullParser

/**
 * Once the list grows past this size, the next socket message first trims it to
 * TRIMMED_CHAT_LENGTH entries.
 */
private const val MAX_CHAT_LENGTH = 2500

private const val TRIMMED_CHAT_LENGTH = 500

class ChatUpdateEmitter @Inject constructor(
  private val allAccessGrantedUseCase: AllAccessGrantedUseCase,
  private val myAccountUseCase: MyAccountUseCase,
  private val chatResponseFlows: ChatResponseFlows,
  private val chatFlows: ChatFlows,
  private val releasePartyRepo: ReleasePartyRepo,
  private val xmlParser: XmlPullParser,
  private val imagePreloadUseCase: ImagePreloadUseCase
) {
  /**
   * New entries go in at index 0, so the front of this list holds the most recently added chats.
   */
  private val consolidatedChatMessagesList: ArrayList<Chatable> = arrayListOf()
  /**
   * Holds the id of every entry in the list, so every add and remove must update both collections
   * together.
   */
  private val chatIdSet: MutableSet<Long> = mutableSetOf()

  /**
   * Under a SupervisorJob, a failing collector does not cancel its siblings, and cancelChildren
   * stops collectors while leaving the scope usable for a later start().
   */
  private val chatJob = SupervisorJob()
  private val chatScope = CoroutineScope(Dispatchers.Default + chatJob)

  private val lock = Any()

  fun start() {
    // Cancels earlier collectors so that calling start() twice does not subscribe each flow twice.
    chatJob.cancelChildren()

    chatResponseFlows.chatApiResponseFlow
      .onEach { chatResponseList ->
        val releaseParty = releasePartyRepo.releasePartyFlow.firstOrNull()

        val chatMessageList = chatResponseList.mapNotNull { chatResponse ->
          chatResponse.buildChatMessage(xmlParser, releaseParty)
        }

        preloadImages(chatMessageList)
        addAllChats(chatMessageList)
        emitChatList()
      }.launchIn(chatScope)

    chatResponseFlows.chatSocketResponseFlow
      .map {
        val (responses, chatInterval) = it
        val releaseParty = releasePartyRepo.releasePartyFlow.firstOrNull()

        // Drops ids already in the list and messages from this account, unless such a message
        // carries receipt products.
        val filteredResponses = responses.filter { response ->
          response.id !in chatIdSet
              && (!myAccountUseCase.isMyAccount(response.account?.id) || response.attachments?.receiptProducts != null)
        }

        val modeledResponses = filteredResponses.toModel(xmlParser, releaseParty)

        preloadImages(modeledResponses)

        // Spread the batch evenly over the reported interval (seconds -> milliseconds per chat)
        Pair(
          modeledResponses,
          (chatInterval?.times(1_000) ?: 0) / modeledResponses.size.coerceAtLeast(1)
        )
      }.flatMapConcat {
        // flatMapConcat finishes one batch's delayed emissions before starting the next, so
        // batches never interleave.
        flow {
          it.first.forEach { chat ->
            emit(chat)
            // For example, chatInterval 3 with 6 chats gives 3000 / 6 = 500 ms after each chat; a
            // null interval gives no delay.
            delay(it.second.toDuration(DurationUnit.MILLISECONDS))
          }
        }
      }
      .onEach {
        // Once the chat list grows past 2500 entries, keep only the first 500
        if (consolidatedChatMessagesList.size > MAX_CHAT_LENGTH) {
          // The first entries are copied before resetChat clears the list, and re-adding them
          // rebuilds chatIdSet to match.
          val truncatedChats = consolidatedChatMessagesList.take(TRIMMED_CHAT_LENGTH)
          resetChat()
          addAllChats(truncatedChats)
        }

        // A duplicate id is only logged and is not inserted.
        addChat(0, it)
        emitChatList()
      }
      .launchIn(chatScope)

    chatFlows.localChatMessageFlow
      .onEach { update ->
        when (update) {
          is ChatMessageAction.Add -> addChat(0, update.chatable)
          is ChatMessageAction.Remove -> removeChat(update.chatable)
        }

        emitChatList()
      }
      .launchIn(chatScope)
  }

  /**
   * Does nothing when no entry has this id.
   */
  suspend fun onChatRemoved(chatId: Long) {
    val matchingChat = synchronized(this) {
      consolidatedChatMessagesList.find { it.id == chatId }
    }
    matchingChat?.let {
      removeChat(it)
      emitChatList()
    }
  }

  suspend fun clearReleaseParty() {
    // Removes the supporter badge from every ChatMessage and hides the shop button on receipt
    // attachments; all other entries stay unchanged.
    val updatedValues = consolidatedChatMessagesList.map {
      when (it) {
        is ChatMessage -> {
          when (val attachment = it.attachment) {
            is Attachment.PurchaseReceiptAttachment -> it.copy(supporterBadge = null, attachment = attachment.hideViewShopButton())
            else -> it.copy(supporterBadge = null)
          }
        }
        else -> it
      }
    }

    // Rebuilding through reset and addAllChats keeps the original order and keeps the ids in step
    // with the list.
    resetChat()
    addAllChats(updatedValues)
    emitChatList()
  }

  /**
   * Resetting the replay caches stops a later start() from receiving old batches again.
   */
  fun stop() {
    chatFlows.chatUiFlow.update { persistentListOf() }

    chatResponseFlows.chatApiResponseFlow.resetReplayCache()
    chatResponseFlows.chatSocketResponseFlow.resetReplayCache()

    resetChat()
    chatJob.cancelChildren()
  }

  fun resetChat() {
    consolidatedChatMessagesList.clear()
    chatIdSet.clear()
  }

  suspend fun showChatDisabled() {
    resetChat()
    addChat(0, DisabledChatMessage(ServerTime.nowMilli()))
    emitChatList()

    chatFlows.chatStatus.emit(ChatStatus.DISABLED)
  }

  suspend fun showChatAllAccessOnly() {
    // Suspends until the grant flow yields its first value, which is then ignored, before the
    // status is emitted.
    allAccessGrantedUseCase.isAllAccessGrantedFlow.first()
    chatFlows.chatStatus.emit(ChatStatus.ALL_ACCESS_ONLY)
  }

  suspend fun showChatEnabled(showMessage: Boolean = true) {
    if (showMessage) {
      addChat(0, EnabledChatMessage(ServerTime.nowMilli()))
      emitChatList()
    }

    chatFlows.chatStatus.emit(ChatStatus.ENABLED)
  }

  suspend fun onTrackLiked(message: AnnotatedString) {
    addChat(0, TrackLikeChatMessage(message, ServerTime.nowMilli()))
    emitChatList()
  }

  /**
   * Index 0 is the top of the list.
   */
  internal fun addChat(index: Int, chat: Chatable): Unit = synchronized(lock) {
    when (chat.id in chatIdSet) {
      true -> Lumber.w("chat already exists in chat list")
      false -> {
        consolidatedChatMessagesList.add(index, chat)
        chatIdSet.add(chat.id)
      }
    }
  }

  /**
   * Appends in the given order after the existing entries; ids already present are skipped and
   * their count is logged.
   */
  private fun addAllChats(chats: List<Chatable>) = synchronized(lock) {
    val filteredChats = chats.filter { it.id !in chatIdSet }

    if (filteredChats.size != chats.size) {
      Lumber.w("filtered out ${chats.size - filteredChats.size} chats")
    }

    consolidatedChatMessagesList.addAll(filteredChats)
    chatIdSet.addAll(filteredChats.map { it.id })
  }

  private fun removeChat(chat: Chatable) = synchronized(lock) {
    consolidatedChatMessagesList.remove(chat)
    chatIdSet.remove(chat.id)
  }

  /**
   * Emits a copy, so later changes to the list do not reach the snapshot the UI holds.
   */
  internal suspend fun emitChatList() {
    chatFlows.chatUiFlow.emit(getChats())
  }

  internal fun getChats(): List<Chatable> = synchronized(lock) {
    consolidatedChatMessagesList.toList()
  }

  /**
   * Only purchase receipt attachments start a preload, one URL per product receipt.
   */
  private fun preloadImages(chatList: List<Chatable>) {
    chatList.forEach { chat ->
      if (chat is ChatMessage) {
        when (val attachment = chat.attachment) {
          is Attachment.PurchaseReceiptAttachment -> {
            val imageUrls = attachment.productReceipts.map { it.url }
            imagePreloadUseCase.preloadImages(imageUrls)
          }

          else -> {}
        }
      }
    }
  }
}
