/*
 * Renders the chat comment input on top of ShortTextField. Its enabled state, colors, padding and
 * GIF trailing icon come from the chat status, the membership flag and a remembered focus flag.
 * Focus changes update that flag and are forwarded to onFocusChange, so the field restyles while
 * focused. Each edit passes through a wrapper that trims text beyond CHAT_CHAR_LIMIT code points
 * before calling onValueChange.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.ext.conditional
import com.talsalor.app.station.provider.LocalGifAttachmentState
import com.talsalor.app.theme.TalsalorTheme

/**
 * Counted in Unicode code points, not UTF-16 chars, by the onValueChange wrapper below.
 */
private const val CHAT_CHAR_LIMIT = 140

/**
 * @param onAllAccessOnlyCommentClicked Tapped while All Access only comments is on.
 * This is ONLY usable when the textfield is disabled, and the user is NOT a member of ALL Access.
 */

@Composable
fun ChatTextField(
  modifier: Modifier,
  isStationLoading: Boolean = false,
  commentText: TextFieldValue,
  color: Color = TalsalorTheme.fgDefault,
  style: TextStyle = MaterialTheme.typography.bodyMedium,
  onValueChange: (TextFieldValue) -> Unit = {},
  status: ChatStatus = ChatStatus.ENABLED,
  isAllAccess: Boolean = false,
  hideGifAttachment: Boolean,
  onAttachGifClick: (Boolean) -> Unit = {},
  onFocusChange: (Boolean) -> Unit = {},
  requester: FocusRequester = remember { FocusRequester() },
  onAllAccessOnlyCommentClicked: () -> Unit = {},
  onGifTooltipDismiss: () -> Unit = {}
) {
  var hasFocus by remember { mutableStateOf(false) }
  // Only ENABLED gets 7dp vertical padding; DISABLED and ALL_ACCESS_ONLY use 4dp regardless of
  // membership.
  val height = if (status == ChatStatus.ENABLED) 7.dp else 4.dp
  // The focused field drops its horizontal padding and switches to transparent colors.
  val horizontalPadding = if (hasFocus) 0.dp else 16.dp
  // True only for non-members when comments are All Access only, the one case that makes the field
  // clickable.
  val isAllAccessOnlyLocked =
    status == ChatStatus.ALL_ACCESS_ONLY && !isAllAccess
  val gifAttachmentState = LocalGifAttachmentState.current
  // Null removes the trailing icon, so it vanishes while typing or when the caller hides it.
  val gifIcon: (@Composable () -> Unit)? =
    if (hasFocus || hideGifAttachment) null
    else {
      {
        GifAttachmentIconWithTooltip(
          gifAttachmentState.value,
          isStationLoading,
          onAttachGifClick,
          onGifTooltipDismiss
        )
      }
    }
  val colors =
    if (hasFocus) ChatTextFieldDefaults.transparentColors() else ChatTextFieldDefaults.unfocusedColors()
  val enabled = when (status) {
    ChatStatus.DISABLED -> false
    // Members may type under ALL_ACCESS_ONLY, while non-members get a disabled field.
    ChatStatus.ALL_ACCESS_ONLY -> isAllAccess
    else -> true
  }
  // A loading station blocks typing even when the status allows it.
  val canType = enabled && !isStationLoading
  ShortTextField(
    modifier = modifier
      .conditional(isAllAccessOnlyLocked) {
        clickable(onClick = onAllAccessOnlyCommentClicked)
      }
      .conditional(!hasFocus) {
        // Height is capped only while unfocused, which lets the focused field grow.
        heightIn(max = 40.dp)
      }
      .fillMaxWidth()
      .focusRequester(requester)
      .onFocusChanged {
        // This state write triggers a recomposition that swaps colors, padding, icon and height
        // cap.
        hasFocus = it.hasFocus
        onFocusChange(it.hasFocus)
      },
    value = commentText,
    style = style.copy(color = color),
    placeholder = {
      ChatPlaceholder(status, style)
    },
    trailingIcon = gifIcon,
    enabled = canType,
    onValueChange = remember(onValueChange) {
      { newText ->
        // Limit the text to CHAT_CHAR_LIMIT code points
        if (newText.text.codePointCount(
            0,
            newText.text.length
          ) > CHAT_CHAR_LIMIT
        ) {
          // Returns the UTF-16 index just past the 140th code point, so take keeps whole surrogate
          // pairs; for example, 150 two-char emoji are trimmed to 280 chars.
          val endIndex = newText.text.offsetByCodePoints(0, CHAT_CHAR_LIMIT)
          val shortTextValue = newText.text.take(endIndex)
          onValueChange(newText.copy(text = shortTextValue))
        } else {
          onValueChange(newText)
        }
      }
    },
    colors = colors,
    contentPaddingValueVertical = height,
    contentPaddingValueHorizontal = horizontalPadding

  )
}
