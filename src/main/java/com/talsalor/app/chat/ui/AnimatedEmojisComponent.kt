/*
 * Reads the window size, emoji ids and emoji sources from composition locals and feeds them to
 * AnimatedEmojis. The window height is used as the travel distance.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import com.talsalor.app.station.provider.LocalEmojiUpdate
import com.talsalor.app.station.provider.LocalEmojisDisplayIds
import com.talsalor.app.station.provider.localLiveContent

@Composable
fun AnimatedEmojisComponent(
  modifier: Modifier = Modifier,
) {
  val windowSize = LocalWindowInfo.current.containerSize
  val displayIds = LocalEmojisDisplayIds.current
  val talsalorOwner = localLiveContent.current.value.station?.owner
  // A missing station or owner falls back to an empty string.
  val updatedEmoji = talsalorOwner?.emoji ?: ""
  val emojiUpdate = LocalEmojiUpdate.current
  // Keyed on the height, so a new height rebuilds this derived state.
  val cachedWindowSize by remember(windowSize.height) {
    derivedStateOf {
      windowSize.height
    }
  }

  // A non-null emojiUpdate value takes precedence over the owner's emoji.
  AnimatedEmojis(
    emoji = emojiUpdate.value ?: updatedEmoji,
    emojiIdsProvider = { displayIds.value },
    modifier = modifier,
    distance = cachedWindowSize
  )
}
