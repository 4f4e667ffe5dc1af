/*
 * Holds a shared composable slot that renders the detail sheet's button text from string
 * resources, for use as a button's row content.
 */
package com.talsalor.app.streaming_party.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R

object StreamingPartyDetailSingletons {
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.streaming_party_detail_sheet_button))
    }
}
