/*
 * Draws a message bubble as padded text on a coloured rounded background. The bubble's corners
 * depend on which side it is anchored to and whether neighbouring bubbles are grouped above or
 * below it.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TextBubble(
  text: String,
  color: Color,
  adaptiveCorner: Arrangement.Horizontal,
  isGroupedAbove: Boolean,
  isGroupedBelow: Boolean
) {
  // Corners on the adaptive side are square unless the bubble is grouped with a neighbour there
  val topStart = if (!isGroupedAbove && adaptiveCorner == Arrangement.Start) 0.dp else 24.dp
  val topEnd = if (!isGroupedAbove && adaptiveCorner == Arrangement.End) 0.dp else 24.dp
  val bottomStart = if (!isGroupedBelow && adaptiveCorner == Arrangement.Start) 0.dp else 24.dp
  // For example, with End as the adaptive side, isGroupedAbove false and isGroupedBelow true, only
  // topEnd becomes 0dp and the other three corners stay 24dp.
  val bottomEnd = if (!isGroupedBelow && adaptiveCorner == Arrangement.End) 0.dp else 24.dp
  // RoundedCornerShape takes its corners clockwise, so bottomEnd comes before bottomStart.
  val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

  // The background is applied before the padding, so the colour also fills the 16dp by 12dp inset
  // around the text.
  Text(
    text = text,
    modifier = Modifier
      .background(color = color, shape = shape)
      .padding(horizontal = 16.dp, vertical = 12.dp),
    style = MaterialTheme.typography.bodyMedium
  )
}
