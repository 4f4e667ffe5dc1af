/*
 * Supplies two single accounts for previews: a copy of mockAccount and mockAccount itself.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.station.model.business.mockAccount
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class PreviewAccountProvider : PreviewParameterProvider<Account> {
    /**
     * The copy changes only the id to -2, so the two accounts differ by id alone.
     */
    private val myAccount = mockAccount.copy(id = -2)
    override val values: Sequence<Account>
        get() = sequenceOf(
            myAccount,
            mockAccount
        )
}
