/*
 * Shows a modal bottom sheet listing thread sort options under a caption, with a check mark beside
 * the option equal to selectedOption. Tapping a row launches a coroutine that awaits a hide of the
 * sheet state and then passes the tapped option to onOptionSelected. Any other dismissal of the
 * sheet goes straight to onDismiss.
 */
package com.talsalor.app.threads.ui.bottom_sheet

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.shared.composables.HorizontalSpacerDp
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsSortOption

import kotlinx.coroutines.launch

/**
 * filterText is a string resource ID used for the caption, and each option supplies its own title
 * and an optional trailing icon resource.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreadsSortOptionsBottomSheet(
    selectedOption: ThreadsSortOption,
    optionList: List<ThreadsSortOption>,
    @StringRes filterText: Int,
    onOptionSelected: (ThreadsSortOption) -> Unit,
    onDismiss: () -> Unit
) {
    // Tied to this composition, so a pending hide-then-select coroutine is cancelled if the sheet
    // leaves composition before it finishes.
    val scope = rememberCoroutineScope()

    // With skipPartiallyExpanded false, this state may also rest at a half-expanded height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )

    TalsalorBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = TalsalorTheme.bgDefault
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {

            Text(
                text = stringResource(filterText),
                color = TalsalorTheme.fgMuted,
                fontSize = 11.sp,
            )

            VerticalSpacerDp(8)

            // Clipping before the background gives the whole option list one rounded, tinted
            // block.
            LazyColumn(
                modifier = Modifier
                    .clip(ShapeDefaults.Medium)
                    .background(TalsalorTheme.bgSubtle),
            ) {

                items(optionList) { option ->

                    Row(
                        modifier = Modifier
                            .clickable {
                                // Hide the sheet first, then report the chosen option
                                scope.launch {
                                    // hide() suspends until its animation ends, so the selection
                                    // callback fires only afterwards; if the coroutine is
                                    // cancelled first, no option is reported.
                                    sheetState.hide()
                                    onOptionSelected(option)
                                }
                            }
                            .padding(
                                vertical = 12.dp,
                                horizontal = 0.dp
                            )
                            .padding(
                                start = 8.dp,
                                end = 16.dp,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Matching uses equality, so every entry equal to selectedOption gets the
                        // check.
                        if (option == selectedOption) {
                            Icon(
                                painter = painterResource(
                                    id = R.drawable.ic_check_24
                                ),
                                contentDescription = "selected filter option",
                                tint = TalsalorTheme.fgAccent
                            )
                        } else {
                            // Keeps the title in the same column as on the checked row, because a
                            // default Material3 icon is also 24dp wide.
                            HorizontalSpacerDp(24)
                        }

                        HorizontalSpacerDp(8)

                        Text(
                            text = stringResource(option.titleRes),
                            color = TalsalorTheme.fgDefault,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )

                        // The weighted spacer takes the leftover width, pushing any trailing icon
                        // to the row's end.
                        Spacer(Modifier.weight(1f))

                        // The icon is drawn only when iconRes is non-null, and it has no content
                        // description because it is decorative.
                        option.iconRes?.let {
                            Icon(
                                painter = painterResource(it),
                                contentDescription = null,
                                tint = TalsalorTheme.fgMuted,
                            )
                        }
                    }

                    // Separators go only between rows. Any entry equal to the final entry also
                    // loses its divider. An empty list never reaches this lambda, so last() is not
                    // called on it.
                    if (option != optionList.last()) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The indent starts the divider to the right of the check-mark column
                            // instead of at the row's edge.
                            HorizontalSpacerDp(36)

                            Divider()
                        }
                    }
                }
            }
        }
    }
}
