/*
 * Shows a bottom sheet telling the user their chat boosts are used up, with an animation, title,
 * description and a single "got it" button. Dismissing the sheet and tapping the button both call
 * onGotItClick, so the caller closes it in one place.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatBoostsExhaustedSheet(
    onGotItClick: () -> Unit,
) {
    TalsalorBottomSheet(
        modifier = Modifier,
        onDismissRequest = onGotItClick
    ) {
        // The navigation bar padding keeps the button clear of the system navigation bar.
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The primary button is always enabled, and no secondary label or handler is passed.
            SheetContent(
                heroContent = { BoostOutAnimation() },
                title = stringResource(id = R.string.chat_boosts_exhausted_title),
                description = stringResource(id = R.string.chat_boosts_exhausted_description),
                primaryEnabled = true,
                primaryLabel = stringResource(id = R.string.got_it),
                secondaryLabel = null,
                onPrimaryClick = onGotItClick
            )
        }
    }
}
