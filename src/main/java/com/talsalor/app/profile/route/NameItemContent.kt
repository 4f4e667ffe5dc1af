/*
 * Shows the account name in headline style. When the name resolves to null, as with a null
 * account, an empty string is shown, so the Text still renders with no content.
 */
package com.talsalor.app.profile.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.talsalor.app.station.model.business.Account
import com.talsalor.app.theme.typography

class NameItemContent(
    private val account: Account?
) {
    @Composable
    fun LazyItemScope.Content() {

        Text(
            text = account?.name ?: "",
            style = typography.headlineMedium
        )
    }
}
