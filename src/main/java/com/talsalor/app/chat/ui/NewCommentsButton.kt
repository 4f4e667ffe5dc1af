/*
 * Shows a button labelled by the new_comments_button string that hands taps straight to onClick.
 * Its container and text colours come from LocalLiveContentColors, so they follow whatever live
 * content colours are provided above it.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun NewCommentsButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(bottom = 20.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalLiveContentColors.current.accentColor,
            contentColor = LocalLiveContentColors.current.primaryButtonContentColor
        )
    ) {
        Text(stringResource(R.string.new_comments_button))
    }
}
