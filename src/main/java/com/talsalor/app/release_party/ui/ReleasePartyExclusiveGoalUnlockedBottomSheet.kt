/*
 * Shows a modal bottom sheet announcing that a release-party exclusive's sales goal was reached,
 * with the item's image, its title and a buy button. One remembered dismiss action, which starts
 * hiding the sheet state and calls onDismiss, is shared by the sheet's dismiss request and the buy
 * button. Because the buy button runs that action first, callers always get onDismiss before
 * onBuyNowClick.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.formatted
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyExclusiveGoalUnlockedBottomSheet(
    exclusive: Exclusive,
    onDismiss: () -> Unit = {},
    onBuyNowClick: () -> Unit = {},
) {
  val scope = rememberCoroutineScope()
  val sheetState = rememberModalBottomSheetState()
  // Keyed on scope, sheetState and onDismiss, so a new lambda is built whenever the caller passes
  // a different onDismiss.
  val dismissSheet = remember(scope, sheetState, onDismiss) {
    {
      // The hide animation runs in a launched coroutine, so onDismiss is called right away without
      // waiting for the hide to finish.
      scope.launch { sheetState.hide() }
      onDismiss()
    }
  }

  TalsalorBottomSheet(
      onDismissRequest = dismissSheet,
  ) {
    Column(
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
          text = stringResource(R.string.release_party_item_unlocked_title),
          style = typography.headlineMedium,
          fontWeight = FontWeight.Bold,
          color = TalsalorTheme.fgDefault,
      )
      VerticalSpacerDp(8)
      // The sales goal is passed through formatted() and inserted as the string resource's format
      // argument.
      Text(
          text = stringResource(R.string.release_party_item_unlocked_detail, exclusive.salesGoal.formatted()),
          style = typography.bodyLarge,
          textAlign = TextAlign.Center,
          color = TalsalorTheme.fgMuted,
      )
      // The outer padding acts as a margin around the bordered card. The fixed 208 dp width
      // includes the 32 dp inner padding on each side, leaving 208 - 64 = 144 dp of content width,
      // which matches the image size.
      Column(
          modifier = Modifier
              .padding(horizontal = 16.dp, vertical = 32.dp)
              .border(1.dp, TalsalorTheme.borderSubtle, shapes.large)
              .background(TalsalorTheme.bgSubtle, shapes.large)
              .width(208.dp)
              .padding(32.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        ExclusiveProductImage(
            modifier = Modifier.size(144.dp),
            imageUrl = exclusive.imageUrl,
        )
        VerticalSpacerDp(16)
        // A null title falls back to a generic exclusive-item label.
        Text(
            text = exclusive.title ?: stringResource(R.string.release_party_exclusive_item),
            style = typography.bodyLarge,
            textAlign = TextAlign.Center,
            color = TalsalorTheme.fgDefault,
            fontWeight = FontWeight.SemiBold,
        )
      }

      // The sheet is dismissed before the purchase callback runs.
      PrimaryButton(
          onClick = {
            dismissSheet()
            onBuyNowClick()
          },
      ) {
        Text(text = stringResource(R.string.cta_buy_now_with_emoji))
      }
    }
  }
}
