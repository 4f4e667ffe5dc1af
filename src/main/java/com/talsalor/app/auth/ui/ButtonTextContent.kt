/*
 * Shows the credentials screen's button label from the info object's button field in 16sp text, as
 * a RowScope member extension used inside a button row.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.talsalor.app.auth.model.business.CredentialsScreenInfo

internal class ButtonTextContent(private val info: CredentialsScreenInfo) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = info.button,
            fontSize = 16.sp
        )
    }
}
