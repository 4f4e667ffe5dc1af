/*
 * Renders one chat message as a row with an avatar, the author's name with badges and a live
 * timestamp, styled message text and any attachment, plus a highlight bar when the message carries
 * the given mention key. Every tap and long press on the row first deals with the soft keyboard. A
 * tap while the keyboard is taking text only dismisses it, and otherwise reports an account id. A
 * long press hides the keyboard, vibrates and hands the whole message to the caller. A tap on a
 * mention inside the text reports the mentioned id instead of the author's when the mention's tag
 * parses as a number.
 */
package com.talsalor.app.chat.ui

import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessFlairDefaults
import com.talsalor.app.channel.ui.ChannelBadgeItem
import com.talsalor.app.chat.ext.buildChatWithMention
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat_banner.ui.SupporterLevelBadgeForCallouts
import com.talsalor.app.ext.conditional
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.shared.ui.AccountNameWithLabelsAndWithUpdatingTimestamp
import com.talsalor.app.shared.ui.AvatarWithFlair
import com.talsalor.app.shared.ui.LongClickableText
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.text.toLongOrNull

/**
 * The body runs with the message as receiver, so the bare text, mentions and attachment below are
 * the message's own fields. Feedback defaults to the haptic provider of the composition, which
 * lets a caller pass a different one.
 */
@Composable
fun ChatMessage(
    modifier: Modifier = Modifier,
    mentionKey: String? = null,
    chat: ChatMessage,
    onClick: (Long) -> Unit,
    onLongClick: (ChatMessage) -> Unit,
    onGifClick: (Gif) -> Unit,
    onRepostClick: (Gif) -> Unit,
    onAction: () -> Unit = {},
    feedback: HapticFeedback = LocalHapticFeedback.current
) = with(chat) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Hides the keyboard at once and clears focus 100 ms later. The coroutine belongs to this
    // composition's scope, so it is cancelled if the message leaves composition before the delay
    // ends.
    fun delayedHideKeyboard() = scope.launch {
        controller?.hide()
        delay(100L)
        focusManager.clearFocus()
    }

    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        val liveColors = LocalLiveContentColors.current
        // The highlight bar is drawn only when the caller's mention key is among this message's
        // mentions.
        if (mentions.containsKey(mentionKey)) {
            ChatHighlightBar(color = liveColors.accentColor)
        }

        // The modifier order matters here. The clip comes before the click handling, so the press
        // area follows the rounded shape. The 4 dp padding sits outside the clickable area, while
        // the 6 dp padding and the boosted background sit inside it.
        Row(
            modifier = Modifier
                .clip(shapes.extraLarge)
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = {
                        delayedHideKeyboard()
                        feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongClick(chat)
                    },
                    onClick = {
                        val imm =
                            context.getSystemService(InputMethodManager::class.java)
                        if (imm!!.isAcceptingText) {
                            // While the keyboard is accepting text, a tap only dismisses it and
                            // reports no id, so opening a profile then takes a second tap.
                            delayedHideKeyboard()
                        } else {
                            onClick(chat.account.id)
                        }
                    }
                )
                .padding(6.dp)
                .conditional(chat.isBoosted, {
                    // This block runs only for boosted messages, and it reads the live colors
                    // inside its own scope.
                    val liveContentColors = LocalLiveContentColors.current
                    chatBoostedBackgroundBorder(
                        containerColor = liveContentColors.chatBoostedContainerColor,
                        borderColor = liveContentColors.chatBoostedContainerBorder
                    )
                }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val avatarSize = 36.dp

            // All-access status comes only from whether activeStreamDays is set. The same field
            // decides whether AllAccessChatBadge appears among the labels.
            AvatarWithFlair(
                url = chat.account.imageThumbnail?.url,
                size = avatarSize,
                avatarFlair = AllAccessFlairDefaults.chat(avatarSize),
                isAllAccess = chat.activeStreamDays != null
            )

            Spacer(modifier = Modifier.padding(4.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The mentions are turned into string annotations on this text, and the tap
                // handler below reads them back by character offset.
                val styledText =
                    buildChatWithMention(
                        text,
                        mentions,
                        TalsalorTheme.fgDefault,
                        liveColors.accentColor
                    )
                AccountNameWithLabelsAndWithUpdatingTimestamp(
                    name = chat.account.name,
                    labels = {
                        chat.account.channelBadge?.let { ChannelBadgeItem(modifier = Modifier.align(Alignment.CenterVertically).padding(top = 2.dp), it) }
                        chat.activeStreamDays?.let { days ->
                            AllAccessChatBadge(days)
                        }
                        chat.supporterBadge?.let {
                            // A known supporter level gets its own level badge. A supporter badge
                            // without a level falls back to the generic support drawable.
                            if (chat.supporterBadge.metadata?.supporterLevel != null) {
                                SupporterLevelBadgeForCallouts(chat.supporterBadge.metadata.supporterLevel)
                            } else {
                                Image(
                                    painterResource(R.drawable.ic_support_badge),
                                    null
                                )
                            }
                        }

                    },
                    timestamp = chat.timeStamp
                )

                // Boosted messages use 20 sp text on a 25 sp line height, and all others keep the
                // theme's body style unchanged.
                val messageTextStyle = if (chat.isBoosted) {
                    MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 20.sp,
                        lineHeight = 25.sp
                    )
                } else {
                    MaterialTheme.typography.bodyMedium
                }

                // The text is not shown when it is empty or when the attachment is a purchase
                // receipt. The attachment below still receives the raw text.
                if (styledText.isNotEmpty() && attachment !is Attachment.PurchaseReceiptAttachment) {
                    LongClickableText(
                        text = styledText,
                        style = messageTextStyle,
                        onLongClick = {
                            focusManager.clearFocus()
                            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onLongClick(chat)
                        },
                        onClick = {
                            focusManager.clearFocus()
                            val mentionMatch =
                                styledText.getStringAnnotations(it, it).firstOrNull()
                            if (mentionMatch != null) {
                                // For example, a tap at offset 5 that falls inside a mention
                                // tagged "42" reports 42. A tag that does not parse as a number,
                                // or a tap outside any mention, reports the author's id.
                                mentionMatch.tag.toLongOrNull()?.let { id ->
                                    onClick(id)
                                } ?: onClick(chat.account.id)
                            } else {
                                onClick(chat.account.id)
                            }
                        }
                    )
                }

                // The attachment view is always composed. A tap on a receipt goes to onAction, and
                // gif and repost taps go to their own callbacks.
                ChatMessageAttachment(
                    text = chat.text,
                    attachment = chat.attachment,
                    onGifClick = onGifClick,
                    onRepostClick = onRepostClick,
                    onReceiptClick = onAction
                )
            }
        }
    }
}
