/*
 * Holds a single composable lambda that renders the done label from string resources as 16sp text
 * in the default foreground color, padded 12dp on each side.
 */
package com.talsalor.app.allaccess.ui.granted

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

internal object ComposableSingletonsAllAccessGrantedBottomSheetKt {
    // Content of the "done" button in the granted bottom sheet
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.all_access_done),
            modifier =
                Modifier.padding(
                    horizontal = 12.dp,
                ),
            color = TalsalorTheme.fgDefault,
            fontSize = 16.sp,
        )
    }
}
