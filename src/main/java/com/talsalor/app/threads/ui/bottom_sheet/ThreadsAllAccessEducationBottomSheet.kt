/*
 * Shows a modal bottom sheet that explains an all-access-only feature with a header, a title, a
 * details text and a full-width action button. Dismissing the sheet animates it closed before
 * calling onDismiss, while a button press calls onButtonClick directly and leaves closing the
 * sheet to the caller.
 */
package com.talsalor.app.threads.ui.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.AllAccessOnlyHeader
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ThreadsAllAccessEducationBottomSheet(
    onButtonClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, and
    // hide() goes straight to hidden.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is needed because state.hide() is a suspend function and cannot run inside the
    // plain dismiss callback.
    val scope = rememberCoroutineScope()

    // onDismiss runs only after hide() returns, so after the hide animation ends; if the scope is
    // cancelled first, onDismiss is never called.
    TalsalorBottomSheet(
        sheetState = state,
        showDragHandle = true,
        onDismissRequest = { scope.launch { state.hide(); onDismiss() } }
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AllAccessOnlyHeader()
            VerticalSpacerDp(8)
            Text(
                text = stringResource(R.string.threads_all_access_education_title),
                color = TalsalorTheme.fgDefault,
                lineHeight = 21.sp,
                fontWeight = FontWeight.SemiBold,
                fontSize = 26.sp
            )
            VerticalSpacerDp(8)
            Text(
                text = stringResource(R.string.threads_all_access_education_details),
                color = TalsalorTheme.fgMuted
            )
            // The padding comes before height, so the 48dp height applies inside the 32dp vertical
            // padding, and the button takes 112dp of vertical space in total.
            Button(
                modifier = Modifier
                    .padding(vertical = 32.dp, horizontal = 0.dp)
                    .height(48.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                onClick = onButtonClick,
                shape = shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = TalsalorTheme.bgAccentEmphasis,
                    contentColor = TalsalorTheme.fgDefault
                )
            ) {
                Text(stringResource(R.string.threads_all_access_education_button))
            }
        }
    }
}
