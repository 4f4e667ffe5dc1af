/*
 * Wraps the Material 3 ModalBottomSheet in three variants that share zero tonal elevation, a scrim
 * at 40% alpha and the app's default background, and differ mainly in how they handle window
 * insets. The first keeps only the top side of the sheet's default insets and pads its own content
 * above the navigation bar. The other two take the caller's insets, which are zero by default,
 * keep the sheet below the status bar and wrap their content in the app theme. One ends its
 * content with a spacer the height of the navigation bar; the full variant fills the sheet and
 * pads its content.
 */
package com.talsalor.app.shared.ui

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.talsalor.app.ext.conditional
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalsalorModalBottomSheet(
  sheetState: SheetState = rememberCannotClickOutsideDismissModalBottomSheetState(),
  containerColor: Color = TalsalorTheme.bgDefault,
  content: @Composable ColumnScope.() -> Unit,
) {
  // hide() is a suspend function, so the dismiss request launches it in a scope tied to this
  // composition; no caller callback runs, so a dismissal only animates the state to hidden.
  val coroutineScope = rememberCoroutineScope()
  ModalBottomSheet(
    onDismissRequest = {
      coroutineScope.launch {
        sheetState.hide()
      }
    },
    sheetState = sheetState,
    containerColor = containerColor,
    tonalElevation = 0.dp,
    scrimColor = BottomSheetDefaults.ScrimColor.copy(alpha = 0.4f),
    dragHandle = {
      BottomSheetDefaults.DragHandle()
    },
    contentWindowInsets = { modalBottomSheetInsets() },
  ) {
    // The sheet's insets leave out the bottom side, so this Column supplies the navigation bar
    // space itself.
    Column(
      modifier = Modifier
        .navigationBarsPadding()
        .conditionalBottomInset(),
    ) {
      content()
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalsalorBottomSheet(
  modifier: Modifier = Modifier,
  onDismissRequest: () -> Unit = {},
  showDragHandle: Boolean = true,
  verticalScrollingEnabled: Boolean = false,
  dragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  },
  navigationPaddingColor: Color? = null,
  containerColor: Color = TalsalorTheme.bgDefault,
  sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  windowInsets: WindowInsets = WindowInsets(0.dp),
  scrimColor: Color = BottomSheetDefaults.ScrimColor.copy(alpha = 0.4f),
  content: @Composable ColumnScope.() -> Unit,
) {
  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier.statusBarsPadding(),
    sheetState = sheetState,
    containerColor = containerColor,
    contentColor = TalsalorTheme.fgDefault,
    tonalElevation = 0.dp,
    scrimColor = scrimColor,
    dragHandle = {
      if (showDragHandle) {
        // The slot is always passed as a lambda, so a hidden handle leaves an empty composable in
        // the slot rather than no slot at all.
        dragHandle()
      }
    },
    contentWindowInsets = { windowInsets },
  ) {
    TalsalorMaterialTheme {
      TalsalorBottomSheetContent(
        verticalScrollingEnabled = verticalScrollingEnabled,
        navigationPaddingColor = navigationPaddingColor,
        containerColor = containerColor,
        content = content,
      )
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TalsalorFullBottomSheet(
  onDismissRequest: () -> Unit = {},
  showDragHandle: Boolean = true,
  verticalScrollingEnabled: Boolean = false,
  shouldDismissOnBackPress: Boolean = true,
  sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  windowInsets: WindowInsets = WindowInsets(0.dp),
  containerColor: Color = TalsalorTheme.bgDefault,
  content: @Composable ColumnScope.() -> Unit,
) {
  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = Modifier.statusBarsPadding(),
    sheetState = sheetState,
    containerColor = containerColor,
    tonalElevation = 0.dp,
    scrimColor = BottomSheetDefaults.ScrimColor.copy(alpha = 0.4f),
    dragHandle = {
      if (showDragHandle) {
        BottomSheetDefaults.DragHandle()
      }
    },
    contentWindowInsets = { windowInsets },
    properties = ModalBottomSheetProperties(
      shouldDismissOnBackPress = shouldDismissOnBackPress,
    ),
  ) {
    TalsalorMaterialTheme {
      TalsalorFullBottomSheetContent(
        verticalScrollingEnabled = verticalScrollingEnabled,
        content = content,
      )
    }
  }
}

private fun Modifier.conditionalBottomInset() = composed {
  // composed is needed because the check reads LocalContext. For example, three-button navigation
  // on API 29 takes the padding branch, while gesture navigation on API 30 returns the modifier
  // unchanged.
  if (!isGestureNavigationEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
    navigationBarsPadding()
  } else {
    this
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun modalBottomSheetInsets(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Top)

/**
 * 2 is the platform's value of config_navBarInteractionMode for gesture navigation.
 */
@Composable
private fun isGestureNavigationEnabled(): Boolean {
  val context = LocalContext.current
  // Keyed on the context, so the resource lookup runs again only when the context changes.
  return remember(context) {
    val id = context.resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // getIdentifier returns 0 when the resource is absent, and checking for that first keeps
    // getInteger from being called with an id that does not exist.
    id != 0 && context.resources.getInteger(id) == 2
  }
}

/**
 * The sheet applies no insets, so the content ends with a spacer of the navigation bar's height,
 * painted navigationPaddingColor, or the sheet's color when none is given.
 */
@Composable
private fun TalsalorBottomSheetContent(
  verticalScrollingEnabled: Boolean,
  navigationPaddingColor: Color?,
  containerColor: Color,
  content: @Composable ColumnScope.() -> Unit,
) {
  // Scrolling is opt-in, so long content in a non-scrolling sheet is not scrollable.
  Column(
    modifier = Modifier.conditional(verticalScrollingEnabled) { verticalScroll(rememberScrollState()) },
  ) {
    content()
    // Placed inside the Column after the content, the spacer scrolls along with the content when
    // scrolling is enabled.
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .background(navigationPaddingColor ?: containerColor)
        .windowInsetsBottomHeight(WindowInsets.navigationBars)
    )
  }
}

@Composable
private fun TalsalorFullBottomSheetContent(
  verticalScrollingEnabled: Boolean,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The padding comes before verticalScroll in the chain, so it sits outside the scrolled area,
  // and the content scrolls within a viewport that stops above the navigation bar.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .navigationBarsPadding()
      .conditional(verticalScrollingEnabled) { verticalScroll(rememberScrollState()) },
  ) {
    content()
  }
}
